/*
 * Drives the pending-work flow of WorkPublicService end to end: a request is filed, routed to a
 * rechecker, checked for its state, completed, and then shows up in the history. The before-method
 * builds a department and three users with weighted memberships in one dept role. It also adds a
 * service whose recheck goes to that dept role and a DT_SOURCE row named app that points at an
 * in-process HTTP server, whose handler records each request body in notices. The process helper
 * reads WK_WORK_PROCESS directly so the planned steps can be checked apart from the service. The
 * second test removes the other rechecker memberships to show that filing is refused and writes
 * nothing.
 */
package ys.manufacture.framework.work.wk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.bean.ViewEnumInputBean;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.enu.WORKFLOW_STATE;
import ys.manufacture.framework.work.exc.ApproveDeptRoleLackForSrvException;
import ys.manufacture.framework.work.exc.WorkStateAbnormalException;
import ys.manufacture.framework.work.wk.bean.QueryPendWorkOutputBean;
import ys.manufacture.framework.work.wk.bean.UpdateWorkStateToCompleteBean;
import ys.manufacture.framework.work.wk.info.WkDealDetailInfo;
import ys.manufacture.framework.work.wk.info.WkDealStateInfo;

/**
 * Service wktest_srv of department wktest_d is rechecked by dept role wktest_dr; the app notices go
 * to a listener on this machine named by DT_SOURCE row app. Runs on the thread's transaction,
 * rolled back after each test.
 */
public class WorkPublicServiceTest extends AppTestBase {

	private WorkPublicService service;

	private SessionHandle handle;

	/**
	 * Local HTTP listener, started in each before-method and stopped in rollback.
	 */
	private HttpServer app;

	/**
	 * Request bodies received by the listener, in arrival order; each test instance starts with an
	 * empty list.
	 */
	private final List<String> notices = new ArrayList<String>();

	@Before
	public void rows() throws Exception {
		handle = new SessionHandle();
		service = BeanTool.getBeanByClzz(WorkPublicService.class);
		// Port 0 lets the system pick a free port, which is read back below to fill SOC_PORT of
		// the app row.
		app = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		app.createContext("/api/sendTaskMessage", ex -> {
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			InputStream in = ex.getRequestBody();
			// Reads the body one byte at a time until end of stream, before any answer is sent.
			for (int b; (b = in.read()) >= 0;) body.write(b);
			notices.add(body.toString("UTF-8"));
			// The length 2 matches the two bytes of ok written next.
			ex.sendResponseHeaders(200, 2);
			ex.getResponseBody().write("ok".getBytes());
			ex.close();
		});
		app.start();
		// Any existing app row is removed first so the inserted one, aimed at this listener, is
		// the only one; the rollback brings the old row back.
		exec("delete from DT_SOURCE where SOC_NAME = 'app'");
		exec("insert into DT_SOURCE (SOC_NAME, SOC_IP, SOC_PORT, RCD_STATE) values ('app', '127.0.0.1', ?, 1)", app.getAddress().getPort());
		exec("insert into DP_DEPT (DEPT_ID, DEPT_CN_NAME, DEPT_LEVEL) values ('wktest_d', '申请部', 0)");
		exec("insert into US_USER (USER_ID, USER_CN_NAME, BL_DEPT_ID) values ('wktest_crt', '申请人', 'wktest_d')");
		exec("insert into US_USER (USER_ID, USER_CN_NAME, BL_DEPT_ID) values ('wktest_chk1', '复核甲', 'wktest_d')");
		exec("insert into US_USER (USER_ID, USER_CN_NAME, BL_DEPT_ID) values ('wktest_chk2', '复核乙', 'wktest_d')");
		// the creator weighs least but may not recheck his own work
		exec("insert into US_USER_ROLE (USER_ID, DPRL_CODE, USER_BK_WEIGHT) values ('wktest_crt', 'wktest_dr', 0)");
		exec("insert into US_USER_ROLE (USER_ID, DPRL_CODE, USER_BK_WEIGHT) values ('wktest_chk1', 'wktest_dr', 2)");
		exec("insert into US_USER_ROLE (USER_ID, DPRL_CODE, USER_BK_WEIGHT) values ('wktest_chk2', 'wktest_dr', 1)");
		// APROV_TYPE 1: 仅接口; CHK_APROV_CATEGORY 2: the dept role itself, not a role
		exec("insert into SV_SRV (SRV_NAME, APROV_TYPE, CHECK_FLAG, AUTH_FLAG, RCD_STATE) values ('wktest_srv', 1, 1, 2, 1)");
		// Check step 1 of wktest_srv within wktest_d goes to dept role wktest_dr, whose three
		// members are inserted above.
		exec("insert into SV_SRV_CHECK (CHECK_DEPT_ID, SRV_NAME, CHECK_SEQ, CHK_DPRL_CODE, CHK_APROV_CATEGORY) values ('wktest_d', 'wktest_srv', 1, 'wktest_dr', 2)");
	}

	@After
	public void rollback() {
		// The server stops before the rollback; the argument 0 means it does not wait for
		// exchanges still in progress.
		app.stop(0);
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	private static void exec(String sql, Object... params) throws Exception {
		PreparedStatement ps = DBSource.getDefault().getSession().getConnection().prepareStatement(sql);
		for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * Each step becomes DEAL_SEQ:PEND_TYPE:PEND_USER_ID in DEAL_SEQ order, so a whole plan
	 * compares as one list; a sequence with no rows gives an empty list.
	 */
	private static List<String> process(String pend_work_seq) throws Exception {
		PreparedStatement ps = DBSource.getDefault().getSession().getConnection().prepareStatement(
				"select DEAL_SEQ, PEND_TYPE, PEND_USER_ID from WK_WORK_PROCESS where PEND_WORK_SEQ = ? order by DEAL_SEQ");
		ps.setString(1, pend_work_seq);
		ResultSet rs = ps.executeQuery();
		List<String> steps = new ArrayList<String>();
		while (rs.next()) steps.add(rs.getInt(1) + ":" + rs.getInt(2) + ":" + rs.getString(3));
		ps.close();
		return steps;
	}

	/**
	 * Fills the fields a request needs for wktest_srv filed by wktest_crt; class_name is set only
	 * to show later that it is not kept.
	 */
	private static ViewEnumInputBean input(String pend_work_seq) {
		ViewEnumInputBean input = new ViewEnumInputBean();
		input.setPend_work_seq(pend_work_seq);
		input.setOrg_srv_name("wktest_srv");
		input.setOrg_dept_id("wktest_d");
		input.setOrg_user_id("wktest_crt");
		input.setOrguser_cn_name("申请人");
		input.setPendwk_bk_expl("申请查看枚举");
		input.setDtbs_bk_date(new JaDate("2026-01-02"));
		input.setDtbs_bk_time(new JaTime("10:20:30"));
		input.setClass_name("not stored");
		return input;
	}

	@Test
	public void pendingWorkIsRecheckedThenCompleted() throws Exception {
		ViewEnumInputBean in = input("wktest_seq1");
		in.setOrglst_soc_name(new String[] { "soc_a", "soc_b" });
		service.addPendWork(in);

		WkDealStateInfo state = service.queryWorkStateByWorkSeq("wktest_seq1");
		// The source names are joined with a colon, so soc_a and soc_b become soc_a:soc_b.
		assertEquals("soc_a:soc_b", state.getPend_ary_socname());
		assertSame(WORKFLOW_STATE.RECHECK, state.getWorkflow_state());
		// Among the members, wktest_crt (weight 0) is passed over as the creator, and wktest_chk2
		// (weight 1) beats wktest_chk1 (weight 2).
		assertEquals("wktest_chk2", state.getPend_user_id());
		assertEquals("复核乙", state.getPend_user_cn_name());
		// apply (1) by the creator, recheck (2) by the lightest other user, execute (4) by the creator
		assertEquals(Arrays.asList("1:1:wktest_crt", "2:2:wktest_chk2", "3:4:wktest_crt"), process("wktest_seq1"));
		// One notice per party, the creator first and then the rechecker, each a JSON body holding
		// only the user id.
		assertEquals(Arrays.asList("{\"userId\":\"wktest_crt\"}", "{\"userId\":\"wktest_chk2\"}"), notices);
		// The work counts once as waiting for wktest_chk2 to check, and not at all as waiting for
		// authorisation.
		assertEquals(1, service.countUncheckWork("wktest_chk2"));
		assertEquals(0, service.countUnauthWork("wktest_chk2"));
		assertEquals(1, service.queryMineWorkList("wktest_crt").size());

		QueryPendWorkOutputBean<ViewEnumInputBean> pend = service.queryPendWork("wktest_seq1");
		assertEquals("申请查看枚举", pend.getObj().getPendwk_bk_expl());
		assertEquals(new JaTime("10:20:30"), pend.getObj().getDtbs_bk_time());
		// class_name comes back null, so that field is not stored with the request.
		assertNull(pend.getObj().getClass_name());
		try {
			service.checkPendWorkIsExecute("wktest_seq1");
			fail();
		} catch (WorkStateAbnormalException e) {
			// Work still waiting is rejected by checkPendWorkIsExecute, with the state text in
			// PARM1.
			assertEquals("待执行", e.getScenes().get("PARM1"));
		}

		UpdateWorkStateToCompleteBean done = new UpdateWorkStateToCompleteBean();
		done.setPend_work_seq("wktest_seq1");
		done.setDeal_user_id("wktest_crt");
		done.setDeal_bk_date(new JaDate("2026-01-03"));
		done.setDeal_bk_time(new JaTime("08:00:00"));
		// The creator completes the work directly, and its state then changes to COMPLETE.
		service.updateWorkStateToComplete(done);

		assertSame(WORKFLOW_STATE.COMPLETE, service.queryWorkStateByWorkSeq("wktest_seq1").getWorkflow_state());
		List<WkDealDetailInfo> details = service.queryWorkDetailListByWorkSeq("wktest_seq1");
		// The completion leaves exactly one detail row, of type EXE, and it carries the creator's
		// name.
		assertEquals(1, details.size());
		assertSame(DEAL_TYPE.EXE, details.get(0).getDeal_type());
		assertEquals("申请人", service.queryPendWork("wktest_seq1").getDw_dtl().get(0).getUser_cn_name());
		// After completion the rechecker's count of work to check drops back to 0.
		assertEquals(0, service.countUncheckWork("wktest_chk2"));
		assertEquals(1, service.countMineHistoryWork("wktest_crt"));
		// A page starting at 0 with size 10 holds the single history entry.
		assertEquals("申请查看枚举", service.pageMineHistoryWork("wktest_crt", 0, 10).get(0).getPendwk_bk_expl());
	}

	@Test
	public void workIsRefusedWhenOnlyTheCreatorCanRecheck() throws Exception {
		// Leaves wktest_crt as the only member of wktest_dr, and the creator may not recheck.
		exec("delete from US_USER_ROLE where DPRL_CODE = 'wktest_dr' and USER_ID <> 'wktest_crt'");
		try {
			service.addPendWork(input("wktest_seq2"));
			fail();
		} catch (ApproveDeptRoleLackForSrvException e) {
			assertEquals("wktest_srv", e.getScenes().get("OPT"));
		}
		// Filing was refused before any process row was written.
		assertEquals(0, process("wktest_seq2").size());
	}
}
