/*
 * Exercises the *.do gateway over HTTP on the random port. To get past the licence refusal,
 * runAfterCheck calls AppServlet's private toInputBean and handlerFlowAction through reflection.
 * The tests cover the reply envelope and request log, transactions left on the thread, validation,
 * path variables, the service registry and several actions. They also cover hand-off to a Flowable
 * server on 9191, route registration on an APISIX server on 9180, channel checks and the
 * asynchronous log writer. Tests that switch CfgTool properties or insert SV_SRV, US_USER or
 * CH_CHANNEL rows put them back in finally blocks.
 */
package ys.manufacture.framework.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.context.embedded.LocalServerPort;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletConfig;
import org.springframework.web.context.WebApplicationContext;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.Session;
import com.wk.db.SessionHandle;
import com.wk.util.JaDateTime;

import standin.apisix.ApisixServer;
import standin.flowable.FlowableServer;
import ys.manufacture.AppTestBase;
import ys.manufacture.framework.async.da.service.DBAsynServiceFactory;
import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.bean.RequestRootOutputBean;
import ys.manufacture.framework.bean.SpringFlowableActionBasicOutPutBean;
import ys.manufacture.framework.common.bean.ImplTypeBean;
import ys.manufacture.framework.common.bean.ViewCommonOutputBean;
import ys.manufacture.framework.common.bean.ViewEnumOutputBean;
import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.enu.SVDEAL_TYPE;
import ys.manufacture.framework.enu.YN_FLAG;
import ys.manufacture.framework.exc.BaseException;
import ys.manufacture.framework.handler.HttpServletRqBean;
import ys.manufacture.framework.service.IService;
import ys.manufacture.framework.service.ServiceRegistry;
import ys.manufacture.framework.service.info.ServiceContainer;
import ys.manufacture.framework.system.lg.info.LgLogMfInfo;
import ys.manufacture.sousa.intelligent.bean.BiCreateRepEntityViewOutputBean;

/**
 * The *.do gateway and what it runs. The licence check refuses every request, so the actions are
 * run the way AppServlet runs them after it: its own toInputBean, then handlerFlowAction.
 */
public class AppServletPipelineTest extends AppTestBase {

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private WebApplicationContext context;

    @Autowired
    private JdbcTemplate jdbc;

    @LocalServerPort
    private int port;

    @Test
    public void gatewayAnswersTheEnvelopeBehindTheLicenceAndLogsTheRequest() throws Exception {
        String srv = "sa_ViewEnumAction_getEnumList";
        // Counts the rows logged for this service so far; the request must add exactly one.
        int before = jdbc.queryForObject("select count(*) from LG_LOG_MF where ORG_SRV_NAME = ?", Integer.class, srv);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped for a buffer during the call, so what the request prints can be
        // checked. It is put back in finally, so later output still reaches the console even if
        // the post throws.
        System.setOut(new PrintStream(printed, true));
        String body;
        try {
            body = rest.postForObject("/" + srv + ".do", "{\"class_name\":\"ys.manufacture.framework.enu.RCD_STATE\"}", String.class);
        } finally {
            System.setOut(out);
        }
        JSONObject answer = JSON.parseObject(body);
        assertEquals("ok", answer.getJSONObject("sys_header").getString("status"));
        assertTrue(answer.getJSONObject("appdata").isEmpty());
        assertTrue(printed.toString().contains("$"));
        int after = before;
        // The log row may be written after the reply, so the count is polled every 100 ms for up
        // to 5 s.
        for (int i = 0; i < 50 && after == before; i++) {
            Thread.sleep(100);
            after = jdbc.queryForObject("select count(*) from LG_LOG_MF where ORG_SRV_NAME = ?", Integer.class, srv);
        }
        assertEquals(before + 1, after);
    }

    @Test
    public void gatewayLeavesNoTransactionOnItsThread() throws Exception {
        // Closes every session bound to this thread first, so any transaction found afterwards can
        // only come from doPost.
        DBTransaction.get().closeAllSession(new SessionHandle(), true);
        MockHttpServletRequest rq = new MockHttpServletRequest("POST", "/sa_ViewEnumAction_getEnumList.do");
        // MockHttpServletRequest leaves the servlet path empty, so it is set to the same value as
        // the URI.
        rq.setServletPath("/sa_ViewEnumAction_getEnumList.do");
        rq.setContent("{\"class_name\":\"ys.manufacture.framework.enu.RCD_STATE\"}".getBytes("UTF-8"));
        // doPost runs on this test thread, which lets the check below see what it left behind.
        newAppServlet().doPost(rq, new MockHttpServletResponse());
        Session s = DBSource.getDefault().getSession();
        try (Statement st = s.getConnection().createStatement();
                ResultSet rs = st.executeQuery("select count(*) from information_schema.innodb_trx where trx_mysql_thread_id = connection_id()")) {
            rs.next();
            assertEquals(0, rs.getInt(1));
        } finally {
            s.close();
        }
    }

    @Test
    public void gatewayRefusesAnInputThatFailsValidation() {
        // The ~7 part sets the path variable, and the empty JSON lacks name, so validation refuses
        // the input.
        String body = rest.postForObject("/sa_PipelineTestView_echo~7.do", "{}", String.class);
        JSONObject header = JSON.parseObject(body).getJSONObject("sys_header");
        assertEquals("fail", header.getString("status"));
        assertEquals("SYT_VALIDATOR_ERROR", header.getString("scode"));
        assertTrue(header.getString("message").contains("name必传"));
    }

    @Test
    public void dynamicRouteBindsThePathVariable() throws Exception {
        ActionRootOutputBean out = (ActionRootOutputBean) runAfterCheck("sa_PipelineTestView_echo~42", "{\"name\":\"x\"}");
        // The path variable 42 and the input name x come back joined as "42:x".
        assertEquals("42:x", out.getMessage_text());
    }

    @Test
    public void servicesAreRegisteredAtStart() {
        // Each row holds a service id, the class it is registered to and the method it calls.
        String[][] expected = {
                { "sa_ViewEnumAction_getEnumList", "ys.manufacture.framework.common.action.ViewEnumAction", "getEnumList" },
                { "sa_SpringMappingView_test1", "ys.manufacture.sample.SpringMappingView", "test1" },
                { "sa_SpringFlowableActionView_qryListUserProcessByID", "ys.manufacture.framework.controller.SpringFlowableActionView", "qryListUserProcessByID" },
                { "sa_ViewCommonAction_getTempUploadDir", "ys.manufacture.framework.common.action.ViewCommonAction", "getTempUploadDir" },
                { "sa_ViewCommonAction_newTempUploadDir", "ys.manufacture.framework.common.action.ViewCommonAction", "newTempUploadDir" } };
        for (String[] e : expected) {
            ServiceContainer c = ServiceRegistry.getService(e[0]);
            assertEquals(e[1], c.getClass_name());
            assertEquals(e[2], c.getMethod_name());
            IService svc = c.getService();
            // The instance's class name must begin with the registered class name followed by
            // "Impl@".
            assertTrue(svc.getClass().getName().startsWith(e[1] + "Impl@"));
            // The output flag is set and read back on the registered instance.
            svc.setGenOutputFlag(true);
            assertTrue(svc.getGenOutputFlag());
        }
    }

    @Test
    public void enumListOfAnyEnumValueClass() throws Exception {
        ViewEnumOutputBean out = (ViewEnumOutputBean) runAfterCheck("sa_ViewEnumAction_getEnumList",
                "{\"class_name\":\"ys.manufacture.framework.enu.YN_FLAG\"}");
        List<ImplTypeBean> list = out.getEnum_list();
        // YN_FLAG yields two entries: YES first, and a second whose value is 2.
        assertEquals(2, list.size());
        assertEquals("YES", list.get(0).getName());
        assertEquals(YN_FLAG.YES.getCname(), list.get(0).getCname());
        assertEquals(2, list.get(1).getValue());
    }

    @Test
    public void tempUploadDirsAreCreated() throws Exception {
        ViewCommonOutputBean out = (ViewCommonOutputBean) runAfterCheck("sa_ViewCommonAction_getTempUploadDir", "{}");
        assertTrue(new File(out.getUpload_absolute_path()).isDirectory());
        // With isUUID 1, newTempUploadDir reports cv.common.upload as its relative path and still
        // creates the directory.
        ViewCommonOutputBean fixed = (ViewCommonOutputBean) runAfterCheck("sa_ViewCommonAction_newTempUploadDir", "{\"isUUID\":1}");
        assertTrue(new File(fixed.getUpload_absolute_path()).isDirectory());
        assertEquals(CfgTool.getProjectPropterty("cv.common.upload"), fixed.getUpload_path());
    }

    @Test
    public void mybatisMapperAnswersTest1() throws Exception {
        BiCreateRepEntityViewOutputBean out = (BiCreateRepEntityViewOutputBean) runAfterCheck("sa_SpringMappingView_test1", "{}");
        assertEquals("test success!", out.getMessage_text());
    }

    @Test
    public void serviceWithAFlowableKeyWaitsForTheWorkflow() throws Exception {
        // A fake Flowable server on port 9191 records the process instances that are started on
        // it.
        FlowableServer flowable = new FlowableServer(9191);
        Properties cms = CfgTool.getProperties();
        jdbc.update("insert into US_USER (USER_ID, USER_CN_NAME) values ('flow_user', '流程用户')");
        // The SV_SRV row gives the enum service a flowable key, and cms.flowable.open turns the
        // hand-off on. The action therefore answers WAIT instead of returning its list.
        jdbc.update("insert into SV_SRV (SRV_NAME, SRV_BK_DESC, SRV_FUN_TYPE, FLOWABLE_KEY, BUSINESS_KEY, RCD_STATE)"
                + " values ('sa_ViewEnumAction_getEnumList', '枚举列表', 9, 'enum-process:1:1', 'enum', 1)");
        cms.setProperty("cms.flowable.open", "true");
        try {
            ActionRootOutputBean out = (ActionRootOutputBean) runAfterCheck("sa_ViewEnumAction_getEnumList",
                    "{\"org_user_id\":\"flow_user\",\"class_name\":\"ys.manufacture.framework.enu.YN_FLAG\"}");
            assertEquals(SVDEAL_TYPE.WAIT, out.getSvdeal_type());
            assertTrue(out.getPend_work_seq().startsWith("APPCNO"));
            assertEquals(1, flowable.getInstances().size());
            JSONObject started = flowable.getInstances().get(0);
            assertEquals("enum-process:1:1", started.getString("processDefinitionId"));
            // The started instance carries the pending work sequence among its variables, which
            // ties it back to this output.
            assertTrue(started.getJSONArray("variables").toJSONString().contains(out.getPend_work_seq()));

            SpringFlowableActionBasicOutPutBean list = (SpringFlowableActionBasicOutPutBean) runAfterCheck(
                    "sa_SpringFlowableActionView_qryListUserProcessByID", "{\"org_user_id\":\"flow_user\",\"start_recd\":0,\"limit_recd\":10}");
            // Listing the user's processes through the action gives no records here.
            assertEquals(0, list.getAll_recd());
        } finally {
            cms.setProperty("cms.flowable.open", "false");
            jdbc.update("delete from SV_SRV where SRV_NAME = 'sa_ViewEnumAction_getEnumList'");
            jdbc.update("delete from US_USER where USER_ID = 'flow_user'");
            flowable.close();
        }
    }

    @Test
    public void startRegistersTheServicesOnApisix() throws Exception {
        ApisixServer apisix = new ApisixServer(9180, CfgTool.getProjectPropterty("apisix.admin.key"));
        Properties cms = CfgTool.getProperties();
        cms.setProperty("apisix.isOpen", "true");
        try {
            // The running app has already been through init, so the private static start field is
            // set back to false before init is called again here.
            Field start = AppServlet.class.getDeclaredField("start");
            start.setAccessible(true);
            start.set(null, false);
            newAppServlet().init(new MockServletConfig(context.getServletContext()));
            Map<String, JSONObject> routes = apisix.get("routes");
            assertEquals("/sa_ViewEnumAction_getEnumList.do", routes.get("sa_ViewEnumAction_getEnumList").getString("uri"));
            // A service with a path variable, such as echo, is registered with a trailing *
            // instead of .do, so that paths like echo~42.do match it.
            assertEquals("/sa_PipelineTestView_echo*", routes.get("sa_PipelineTestView_echo").getString("uri"));
            assertEquals(ServiceRegistry.SA, routes.get("sa_ViewEnumAction_getEnumList").getString("upstream_id"));
            // The shared upstream must list this run's host and random port as a node.
            assertTrue(apisix.get("upstreams").get(ServiceRegistry.SA).getJSONObject("nodes").containsKey("127.0.0.1:" + port));
        } finally {
            cms.setProperty("apisix.isOpen", "false");
            apisix.close();
        }
    }

    @Test
    public void requestBasicChecksTheChannel() throws Exception {
        String srv = "sa_PipelineRequestAction";
        // This row registers PipelineRequestAction under the service name, and loadLikeName then
        // adds it to the registry while the app runs. Channel 01 is not inserted here, so it must
        // already exist.
        jdbc.update("insert into SV_SRV (SRV_NAME, SRV_CLASS_NAME, SRV_FUN_TYPE, RCD_STATE) values (?, ?, 6, 1)",
                srv, PipelineRequestAction.class.getName());
        jdbc.update("insert into CH_CHANNEL (CHANNEL_CODE, CHANNEL_CN_NAME, RCD_STATE) values ('T2', '其他渠道', 1)");
        try {
            new ServiceRegistry().loadLikeName(srv);
            RequestRootOutputBean ok = (RequestRootOutputBean) runAfterCheck(srv, "{\"org_channel_code\":\"01\"}");
            assertTrue(ok.getRequest_state());
            assertEquals("done " + srv, ok.getMessage_text());

            // Channel T2 is known, and the term number fail makes the action report failure in its
            // output instead of throwing.
            RequestRootOutputBean failed = (RequestRootOutputBean) runAfterCheck(srv, "{\"org_channel_code\":\"T2\",\"org_term_no\":\"fail\"}");
            assertFalse(failed.getRequest_state());
            assertEquals("TEST_ACTION_FAILED", failed.getMessage_code());
            try {
                // An unknown channel is refused with APP_RECORD_NOT_FOUND.
                runAfterCheck(srv, "{\"org_channel_code\":\"NONE\"}");
                fail("an unknown channel must be refused");
            } catch (BaseException e) {
                assertEquals("APP_RECORD_NOT_FOUND", e.getErrorCode());
            }

            // Cleared first, so the assertion below passes only if runService reaches the action.
            PipelineRequestAction.last_srv_name = null;
            // An anonymous FlowableRunAction calls runService the way a workflow callback would,
            // with the input bound by toInputBean and a fixed work sequence.
            new FlowableRunAction() {
                void callBack(Object input) {
                    runService(srv, input, "APPCNO-TEST");
                }
            }.callBack(requestInput(srv));
            assertEquals(srv, PipelineRequestAction.last_srv_name);
        } finally {
            jdbc.update("delete from SV_SRV where SRV_NAME = ?", srv);
            jdbc.update("delete from CH_CHANNEL where CHANNEL_CODE = 'T2'");
        }
    }

    @Test
    public void asyncWriterStoresWhatIsQueued() throws Exception {
        Properties cms = CfgTool.getProperties();
        // cms.async.on is true only around this loadLikeName call, for a name that matches no
        // service. The log writer is then fetched below, and it may not accept entries at once.
        cms.setProperty("cms.async.on", "true");
        try {
            BeanTool.getBeanByClzz(ServiceRegistry.class).loadLikeName("sa_no_such_service");
        } finally {
            cms.setProperty("cms.async.on", "false");
        }
        // The time-stamped sequence lets the count below match only this entry.
        String seq = "ASYNC" + System.currentTimeMillis();
        LgLogMfInfo info = new LgLogMfInfo();
        info.setWork_seq(seq);
        info.setOrg_srv_name("sa_async_test");
        info.setSr_yn_flag(YN_FLAG.YES);
        // putCache is retried every 100 ms while it throws BaseException. After attempts 0 to 101,
        // about 10 s, the last exception is rethrown.
        for (int i = 0; ; i++) {
            try {
                DBAsynServiceFactory.getAsynSvcBySysId("log").putCache(info);
                break;
            } catch (BaseException notStarted) {
                if (i > 100) {
                    throw notStarted;
                }
                Thread.sleep(100);
            }
        }
        int n = 0;
        // The writer stores the row later, so the count is polled every 100 ms for up to 10 s.
        for (int i = 0; i < 100 && n == 0; i++) {
            Thread.sleep(100);
            n = jdbc.queryForObject("select count(*) from LG_LOG_MF where WORK_SEQ = ?", Integer.class, seq);
        }
        assertEquals(1, n);
    }

    /**
     * Binds a request for channel 01 through toInputBean, as runAfterCheck does, for the workflow
     * callback to run.
     */
    private ActionRootInputBean requestInput(String srv) throws Exception {
        return (ActionRootInputBean) invoke(newAppServlet(), "toInputBean", new Class<?>[] { HttpServletRqBean.class },
                request(srv, "{\"org_channel_code\":\"01\"}"));
    }

    /**
     * Creates a plain AppServlet and fills its autowired fields from the test context. doPost,
     * init and the private methods are all called on instances made here.
     */
    private AppServlet newAppServlet() {
        AppServlet servlet = new AppServlet();
        context.getAutowireCapableBeanFactory().autowireBean(servlet);
        return servlet;
    }

    /**
     * Builds the request bean given to toInputBean: service id, JSON body, local addresses with
     * this run's port, the .do URL, and a submit date and time from CommonService's clock.
     */
    private HttpServletRqBean request(String service_id, String json) {
        HttpServletRqBean rq = new HttpServletRqBean();
        rq.setServiceId(service_id);
        rq.setJSONData(json);
        rq.setRemoteAddr("127.0.0.1");
        rq.setServerName("127.0.0.1");
        rq.setServerPort(port);
        rq.setRequestURL("http://127.0.0.1:" + port + "/" + service_id + ".do");
        JaDateTime now = BeanTool.getBeanByClzz(CommonService.class).getCurrentDateTime();
        rq.setSubDate(now.jaDateValue());
        rq.setSubTime(now.jaTimeValue());
        return rq;
    }

    /**
     * What AppServlet.doPost does after the licence and token checks: bind and validate the input,
     * then run the service (or hand it to the workflow) in one transaction.
     */
    private Object runAfterCheck(String service_id, String json) throws Exception {
        AppServlet servlet = newAppServlet();
        ActionRootInputBean in = (ActionRootInputBean) invoke(servlet, "toInputBean",
                new Class<?>[] { HttpServletRqBean.class }, request(service_id, json));
        // The user id comes from the bound input and the service from the registry; the raw JSON
        // and the service id are passed as well.
        return invoke(servlet, "handlerFlowAction",
                new Class<?>[] { String.class, ActionRootInputBean.class, ServiceContainer.class, String.class, String.class },
                in.getOrg_user_id(), in, ServiceRegistry.getService(service_id), json, service_id);
    }

    private static Object invoke(Object target, String name, Class<?>[] types, Object... args) throws Exception {
        // getDeclaredMethod finds only methods declared on the target's own class, which here is
        // AppServlet.
        Method m = target.getClass().getDeclaredMethod(name, types);
        m.setAccessible(true);
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The action's own exception is rethrown unwrapped, so tests can catch BaseException
            // and read its error code. A cause that is not an Exception leaves the wrapper in
            // place.
            if (e.getCause() instanceof Exception) {
                throw (Exception) e.getCause();
            }
            throw e;
        }
    }
}
