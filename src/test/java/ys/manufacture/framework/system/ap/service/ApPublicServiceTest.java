/*
 * Before each test, raw SQL inserts a parent department, a sub-department and a service row with
 * both flags set. ApPublicService then works on the same thread transaction, and @After rolls it
 * back, so nothing persists. One test shows that check settings are replaced per department and
 * are not inherited. The other shows that approval settings of the parent are found for the
 * sub-department.
 */
package ys.manufacture.framework.system.ap.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.AUTH_TYPE;
import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.enu.SUPER_FLAG;
import ys.manufacture.framework.exc.DataErrorException;
import ys.manufacture.framework.system.ap.bean.AuthDprlCodeBean;
import ys.manufacture.framework.system.ap.bean.ChkDprlCodeBean;
import ys.manufacture.framework.system.ap.info.SvSrvAuthInfo;
import ys.manufacture.framework.system.ap.info.SvSrvCheckInfo;

/**
 * Check and approval settings of service aptest_srv for department aptest_dp and its sub-department
 * aptest_sub; runs on the thread's transaction, rolled back after each test.
 */
public class ApPublicServiceTest extends AppTestBase {

	private static final String SRV = "aptest_srv";

	private ApPublicService service;

	/**
	 * Created before each test and passed to closeAllSession after the rollback.
	 */
	private SessionHandle handle;

	@Before
	public void rows() throws Exception {
		handle = new SessionHandle();
		service = BeanTool.getBeanByClzz(ApPublicService.class);
		insert("insert into DP_DEPT (DEPT_ID, DEPT_CN_NAME, DEPT_LEVEL) values ('aptest_dp', '审批部', 0)");
		insert("insert into DP_DEPT (DEPT_ID, DEPT_CN_NAME, DEPT_LEVEL, SUPER_DEPT_ID) values ('aptest_sub', '审批分部', 1, 'aptest_dp')");
		// CHECK_FLAG and AUTH_FLAG 1: 允许
		insert("insert into SV_SRV (SRV_NAME, CHECK_FLAG, AUTH_FLAG, RCD_STATE) values ('" + SRV + "', 1, 1, 1)");
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	private static void insert(String sql) throws Exception {
		PreparedStatement ps = DBSource.getDefault().getSession().getConnection().prepareStatement(sql);
		ps.executeUpdate();
		ps.close();
	}

	/**
	 * A check row for aptest_dp at the given sequence, with its role code.
	 */
	private static SvSrvCheckInfo check(int seq, String dprl_code) {
		SvSrvCheckInfo info = new SvSrvCheckInfo();
		info.setCheck_dept_id("aptest_dp");
		info.setSrv_name(SRV);
		info.setCheck_seq(seq);
		info.setChk_dprl_code(dprl_code);
		return info;
	}

	/**
	 * An approval row for aptest_dp whose role code is derived from the sequence, e.g. seq 1 gives
	 * aptest_dr1.
	 */
	private static SvSrvAuthInfo auth(int seq, AUTH_TYPE type) {
		SvSrvAuthInfo info = new SvSrvAuthInfo();
		info.setAuth_dept_id("aptest_dp");
		info.setSrv_name(SRV);
		info.setAuth_seq(seq);
		info.setAuth_type(type);
		info.setAuth_dprl_code("aptest_dr" + seq);
		return info;
	}

	@Test
	public void checkSettingsAreReplacedPerDepartment() {
		// The update reports how many rows it replaced: 0 on the first call, then 2 when the
		// second call swaps both rows for one.
		assertEquals(0, service.updateSvSrvCheckByName("aptest_dp", SRV, Arrays.asList(check(1, "dr_a"), check(2, "dr_b"))));
		// the two rows are replaced by one
		assertEquals(2, service.updateSvSrvCheckByName("aptest_dp", SRV, Arrays.asList(check(3, "dr_c"))));

		List<ChkDprlCodeBean> checks = service.queryCheckBySrvName("aptest_dp", SRV);
		assertEquals(1, checks.size());
		assertEquals("dr_c", checks.get(0).getChk_dprl_code());
		assertEquals(3, checks.get(0).getCheck_seq());
		// The flag is true because aptest_dp now has a check row.
		assertTrue(service.queryCheckFlag("aptest_dp", SRV));
		// check settings are not taken over from the parent department
		assertFalse(service.queryCheckFlag("aptest_sub", SRV));
	}

	@Test
	public void approvalSettingsFallBackToTheParentDepartment() {
		// Approval rows at seq 1 LOCAL, 2 REMOTE and 4 REMOTE.
		service.updateSvSrvAuthByName("aptest_dp", SRV,
				Arrays.asList(auth(1, AUTH_TYPE.LOCAL), auth(2, AUTH_TYPE.REMOTE), auth(4, AUTH_TYPE.REMOTE)));

		assertTrue(service.queryLocalAuthFlag("aptest_dp", SRV));
		// The local approval flag looks only at the given department: false for aptest_sub
		// although aptest_dp has a LOCAL row.
		assertFalse(service.queryLocalAuthFlag("aptest_sub", SRV));
		// the smallest remote approval after seq 2
		assertEquals(4, service.queryMinSeq("aptest_dp", SRV, 2, DEAL_TYPE.AUTH));
		// From seq 0, the local approval is the seq 1 row, role aptest_dr1.
		assertEquals("aptest_dr1", service.queryLocalAuthRole("aptest_dp", SRV, 0).getAuth_dprl_code());

		List<AuthDprlCodeBean> auths = service.queryAuthBySrvName("aptest_sub", SRV);
		// The sub-department sees the parent's three rows marked SUPER_FLAG YES, in sequence
		// order, so index 1 is the seq 2 REMOTE row.
		assertEquals(3, auths.size());
		assertSame(AUTH_TYPE.REMOTE, auths.get(1).getAuth_type());
		assertSame(SUPER_FLAG.YES, auths.get(0).getSuper_flag());
		assertTrue(service.queryAuthFlag("aptest_sub", SRV));
		try {
			// DEAL_TYPE.EXE finds no matching setting after seq 1 and throws DataErrorException,
			// whose INPUT scene names the service.
			service.queryMinSeq("aptest_dp", SRV, 1, DEAL_TYPE.EXE);
			fail();
		} catch (DataErrorException e) {
			assertTrue(e.getScenes().get("INPUT").toString().contains(SRV));
		}
	}
}
