/*
 * Turns an incoming application into a pending work item and answers later queries about such
 * items. addPendWork copies the applicant's fields into a state record. addProcess then writes the
 * whole step chain (apply, each recheck or auth step, execute), and addCheckOrAuthUser picks the
 * first handler and workflow state. After that the state row is inserted and the serialized input
 * bean is stored through registPendWorkDetail. queryPendWork reads the state, the deal details and
 * the stored bean back. Most other public methods hand straight to the DAOs for paging, counting
 * and state updates, and handler notices go through sendMessage, whose failures are only logged.
 */
package ys.manufacture.framework.work.wk.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.enu.APROV_CATEGORY;
import ys.manufacture.framework.enu.APROV_TYPE;
import ys.manufacture.framework.enu.AUTH_TYPE;
import ys.manufacture.framework.enu.DEAL_RES;
import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.enu.PEND_TYPE;
import ys.manufacture.framework.enu.QUERY_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.WORKFLOW_STATE;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.RequestDataRegistErrorException;
import ys.manufacture.framework.exc.ResponseDataAcquiredErrorException;
import ys.manufacture.framework.remote.hp.bean.AppBean;
import ys.manufacture.framework.remote.hp.service.AppRequestService;
import ys.manufacture.framework.system.ap.bean.AuthDprlCodeBean;
import ys.manufacture.framework.system.ap.bean.ChkDprlCodeBean;
import ys.manufacture.framework.system.ap.service.ApPublicService;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;
import ys.manufacture.framework.system.sv.service.SvSrvService;
import ys.manufacture.framework.system.us.info.UsUserRoleInfo;
import ys.manufacture.framework.system.us.service.UsGetUserInfoService;
import ys.manufacture.framework.work.exc.ApproveDeptRoleLackForSrvException;
import ys.manufacture.framework.work.exc.SrvNotSupportRemoteAuthException;
import ys.manufacture.framework.work.exc.WorkStateAbnormalException;
import ys.manufacture.framework.work.wk.bean.HistoryWorkBean;
import ys.manufacture.framework.work.wk.bean.QueryPendWorkOutputBean;
import ys.manufacture.framework.work.wk.bean.UpdateWorkStateToCompleteBean;
import ys.manufacture.framework.work.wk.bean.WkDealDetailBean;
import ys.manufacture.framework.work.wk.dao.WkDealDetailDaoService;
import ys.manufacture.framework.work.wk.dao.WkDealStateDaoService;
import ys.manufacture.framework.work.wk.dao.WkDetailRegisterDaoService;
import ys.manufacture.framework.work.wk.dao.WkWorkProcessDaoService;
import ys.manufacture.framework.work.wk.info.WkDealDetailInfo;
import ys.manufacture.framework.work.wk.info.WkDealStateInfo;
import ys.manufacture.framework.work.wk.info.WkDetailRegisterInfo;
import ys.manufacture.framework.work.wk.info.WkWorkProcessInfo;

public class WorkPublicService {

    /**
     * DAO for the per-item state rows: current handler, deal sequence and workflow state, keyed by
     * pend_work_seq.
     */
    @Inject
    private WkDealStateDaoService stdaos;

    /**
     * Deal-detail DAO used for detail reads and inserts; wkdetaidaos below has the same type and
     * is used only for counting in updateWorkStateToComplete.
     */
    @Inject
    private WkDealDetailDaoService dwdaos;

    /**
     * DAO for the register rows that hold each item's serialized input bean and its approval-page
     * data.
     */
    @Inject
    private WkDetailRegisterDaoService regdaos;

    @Inject
    private WkDealDetailDaoService wkdetaidaos;

    @Inject
    private UsGetUserInfoService usGetSrv;

    /**
     * DAO for the step rows that addProcess writes in one batch.
     */
    @Inject
    private WkWorkProcessDaoService wkprocessdaos;

    @Inject
    private SvSrvService svsvc;

    @Inject
    private ApPublicService apsrv;

    /**
     * Notification service used only by sendMessage.
     */
    @Inject
    private AppRequestService msgSvc;

    private static final Log logger = LogFactory.getLog();

    // 申请事项到达处理部门
    public <T extends ActionRootInputBean> void addPendWork(T input) {
        // Holds the colon-joined socket names; it stays empty when the array is null or has no
        // elements.
        String temp = "";
        Assert.assertNotEmpty(input, "input");
        String dept_id = input.getOrg_dept_id();
        WkDealStateInfo info = new WkDealStateInfo();
        info.setCrt_bk_date(input.getDtbs_bk_date());
        info.setCrt_bk_time(input.getDtbs_bk_time());
        info.setCrt_dept_id(input.getOrg_dept_id());
        info.setCrt_user_cn_name(input.getOrguser_cn_name());
        info.setCrt_dept_cn_name(input.getOrgdept_cn_name());
        info.setCrt_user_id(input.getOrg_user_id());
        info.setPbl_code(input.getPbl_code());
        info.setPend_rs_code(input.getOrg_rs_code());
        info.setPend_srv_name(input.getOrg_srv_name());
        info.setPend_work_code(input.getOrg_work_code());
        // pend_work_seq must already be on the input, because addProcess asserts it is not empty
        // and every row written below is keyed by it.
        info.setPend_work_seq(input.getPend_work_seq());
        info.setPendwk_bk_expl(input.getPendwk_bk_expl());
        info.setSubmit_work_seq(input.getWork_seq());
        info.setApply_bk_expl(input.getApply_bk_expl());
        // A single name is used as is; two or more are joined with ":", so {"a","b","c"} gives
        // "a:b:c". The loop's len > 1 guard keeps the one-element case from running twice.
        if (input.getOrglst_soc_name() != null) {
            int len = input.getOrglst_soc_name().length;
            if (len == 1) {
                temp = input.getOrglst_soc_name()[0];
            }
            for (int i = 0; len > 1 && i < len; i++) {
                temp = i == 0 ? input.getOrglst_soc_name()[0] : temp + ":" + input.getOrglst_soc_name()[i];
            }
        }
        info.setPend_ary_socname(temp);
        info.setProxy_user_id(input.getProxy_user_id());
        info.setRcd_state(RCD_STATE.NORMAL);
        info.setBackup_fld("");
        // register the work process
        addProcess(info, dept_id, input.getOrg_srv_name());
        // add the check or auth user
        info = addCheckOrAuthUser(info, dept_id, input.getOrg_srv_name());
        // The row is inserted only after addProcess and addCheckOrAuthUser, so it already carries
        // the first handler, deal sequence and workflow state. The input bean is registered last,
        // after the state row exists.
        stdaos.insertInfo(info);
        registPendWorkDetail(input.getPend_work_seq(), input, input
            .getOrg_srv_name(), input.getApply_html());
    }

    // 查询待处理事项信息
    public <T> QueryPendWorkOutputBean<T> queryPendWork(String pend_work_seq) {
        // Fills one output with the state row, the deal-detail list and the stored input bean
        // deserialized back into the caller's type T.
        QueryPendWorkOutputBean<T> output = new QueryPendWorkOutputBean<T>();
        Assert.assertNotEmpty(pend_work_seq, "pend_work_seq");
        WkDealStateInfo dwState = new WkDealStateInfo();
        dwState.setPend_work_seq(pend_work_seq);
        // The key lookup replaces dwState with what the DAO returns for this sequence.
        dwState = stdaos.getInfoByKey(dwState);
        output.setDw_state(dwState);
        List<WkDealDetailBean> dwDtl = dwdaos
            .queryDealDetailByWorkSeq(pend_work_seq);
        output.setDw_dtl(dwDtl);
        WkDetailRegisterInfo info = new WkDetailRegisterInfo();
        info.setPend_work_seq(pend_work_seq);
        // The register row holds the bytes written by registPendWorkDetail. Reading them back with
        // ObjectInputStream needs the same class to be on the classpath.
        info = regdaos.getInfoByKey(info);
        ByteArrayInputStream bi = new ByteArrayInputStream(
            info.getInte_detail());
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(bi);
            // The cast to T is unchecked, so a mismatch between the stored class and the caller's
            // T shows up only where the caller uses the object, not here.
            @SuppressWarnings("unchecked")
            T obj = (T) in.readObject();
            // Json反序列化信息
            String json_str = obj.toString();
            // The bean's toString result is logged and returned as the JSON text, so the output
            // depends on how the stored class implements toString.
            logger.debug("Json反序列化信息:[{}]", json_str);
            output.setNew_json_list(json_str);
            output.setObj(obj);
        } catch (IOException e) {
            // Read failures, a class missing from the classpath and IllegalArgumentException are
            // each logged with the sequence and rethrown as ResponseDataAcquiredErrorException
            // tagged SEQ.
            logger.info("Register pend_work_seq is [" + pend_work_seq + "]");
            logger.error(e.toString(), e);
            throw new ResponseDataAcquiredErrorException().addScene("SEQ",
                pend_work_seq);
        } catch (ClassNotFoundException e) {
            logger.info("Register pend_work_seq is [" + pend_work_seq + "]");
            logger.error(e.toString(), e);
            throw new ResponseDataAcquiredErrorException().addScene("SEQ",
                pend_work_seq);
        } catch (IllegalArgumentException e) {
            logger.info("Register pend_work_seq is [" + pend_work_seq + "]");
            logger.error(e.toString(), e);
            throw new ResponseDataAcquiredErrorException().addScene("SEQ",
                pend_work_seq);
        } finally {
            // Closing ObjectInputStream also closes the byte stream under it. A failure while
            // closing is rethrown the same way as a read failure.
            try {
                bi.close();
                if (in != null && !Assert.isEmpty(in)) in.close();
            } catch (IOException e) {
                logger.info("Register pend_work_seq is [" + pend_work_seq
                    + "]");
                logger.error(e.toString(), e);
                throw new ResponseDataAcquiredErrorException().addScene("SEQ",
                    pend_work_seq);
            }
        }
        return output;
    }

    // 申请事项明细登记
    private <T extends ActionRootInputBean> void registPendWorkDetail(
            String pend_work_seq, T obj, String org_srv_name, String apply_html) {
        try {
            // The config property lists field names, separated by commas, that must be marked
            // transient on the input class. Transient fields are left out by Java serialization,
            // so their values never reach the stored bytes.
            String pwds = CfgTool
                .getProjectPropterty("cms.transient.fld.check");
            String[] pwd = pwds.split("\\,");
            for (String p : pwd) {

                try {
                    // A listed field that exists but lacks the transient modifier stops
                    // registration with RequestDataRegistErrorException. A
                    // CorsManagerSystemErrorException, which the catch treats as the field being
                    // absent, is ignored and the loop goes on.
                    if (!BeanTool.fldHasKeyWord(obj.getClass(), p, "transient")) {
                        logger.info("输入信息类中密码字段没有添加transient关键字");
                        throw new RequestDataRegistErrorException().addScene(
                            "SEQ", pend_work_seq);
                    }
                } catch (CorsManagerSystemErrorException e) {
                    // no this field, go on
                }
            }
            // The whole input bean is serialized to bytes in memory; queryPendWork later reads
            // these bytes back with ObjectInputStream.
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bo);
            out.writeObject(obj);
            WkDetailRegisterInfo info = new WkDetailRegisterInfo();
            info.setPend_work_seq(pend_work_seq);
            info.setInte_detail(bo.toByteArray());
            SvSrvInfo svInfo = new SvSrvInfo();
            svInfo.setSrv_name(org_srv_name);
            // The service definition, looked up by name, decides the approval type stored with the
            // bytes and which page data goes with it.
            SvSrvInfo sv_Info = svsvc.queryNoDelSvSrvByName(svInfo);
            info.setAprov_type(sv_Info.getAprov_type());
            // A custom resource code is stored only for CUSTOM_PAGE services.
            if (APROV_TYPE.CUSTOM_PAGE.equals(sv_Info.getAprov_type())) {
                info.setCustom_rs_code(sv_Info.getCustom_rs_code());
            }
            // Applicant HTML is stored only for STATIC_PAGE services and only when it is not
            // empty. getBytes uses the platform default charset.
            if (APROV_TYPE.STATIC_PAGE.equals(sv_Info.getAprov_type())
                    && !Assert.isEmpty(apply_html)) {
                info.setApply_html(apply_html.getBytes());
            }
            regdaos.insertInfo(info);
            // The output stream is closed after the insert; an IOException anywhere in the block
            // becomes RequestDataRegistErrorException tagged SEQ.
            out.close();
        } catch (IOException e) {
            logger.info("Register pend_work_seq is [" + pend_work_seq + "]");
            logger.error(e.toString(), e);
            throw new RequestDataRegistErrorException().addScene("SEQ",
                pend_work_seq);
        }
    }

    // 增加待处理任务复核人或审批人
    private WkDealStateInfo addCheckOrAuthUser(WkDealStateInfo info,
            String dept_id, String srv_name) {
        // Picks the first handler: the recheck step with the lowest check_seq if any exist, and
        // otherwise the remote auth step with the lowest auth_seq. It sets the pending user, deal
        // sequence and workflow state on info and returns it.
        String dprl_code = "";
        List<ChkDprlCodeBean> check_dprl_list = apsrv.queryCheckBySrvName(
            dept_id, srv_name);
        // 是否有复核部门
        if (!Assert.isEmpty(check_dprl_list)) {
            // 根据复核顺序复核序号查询处于第一的部门
            int min_seq = -1, item = 0, check_len = check_dprl_list.size();
            // Index 0 seeds min_seq, and later entries replace it only when strictly lower.
            // Sequences {3,1,2} give item 1 with min_seq 1; on a tie the earlier entry wins.
            for (int i = 0; i < check_len; i++) {
                if (min_seq == -1) {
                    min_seq = check_dprl_list.get(i).getCheck_seq();
                    item = i;
                }
                // 记录最小序号对象
                if (i > 0) {
                    int check_seq = check_dprl_list.get(i).getCheck_seq();
                    if (check_seq < min_seq) {
                        min_seq = check_seq;
                        item = i;
                    }
                }
            }
            ChkDprlCodeBean bean = check_dprl_list.get(item);
            // 查询复核人具体信息
            if (bean.getChk_aprov_category() == APROV_CATEGORY.ROLE) {
                // A ROLE approval category names a role, so it is resolved to a dprl code within
                // dept_id; any other category already holds the dprl code.
                dprl_code = usGetSrv.queryDprlByDeptAndRole(dept_id, bean
                    .getChk_dprl_code());
            } else {
                dprl_code = bean.getChk_dprl_code();
            }
            // The list passed to the user-role lookup holds only the creator's id.
            List<String> user_ids = new ArrayList<String>();
            user_ids.add(info.getCrt_user_id());
            UsUserRoleInfo user_role = usGetSrv.queryUserRoleByDprlAndMinWeght(
                dprl_code, user_ids);
            info.setPend_user_cn_name(usGetSrv.getUserInfoByUserId(
                user_role.getUser_id()).getUser_cn_name());
            info.setPend_user_id(user_role.getUser_id());
            // The stored deal sequence is the raw check_seq, not the step number that addProcess
            // writes.
            info.setPend_deal_seq(min_seq);
            info.setWorkflow_state(WORKFLOW_STATE.RECHECK);
        } else {
            // Auth steps are read only when the service has no recheck steps.
            List<AuthDprlCodeBean> auth_dprl_list = apsrv.queryAuthBySrvName(
                dept_id, srv_name);
            // 是否有审批部门
            if (!Assert.isEmpty(auth_dprl_list)) {
                // 查询序号最小的一个代理审批的部门
                AuthDprlCodeBean bean = new AuthDprlCodeBean();
                // item starts at -1 so it can tell whether any REMOTE entry was found; LOCAL
                // entries are skipped.
                int min_seq = -1, item = -1, auth_len = auth_dprl_list.size();
                // 判断是否有代理审批部门
                for (int i = 0; i < auth_len; i++) {
                    // The first REMOTE entry seeds min_seq. If it sits at an index above 0, the
                    // strict comparison with itself leaves it unchanged. Types {LOCAL 1, REMOTE 4,
                    // REMOTE 2} give item 2 with min_seq 2.
                    if (auth_dprl_list.get(i).getAuth_type() == AUTH_TYPE.REMOTE) {
                        if (min_seq == -1) {
                            min_seq = auth_dprl_list.get(i).getAuth_seq();
                            item = i;
                        }
                        // 寻找最小seq对象
                        if (i > 0) {
                            int auth_seq = auth_dprl_list.get(i)
                                .getAuth_seq();
                            if (auth_seq < min_seq) {
                                min_seq = auth_seq;
                                item = i;
                            }
                        }
                    }
                }
                // Auth steps that are all non-REMOTE stop the registration with
                // SrvNotSupportRemoteAuthException tagged OPT.
                if (item > -1) {
                    bean = auth_dprl_list.get(item);
                } else {
                    throw new SrvNotSupportRemoteAuthException().addScene(
                        "OPT", srv_name);
                }
                // 查询审批人具体信息
                if (bean.getAuth_aprov_category() == APROV_CATEGORY.ROLE) {
                    // Same ROLE-to-dprl resolution as the recheck branch, using the auth dprl
                    // code.
                    dprl_code = usGetSrv.queryDprlByDeptAndRole(dept_id, bean
                        .getAuth_dprl_code());
                } else {
                    dprl_code = bean.getAuth_dprl_code();
                }
                List<String> user_ids = new ArrayList<String>();
                user_ids.add(info.getCrt_user_id());
                UsUserRoleInfo user_role = usGetSrv
                    .queryUserRoleByDprlAndMinWeght(dprl_code, user_ids);
                info.setPend_user_cn_name(usGetSrv.getUserInfoByUserId(
                    user_role.getUser_id()).getUser_cn_name());
                info.setPend_user_id(user_role.getUser_id());
                info.setPend_deal_seq(min_seq);
                // With both lists empty, neither branch sets a handler or state. sendMessage below
                // still runs with whatever pending user id info already holds.
                info.setWorkflow_state(WORKFLOW_STATE.APPROVAL);
            }
        }
        // 发送信息
        sendMessage(info.getPend_user_id());
        // Notifies the chosen pending user before returning the same info object to addPendWork.
        return info;
    }

    // 根据流水号查询待处理事项状态信息
    public WkDealStateInfo queryWorkStateByWorkSeq(String pend_work_seq) {
        return stdaos.queryInfoByWorkSeq(pend_work_seq);
    }

    // 根据流水号查询待处理任务的处理明细
    public List<WkDealDetailInfo> queryWorkDetailListByWorkSeq(
            String pend_work_seq) {
        return dwdaos.queryWorkDetailListByWorkSeq(pend_work_seq);
    }

    // 分页查询用户待处理的事项信息
    public List<WkDealStateInfo> pageUnhandleWork(String user_id,
            int start_recd, int limit_recd) {
        // start_recd and limit_recd are passed to the DAO unchanged; countInfoNumByUser gives the
        // matching total.
        return stdaos.pageUnhandleWork(user_id, start_recd, limit_recd);
    }

    // 根据登录用户查询待处理信息数目
    public int countInfoNumByUser(String crt_user_id) {
        return stdaos.countUnhandleWork(crt_user_id);
    }

    // 分页查询用户代复核事项信息
    public List<WkDealStateInfo> pageUncheckWork(String user_id,
            int start_recd, int limit_recd) {
        return stdaos.pageUncheckWork(user_id, start_recd, limit_recd);
    }

    // 查询用户代复核事项信息数目
    public int countUncheckWork(String user_id) {
        return stdaos.countUncheckWork(user_id);
    }

    // 分页查询用户代认证事项信息
    public List<WkDealStateInfo> pageUnauthWork(String user_id,
            int start_recd, int limit_recd) {
        return stdaos.pageUnauthWork(user_id, start_recd, limit_recd);
    }

    // 查询用户代认证事项信息数目
    public int countUnauthWork(String user_id) {
        return stdaos.countUnauthWork(user_id);
    }

    // 分页查询用户被打回事项信息
    public List<WkDealStateInfo> pageRefuseWork(String user_id,
            int start_recd, int limit_recd) {
        return stdaos.pageRefuseWork(user_id, start_recd, limit_recd);
    }

    // 查询用户被打回事项信息数目
    public int countRefuseWork(String user_id) {
        return stdaos.countRefuseWork(user_id);
    }

    // 根据工作流水号更新待处理事项状态
    public int updateWorkStateByWorkSeq(String pend_work_seq,
            int pend_deal_seq, String pend_user_id, String pend_user_cn_name,
            WORKFLOW_STATE workflow_state) {

        // Returns the DAO's result for the update keyed by pend_work_seq.
        return stdaos.updateWorkStateByWorkSeq(pend_work_seq, pend_deal_seq,
            pend_user_id, pend_user_cn_name, workflow_state);
    }

    // 将工作状态置成完成
    public void updateWorkStateToComplete(UpdateWorkStateToCompleteBean bean) {
        // All four values must be non-empty; the description is optional.
        String pend_work_seq = bean.getPend_work_seq();
        String deal_user_id = bean.getDeal_user_id();
        JaDate deal_bk_date = bean.getDeal_bk_date();
        JaTime deal_bk_time = bean.getDeal_bk_time();
        Assert.assertNotEmpty(pend_work_seq, "待处理任务流水号");
        Assert.assertNotEmpty(deal_user_id, "处理人员");
        Assert.assertNotEmpty(deal_bk_date, "处理日期");
        Assert.assertNotEmpty(deal_bk_time, "处理时间");
        // Completion clears the handler, with sequence 0 and empty user id and name, and moves the
        // item to COMPLETE before the execute record is added.
        stdaos.updateWorkStateByWorkSeq(pend_work_seq, 0, "", "",
            WORKFLOW_STATE.COMPLETE);
        // The new detail's sequence comes after the existing ones: with 3 detail rows already
        // stored, the EXE record gets deal_seq 4.
        int count = wkdetaidaos.countWorkDetailByWorkSeq(pend_work_seq);
        WkDealDetailInfo info = new WkDealDetailInfo();
        info.setPend_work_seq(pend_work_seq);
        info.setDeal_seq(count + 1);
        info.setDeal_type(DEAL_TYPE.EXE);
        info.setDeal_res(DEAL_RES.NOTHING);
        info.setDeal_user_id(deal_user_id);
        info.setDeal_bk_date(deal_bk_date);
        info.setDeal_bk_time(deal_bk_time);
        info.setDeal_bk_desc(bean.getDeal_bk_desc());
        dwdaos.insertInfo(info);
    }

    // 添加信息
    public int insertInfo(WkDealDetailInfo info) {
        return dwdaos.insertInfo(info);
    }

    // 查询工作状态是否可执行
    public Boolean queryPendWorkIsExecute(String pend_work_seq) {
        // Returns true only when the item is in EXECUTORY state; queryInfoByWorkSeq's result is
        // used without a null check.
        WkDealStateInfo info = stdaos.queryInfoByWorkSeq(pend_work_seq);
        if (info.getWorkflow_state() == WORKFLOW_STATE.EXECUTORY) return true;
        return false;
    }

    // 检查工作状态是否可执行
    public void checkPendWorkIsExecute(String pend_work_seq) {
        // Same state test as queryPendWorkIsExecute, but any other state throws
        // WorkStateAbnormalException instead of returning false.
        WkDealStateInfo info = stdaos.queryInfoByWorkSeq(pend_work_seq);
        if (info.getWorkflow_state() != WORKFLOW_STATE.EXECUTORY)
            throw new WorkStateAbnormalException().addScene("PARM1", "待执行");
    }

    /**
     * Returns the pend_work_seq values of the named service's items whose state is in the given
     * list, as the DAO selects them.
     */
    public List<String> queryPendWorkSeqByWorkState(String pend_srv_name,
            List<WORKFLOW_STATE> workflow_state_list) {
        return stdaos.queryPendWorkSeqByWorkState(pend_srv_name,
            workflow_state_list);
    }

    // 分页查询用户状态为复核或则代认证的信息
    public List<WkDealStateInfo> pageInfoListByWorkStateAndUser(
            String crt_user_id, QUERY_TYPE query_type, int start_recd,
            int limit_recd) {
        // query_type chooses which state set the DAO pages over; countInfoListByWorkStateAndUser
        // takes the same filter.
        return stdaos.pageInfoListByWorkStateAndUser(crt_user_id, query_type,
            start_recd, limit_recd);
    }

    // 查询用户状态为复核或则代认证的信息数目
    public int countInfoListByWorkStateAndUser(String crt_user_id,
            QUERY_TYPE query_type) {
        return stdaos.countInfoListByWorkStateAndUser(crt_user_id, query_type);
    }

    // 查询用户待处理的任务
    public List<WkDealStateInfo> queryMineWorkList(String crt_user_id) {
        return stdaos.queryMineWorkList(crt_user_id);
    }

    // 查询用户可执行的待处理事项
    public List<WkDealStateInfo> queryMineExecutoryWork(String crt_user_id) {
        return stdaos.queryMineExecutoryWork(crt_user_id);
    }

    // 查询用户可执行的待处理事项数目
    public int countMineExecutoryWork(String crt_user_id) {
        return stdaos.countMineExecutoryWork(crt_user_id);
    }

    // 查询用户代复核或则代审批列表
    public List<WkDealStateInfo> queryUncheckOrUnauthWorkList(
            String crt_user_id, DEAL_TYPE deal_type) {
        return stdaos.queryUncheckOrUnauthWorkList(crt_user_id, deal_type);
    }

    // 查询用户的代复核或则代审批事项有可执行的事项
    public List<WkDealStateInfo> queryExecutoryUncheckOrUnauth(
            String crt_user_id, WORKFLOW_STATE workflow_state) {
        return stdaos.queryExecutoryUncheckOrUnauth(crt_user_id, workflow_state);
    }

    // 查询用户的代复核或则代审批事项有可执行的事项数目
    public int countExecutoryUncheckOrUnauth(String crt_user_id,
            WORKFLOW_STATE workflow_state) {
        return stdaos.countExecutoryUncheckOrUnauth(crt_user_id,
            workflow_state);
    }

    // 分页查询用户历史待处理事项
    public List<HistoryWorkBean> pageMineHistoryWork(String crt_user_id,
            int start_recd, int limit_recd) {
        return stdaos.pageMineHistoryWork(crt_user_id, start_recd, limit_recd);
    }

    // 分页查询用户历史待处理事项数目
    public int countMineHistoryWork(String crt_user_id) {
        return stdaos.countMineHistoryWork(crt_user_id);
    }

    // 分页查询用户代复核或则待认证历史事项
    public List<HistoryWorkBean> pageMineUncheckOrUnauth(String crt_user_id,
            DEAL_TYPE deal_type, int start_recd, int limit_recd) {
        return stdaos.pageMineUncheckOrUnauth(crt_user_id, deal_type,
            start_recd, limit_recd);
    }

    // 查询用户代复核或则待认证历史事项个数
    public int countMineUncheckOrUnauth(String crt_user_id, DEAL_TYPE deal_type) {
        return stdaos.countMineUncheckOrUnauth(crt_user_id, deal_type);
    }

    // 将登记进来的业务加入workflow_process表
    private void addProcess(WkDealStateInfo info, String dept_id,
            String srv_name) {
        // Builds every step row for one item and inserts them together: step 1 APPLY and the last
        // step EXE both go to the creator, with one RECHECK or AUTH step for each check or auth
        // sequence between them.
        Assert.assertNotEmpty(info.getPend_work_seq(), "pend_work_seq");
        List<AuthDprlCodeBean> auth_list = apsrv.queryAuthBySrvName(dept_id,
            srv_name);
        List<ChkDprlCodeBean> check_list = apsrv
            .queryCheckBySrvName(dept_id, srv_name);
        // When the service has a local auth step, LOCAL auth entries are dropped and every
        // remaining sequence moves down by one to close that gap.
        boolean isLocal = apsrv.queryLocalAuthFlag(dept_id, srv_name);
        List<WkWorkProcessInfo> process_info_list = new ArrayList<WkWorkProcessInfo>();
        List<String> deal_user_ids = new ArrayList<String>();
        String dprl_code = "";
        // The three maps share one key, the shifted sequence, so handler code, deal type and
        // approval category for a step are read with the same number. A check entry put at the
        // same key as an auth entry replaces it.
        Map<Integer, String> deal_user_map = new HashMap<Integer, String>();
        Map<Integer, DEAL_TYPE> deal_type_map = new HashMap<Integer, DEAL_TYPE>();
        Map<Integer, APROV_CATEGORY> aprov_category_map = new HashMap<Integer, APROV_CATEGORY>();
        // 循环登记信息（有本地审批时序号减1）
        for (int i = 0; i < auth_list.size(); i++) {
            // Only non-LOCAL auth entries are mapped. With isLocal and auth {LOCAL 1, REMOTE 3}
            // plus check {2}, the check step maps to 1 and the remote step to 2.
            int n = auth_list.get(i).getAuth_seq();
            if (auth_list.get(i).getAuth_type() != AUTH_TYPE.LOCAL) {
                if (isLocal) {
                    n = n - 1;
                }
                deal_user_map.put(n, auth_list.get(i).getAuth_dprl_code());
                deal_type_map.put(n, DEAL_TYPE.AUTH);
                aprov_category_map.put(n, auth_list.get(i)
                    .getAuth_aprov_category());
            }
        }
        // Check sequences get the same shift, so recheck and auth steps end up in one numbering.
        for (int i = 0; i < check_list.size(); i++) {
            int n = check_list.get(i).getCheck_seq();
            if (isLocal) {
                n = n - 1;
            }
            deal_user_map.put(n, check_list.get(i).getChk_dprl_code());
            deal_type_map.put(n, DEAL_TYPE.RECHECK);
            aprov_category_map.put(n, check_list.get(i)
                .getChk_aprov_category());
        }
        WkWorkProcessInfo apply_info = new WkWorkProcessInfo();
        apply_info.setDeal_seq(1);
        apply_info.setPend_type(PEND_TYPE.APPLY);
        apply_info.setPend_user_cn_name(info.getCrt_user_cn_name());
        apply_info.setPend_user_id(info.getCrt_user_id());
        apply_info.setPend_work_seq(info.getPend_work_seq());
        process_info_list.add(apply_info);
        // Keys are read as 1 through the map size, so the shifted sequences must run from 1 with
        // no gaps. Each key i becomes step i + 1, after the apply step.
        for (int i = 1; i <= deal_user_map.size(); i++) {
            WkWorkProcessInfo check_auth_info = new WkWorkProcessInfo();
            check_auth_info.setDeal_seq(i + 1);
            check_auth_info.setPend_work_seq(info.getPend_work_seq());
            // Any step not mapped as AUTH is written as RECHECK.
            if (DEAL_TYPE.AUTH.equals(deal_type_map.get(i))) {
                check_auth_info.setPend_type(PEND_TYPE.AUTH);
            } else {
                check_auth_info.setPend_type(PEND_TYPE.RECHECK);
            }
            // 角色对应的部门要查询对应的dprl_code
            if (APROV_CATEGORY.ROLE.equals(aprov_category_map.get(i))) {
                // ROLE steps resolve their role to a dprl code within dept_id before users are
                // looked up.
                dprl_code = usGetSrv.queryDprlByDeptAndRole(dept_id,
                    deal_user_map.get(i));
            } else {
                dprl_code = deal_user_map.get(i);
            }
            // The creator's id is added again on every pass, and each chosen user is added after
            // selection. The growing list goes with every queryUserByDprlCode call.
            deal_user_ids.add(info.getCrt_user_id());
            List<UsUserRoleInfo> user_role_list = usGetSrv
                .queryUserByDprlCode(dprl_code, deal_user_ids);
            // A step whose lookup returns no user stops the registration with
            // ApproveDeptRoleLackForSrvException tagged OPT. Otherwise the first returned user
            // handles the step.
            if (Assert.isEmpty(user_role_list)) throw new ApproveDeptRoleLackForSrvException()
                .addScene("OPT", srv_name);
            deal_user_ids.add(user_role_list.get(0).getUser_id());
            check_auth_info.setPend_user_id(user_role_list.get(0).getUser_id());
            check_auth_info.setPend_user_cn_name(usGetSrv.getUserInfoByUserId(
                user_role_list.get(0).getUser_id()).getUser_cn_name());
            process_info_list.add(check_auth_info);
        }
        WkWorkProcessInfo exe_info = new WkWorkProcessInfo();
        // The execute step follows every check and auth step. In the four-step example above it is
        // step 4.
        exe_info.setDeal_seq(deal_user_map.size() + 2);
        exe_info.setPend_type(PEND_TYPE.EXE);
        exe_info.setPend_user_cn_name(info.getCrt_user_cn_name());
        exe_info.setPend_user_id(info.getCrt_user_id());
        exe_info.setPend_work_seq(info.getPend_work_seq());
        process_info_list.add(exe_info);
        // All rows are inserted in one batch call; then the creator, who owns the execute step, is
        // notified.
        wkprocessdaos.insertListInfo(process_info_list);
        // 发送信息
        sendMessage(exe_info.getPend_user_id());
    }

    // 发送信息
    private void sendMessage(String userid) {
        // Wraps the user id in an AppBean for the notification service.
        AppBean bean = new AppBean();
        bean.setUserId(userid);
        // Every exception from sending is caught and logged as a warning, so a failed notice never
        // aborts the registration that called this method.
        try {
            logger.info("App send Messsage");
            msgSvc.sendTaskMessage(bean);
        } catch (Exception e) {
            // 信息发送失败不影响主流程进行
            logger.warn("sendMessage error {}", e);
        }
    }

}
