/*
 * REST endpoints for Flowable workflow tasks. Each handler checks its required input fields and
 * copies the user id, paging values, process instance id or task id into a new FlowableBean. It
 * then calls one FlowableService method and puts the result into a fresh output bean from
 * createOutput. List handlers take their total count from the first returned row, and detail
 * handlers return the service's bean unchanged.
 */
package ys.manufacture.framework.controller;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

import ys.manufacture.framework.bean.FlowAbleListBean;
import ys.manufacture.framework.bean.FlowableBean;
import ys.manufacture.framework.bean.SpringFlowableActionBasicInputBean;
import ys.manufacture.framework.bean.SpringFlowableActionBasicOutPutBean;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.service.FlowableService;
import ys.manufacture.framework.service.IViewActionBasic;

@RestController
public class SpringFlowableActionView extends IViewActionBasic<SpringFlowableActionBasicInputBean, SpringFlowableActionBasicOutPutBean> {


    /**
     * The single service behind every handler. Each request builds its own FlowableBean, so no
     * request state is kept in this controller.
     */
    @Autowired
    private FlowableService flowAbleService;

    @Override
    public SpringFlowableActionBasicInputBean createInput() {
        return new SpringFlowableActionBasicInputBean() ;
    }

    @Override
    public SpringFlowableActionBasicOutPutBean createOutput() {
        return new SpringFlowableActionBasicOutPutBean();
    }

    
    
    @Deprecated
    @RequestMapping("startFowableProcess")
    public SpringFlowableActionBasicOutPutBean startFowableProcess(SpringFlowableActionBasicInputBean input){

        // Only the user id is checked; the service id is passed on even if it is empty.
        Assert.assertNotEmpty(input.getOrg_user_id(),"ORG_USER_ID");

        // The result is discarded; the whole input bean is passed on as form input below.
        input.getForm_input();

        String service_id = input.getOrg_srv_name();

        String userid = input.getOrg_user_id();

        FlowableBean bean = new FlowableBean();
        bean.setService_id(service_id);
        bean.setUserId(userid);
        bean.setForm_input(input);

        // The application number returned by the service is the only value sent back.
        String app_no = flowAbleService.startProcess(bean);

        SpringFlowableActionBasicOutPutBean output = createOutput();
        output.setApp_no(app_no);
        return output;
    }

    @RequestMapping("qryListUserProcessByID")
    public SpringFlowableActionBasicOutPutBean qryListUserProcessByID(SpringFlowableActionBasicInputBean input){
        Assert.assertNotEmpty(input.getOrg_user_id(), "ORG_USER_ID");
        SpringFlowableActionBasicOutPutBean outPut = createOutput();
        FlowableBean bean = new FlowableBean();
        bean.setUserId(input.getOrg_user_id());
        // Both paging values are forwarded as given, without any range check here.
        bean.setLimit_recd(input.getLimit_recd());
        bean.setStart_recd(input.getStart_recd());
        List<FlowAbleListBean> listBeans = flowAbleService.getTodoList(bean);
        long all_recd=0;
        // Only the first row's all_recd is read as the total. An empty list leaves it at 0, and
        // the int cast truncates totals above Integer.MAX_VALUE.
        for(FlowAbleListBean listbean:listBeans){
            all_recd = listbean.getAll_recd();
            break;
        }
        outPut.setAll_recd((int) all_recd);
        outPut.setListBeans(listBeans);
        return outPut;
    }

    @RequestMapping("qryDetailWaittingDo")
    public SpringFlowableActionBasicOutPutBean qryDetailWaittingDo(SpringFlowableActionBasicInputBean input){

        // This lookup needs only the process instance id; the bean carries no user id.
        Assert.assertNotEmpty(input.getProcessInstanceId(),"PROCESS_INSTANCE_ID");

        SpringFlowableActionBasicOutPutBean outPut = createOutput();

        FlowableBean bean = new FlowableBean();

        String processInstanceId = input.getProcessInstanceId();

        bean.setProcessInstanceId(processInstanceId);

        FlowableBean flowableBean = flowAbleService.getTodoDetail(bean);

        outPut.setBean(flowableBean);

        return outPut;
    }


    /**
     * 审核已办理的申请
     */
    @RequestMapping("qryListHistoryApprovedProcess")
    public SpringFlowableActionBasicOutPutBean qryListHistoryApprovedProcess(SpringFlowableActionBasicInputBean input){
        Assert.assertNotEmpty(input.getOrg_user_id(),"ORG_USER_ID");

        SpringFlowableActionBasicOutPutBean outPut = createOutput();

        int start_recd = input.getStart_recd();
        int limit_recd = input.getLimit_recd();
        String user_id = input.getOrg_user_id();

        FlowableBean bean = new FlowableBean();
        bean.setStart_recd(start_recd);
        bean.setLimit_recd(limit_recd);
        bean.setUserId(user_id);

        // The total is read from the first row, as in qryListUserProcessByID.
        List<FlowAbleListBean> listBeans = flowAbleService.getHistoryInstanceList(bean);
        long all_recd=0;
        for(FlowAbleListBean listbean:listBeans){
            all_recd = listbean.getAll_recd();
            break;
        }
        outPut.setAll_recd((int) all_recd);
        outPut.setListBeans(listBeans);

        return outPut;
    }

    @RequestMapping("qryDetailHistoryApprovedProcess")
    public SpringFlowableActionBasicOutPutBean qryDetailHistoryApprovedProcess(SpringFlowableActionBasicInputBean input){
        // Unlike the other detail handlers, this one also forwards paging values along with the
        // instance id.
        Assert.assertNotEmpty(input.getProcessInstanceId(),"PROCESS_INSTANCE_ID");
        SpringFlowableActionBasicOutPutBean outPut = createOutput();

        String processInstanceId = input.getProcessInstanceId();

        int start_recd = input.getStart_recd();
        int limit_recd = input.getLimit_recd();
        FlowableBean bean = new FlowableBean();
        bean.setStart_recd(start_recd);
        bean.setLimit_recd(limit_recd);
        bean.setProcessInstanceId(processInstanceId);

        // The bean variable is replaced by the bean the service returns, which is what the client
        // receives.
        bean = flowAbleService.getHistoryInstanceDetail(bean);

        outPut.setBean(bean);

        return outPut;
    }

    /** 审核 */
    @RequestMapping("approveFlowableProcess")
    public SpringFlowableActionBasicOutPutBean approveFlowableProcess(SpringFlowableActionBasicInputBean input){
        SpringFlowableActionBasicOutPutBean outPutBean = createOutput();

        // Only the task id is required; product_desc and audit_state_desc may be empty.
        Assert.assertNotEmpty(input.getCurrentTaskId(),"TASK_ID");
        boolean resutlt = input.isResult();
        String product_desc = input.getProduct_desc();
        String audit_state_desc = input.getAudit_state_desc();
        String current_task_id = input.getCurrentTaskId();

        FlowableBean bean = new FlowableBean();
        bean.setProduct_desc(product_desc);
        bean.setAudit_state_desc(audit_state_desc);
        bean.setCurrentTaskId(current_task_id);

        // The approval flag goes as a separate argument, not inside the bean. The response carries
        // no data, so success shows only as the absence of an error.
        flowAbleService.review(bean,resutlt);

        return  outPutBean;
    }

    @RequestMapping("qryListWorkingProgressProcess")
    public SpringFlowableActionBasicOutPutBean qryListWorkingProgressProcess(SpringFlowableActionBasicInputBean input){
        Assert.assertNotEmpty(input.getOrg_user_id(),"ORG_USER_ID");
        SpringFlowableActionBasicOutPutBean outPut = createOutput();
        String userid = input.getOrg_user_id();
        int start_recd = input.getStart_recd();
        int limit_recd = input.getLimit_recd();
        FlowableBean bean = new FlowableBean();
        bean.setStart_recd(start_recd);
        bean.setLimit_recd(limit_recd);
        bean.setUserId(userid);
        // Lists processes in progress for the user with paging. The total comes from the first
        // row, as in the other list handlers.
        List<FlowAbleListBean> listbeans = flowAbleService.getProcessList(bean);
        long all_recd = 0;
        for(FlowAbleListBean listbean:listbeans){
            all_recd = listbean.getAll_recd();
            break;
        }
        outPut.setAll_recd((int) all_recd);
        outPut.setListBeans(listbeans);
        return outPut;
    }

    @RequestMapping("qryDetailWorkingProgressProcess")
    public SpringFlowableActionBasicOutPutBean qryDetailWorkingProgressProcess(SpringFlowableActionBasicInputBean input){
        Assert.assertNotEmpty(input.getProcessInstanceId(),"PROCESS_INSTANCE_ID");


        SpringFlowableActionBasicOutPutBean outPut = createOutput();

        FlowableBean bean = new FlowableBean();

        String processInstanceId = input.getProcessInstanceId();

        bean.setProcessInstanceId(processInstanceId);

        // Looks up the detail by instance id alone, as qryDetailWaittingDo does, but reads it from
        // getProcessDetail.
        bean = flowAbleService.getProcessDetail(bean);

        outPut.setBean(bean);

        return outPut;
    }

    @RequestMapping("qryListApprovedProcess")
    public SpringFlowableActionBasicOutPutBean qryListApprovedProcess(SpringFlowableActionBasicInputBean input){
        Assert.assertNotEmpty(input.getOrg_user_id(),"ORG_USER_ID");

        SpringFlowableActionBasicOutPutBean outPut = createOutput();

        String userid = input.getOrg_user_id();

        int start_recd = input.getStart_recd();
        int limit_recd = input.getLimit_recd();
        FlowableBean bean = new FlowableBean();
        bean.setStart_recd(start_recd);
        bean.setLimit_recd(limit_recd);
        bean.setUserId(userid);

        // Lists approved processes for the user. Totals are read as in the other list handlers.
        List<FlowAbleListBean> listBeans = flowAbleService.approvedProcessList(bean);
        long all_recd = 0;
        for(FlowAbleListBean listbean:listBeans){
            all_recd = listbean.getAll_recd();
            break;
        }
        outPut.setAll_recd((int) all_recd);
        outPut.setListBeans(listBeans);
        return outPut;
    }
    @RequestMapping("qryDetailApprovedProcess")
    public SpringFlowableActionBasicOutPutBean qryDetailApprovedProcess(SpringFlowableActionBasicInputBean input){
        // This is the only detail handler that requires both ids: the process instance and the
        // current task.
        Assert.assertNotEmpty(input.getProcessInstanceId(),"PROCESS_INSTANCE_ID");
        Assert.assertNotEmpty(input.getCurrentTaskId(),"CurrentTaskId");

        SpringFlowableActionBasicOutPutBean outPut = createOutput();

        FlowableBean bean = new FlowableBean();

        String processInstanceId = input.getProcessInstanceId();
        String currentTaskId = input.getCurrentTaskId();

        bean.setProcessInstanceId(processInstanceId);
        bean.setCurrentTaskId(currentTaskId);

        bean = flowAbleService.approvedProcessDetail(bean);

        outPut.setBean(bean);

        return outPut;
    }

    @RequestMapping("addProdessPicture")
    public SpringFlowableActionBasicOutPutBean addProdessPicture(SpringFlowableActionBasicInputBean input) throws Exception {
        SpringFlowableActionBasicOutPutBean outPutBean = createOutput();

        // The definition key comes from the nested bean in the input, not from a top-level field.
        // The location returned by createProcessPicture is sent back, and any exception it throws
        // leaves this method.
        String key = input.getBean().getProcessDefinitionKey();
        String file_location = flowAbleService.createProcessPicture(key);

        outPutBean.setFile_location(file_location);

        return outPutBean;
    }

}
