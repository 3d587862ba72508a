/*
 * Decides whether a service call must go through a workflow, and starts process instances by
 * posting to the workflow engine's REST endpoint /process-api/runtime/process-instances on the
 * target named by soc_name. hasFlow reads the project switch first and then the service record's
 * flowable key. startProcess checks neither: it looks up the service and user records, draws a new
 * application number, packs form data and identity into the request variables, posts them and
 * returns that number. The DAO and numbering services are fetched from the bean container by class
 * on each call, not injected.
 */
package ys.manufacture.framework.service;

import com.alibaba.fastjson.JSONObject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.FlowAbleListBean;
import ys.manufacture.framework.bean.FlowableBean;
import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.RestUtil;
import ys.manufacture.framework.system.sv.dao.SvSrvDaoService;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;
import ys.manufacture.framework.system.us.dao.UsUserDaoService;
import ys.manufacture.framework.system.us.info.UsUserInfo;

@Service
public class FlowableService {

    private static final Log logger = LogFactory.getLog();

    /**
     * Target name passed to RestUtil.doPostEntity together with the process-instances path.
     */
    private static final String soc_name = "ide_flowable_ui";

    /**
     * Project property key read by hasFlow on every call.
     */
    private static final String OPEN_FLAG = "cms.flowable.open";

    /**
     * 根据服务编号判断，是否需要发起流程操作
     * 
     * @param service_id
     * @return
     */
    public boolean hasFlow(String service_id) {
        // The switch is read before anything else, so with workflows off service_id is never
        // validated, and an empty id returns false instead of failing.
        final String open = CfgTool.getProjectPropterty(OPEN_FLAG);
        // Only an empty value or "false" in any letter case (e.g. "FALSE") turns workflows off;
        // any other text, such as "true", "yes" or "0", counts as on.
        if (Assert.isEmpty(open) || "false".equalsIgnoreCase(open)) {
            return false;
        }
        Assert.assertNotEmpty(service_id, "SERVICE_ID");
        SvSrvDaoService svc = (SvSrvDaoService) BeanTool
                                                         .getBeanByClzz(SvSrvDaoService.class);
        // An unknown service id gives false rather than an error; a known one gives true only when
        // its flowable key is non-empty.
        SvSrvInfo svSrvgInfo = svc.getInfoByKey(service_id);
        if (svSrvgInfo != null) {
            if (Assert.notEmpty(svSrvgInfo.getFlowable_key())) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * Builds one entry of the request's variables array as a two-key map, e.g. ("user_id", "u01")
     * gives {name=user_id, value=u01}; every value is text, so call_back_result is sent as the
     * string "false", not a boolean.
     */
    private static Map<String, String> flowableVariable(String name,
                                                        String value) {
        final Map<String, String> variable = new HashMap<String, String>();
        variable.put("name", name);
        variable.put("value", value);
        return variable;
    }

    /**
     * 发起流程
     *
     * @param input
     * @return
     */
    public String startProcess(final FlowableBean input) {

        final String service_id = input.getService_id();
        final String userId = input.getUserId();
        Assert.assertNotEmpty(service_id, "SERVICE_ID");
        Assert.assertNotEmpty(userId, "USER_ID");

        GenNoService genNoService = (GenNoService) BeanTool
                                                               .getBeanByClzz(GenNoService.class);
        CommonService commonService = (CommonService) BeanTool
                                                               .getBeanByClzz(CommonService.class);
        UsUserDaoService us_svc = (UsUserDaoService) BeanTool
                                                             .getBeanByClzz(UsUserDaoService.class);
        SvSrvDaoService svc = (SvSrvDaoService) BeanTool
                                                         .getBeanByClzz(SvSrvDaoService.class);
        // Neither lookup is null-checked, and the form input bean is used the same way, so
        // service_id and userId must name existing records and the input must carry a form input
        // bean.
        final SvSrvInfo svSrvInfo = svc.getInfoByKey(service_id);
        UsUserInfo usUserInfo = us_svc.getInfoByKey(userId);
        final ActionRootInputBean bean = input.getForm_input();
        // 生成申请编号
        final String app_no = genNoService.getNo("APPCNO",
                                                 commonService
                                                                .getCurrentDateTime()
                                                                .jaDateValue());
        // The application number is drawn before the request is built and is sent inside the
        // variables as application_no.
        JSONObject request = new JSONObject();
        // processDefinitionId takes the service's flowable key, the same field hasFlow tests, and
        // businessKey comes from the same service record; returnVariables is sent as the text
        // "true".
        request.put("processDefinitionId", svSrvInfo.getFlowable_key());
        request.put("businessKey", svSrvInfo.getBusiness_key());
        request.put("returnVariables", "true");
        // call_back_url is the form's request URL and call_back_result starts as "false"; bean
        // carries the raw form JSON, and user_name is the user record's user_cn_name.
        request.put("variables", new Object[] {
                flowableVariable("call_back_url", bean.getRequest_url()),
                flowableVariable("call_back_result", "false"),
                flowableVariable("sup_srvg_code", svSrvInfo.getSup_srvg_code()),
                flowableVariable("srv_bk_desc", svSrvInfo.getSrv_bk_desc()),
                flowableVariable("bean", input.getForm_json()),
                flowableVariable("user_id", userId),
                flowableVariable("user_name", usUserInfo.getUser_cn_name()),
                flowableVariable("service_id", service_id),
                flowableVariable("application_no", app_no) });
        // The response is requested as a String but never read, so the locally generated app_no is
        // returned whenever doPostEntity completes without throwing.
        RestUtil.doPostEntity(soc_name, "/process-api/runtime/process-instances",
                              request, String.class);
        return app_no;
    }

    /**
     * 获取待办事宜列表
     *
     * @param input
     * @return
     */
    public List<FlowAbleListBean> getTodoList(final FlowableBean input) {
        Assert.assertNotEmpty(input.getStart_recd(), "start_recd");
        Assert.assertNotEmpty(input.getLimit_recd(), "limit_recd");
        Assert.assertNotEmpty(input.getUserId(), "user_id");
        List<FlowAbleListBean> FlowableBeans = new ArrayList<FlowAbleListBean>();
        return FlowableBeans;
    }

    /**
     * 获取待办事宜VO
     *
     * @param input
     * @return
     */
    public FlowableBean getTodoDetail(FlowableBean input) {

        FlowableBean bean = new FlowableBean();
        return bean;

    }

    /**
     * 由流程id-获取流程图
     *
     * @param processDefinitionKey
     * @return
     * @throws Exception
     */
    public String createProcessPicture(final String processDefinitionKey) throws Exception {
        String imageName = ".png"; // 图片名称
        return imageName;
    }

    /**
     * 获取历史流程列表
     *
     * @param input, FlowableBean
     * @return
     */
    public List<FlowAbleListBean> getHistoryInstanceList(FlowableBean input) {

        return new ArrayList<FlowAbleListBean>();
    }

    /**
     * 获取历史流程详情
     *
     * @param input
     * @return
     */
    public FlowableBean getHistoryInstanceDetail(FlowableBean input) {

        Assert.assertNotEmpty(input.getProcessInstanceId(),
                              "processInstanceId");
        FlowableBean bean = new FlowableBean();
        return bean;
    }

    /**
     * 待办事宜审核
     *
     * @param input
     * @param result
     */
    public void review(FlowableBean input, boolean result) {

        Assert.assertNotEmpty(input.getAudit_state_desc(), "Audit_desc");
        Assert.assertNotEmpty(input.getCurrentTaskId(), "current_task_id");
        Map<String, Object> variables = new HashMap<String, Object>();
    }

    /**
     * 获取运行中流程列表
     *
     * @param input
     * @return
     */
    public List<FlowAbleListBean> getProcessList(FlowableBean input) {

        Assert.assertNotEmpty(input.getUserId(), "user_id");
        Assert.assertNotEmpty(input.getStart_recd(), "start_recd");
        Assert.assertNotEmpty(input.getLimit_recd(), "limit_recd");
        List<FlowAbleListBean> beans = new ArrayList<FlowAbleListBean>();
        return beans;
    }

    /**
     * 获取运行中流程详情
     *
     * @param input
     * @return
     */
    public FlowableBean getProcessDetail(FlowableBean input) {

        Assert.assertNotEmpty(input.getProcessInstanceId(), "ProcessInstanceId");
        FlowableBean bean = new FlowableBean();
        return bean;
    }

    /**
     * 获取已审批列表(历史任务)
     *
     * @param input
     * @return
     */
    public List<FlowAbleListBean> approvedProcessList(FlowableBean input) {

        Assert.assertNotEmpty(input.getUserId(), "user_id");
        Assert.assertNotEmpty(input.getStart_recd(), "start_recd");
        Assert.assertNotEmpty(input.getLimit_recd(), "limit_recd");
        List<FlowAbleListBean> beans = new ArrayList<FlowAbleListBean>();
        return beans;
    }

    /**
     * 获取已审批流程详情
     *
     * @param input
     * @return
     */
    public FlowableBean approvedProcessDetail(FlowableBean input) {

        Assert.assertNotEmpty(input.getCurrentTaskId(), "currentTaskId");
        Assert.assertNotEmpty(input.getProcessInstanceId(),
                              "processInstanceId");
        FlowableBean bean = new FlowableBean();
        return bean;
    }

    public static void main(String[] args) {
        JSONObject request = new JSONObject();
        request.put("processDefinitionId", "flowable-nmg-key:1:513e4ff5-1849-11ec-a18f-024227794475");
        request.put("businessKey", "flowable-nmg的描述.");
        request.put("returnVariables", "true");
        request.put("variables", new Object[] {
        });
       
    }
}
