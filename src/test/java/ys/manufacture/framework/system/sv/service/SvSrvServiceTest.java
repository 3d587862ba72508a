/*
 * Walks one service record, svtest_srv, through the service catalogue: insert, update, lookup by
 * name and by prefix, replacement of its data-source links and remote-call steps, and logical
 * deletion. The two static builders make rows already tied to the same service name, so each
 * replace call differs only in its list. The update methods' return values are checked as the
 * number of earlier rows replaced, which tells a first write (0) from a replacement (2).
 * Everything runs in the thread's transaction and is rolled back afterwards.
 */
package ys.manufacture.framework.system.sv.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.AUTH_FLAG;
import ys.manufacture.framework.enu.CHECK_FLAG;
import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.SALLOW_FLAG;
import ys.manufacture.framework.enu.SOC_FLAG;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.ap.bean.ApproveServiceBean;
import ys.manufacture.framework.system.sv.info.SvRemoteSrvInfo;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;
import ys.manufacture.framework.system.sv.info.SvSrvSocInfo;

/**
 * The service catalogue on service svtest_srv; runs on the thread's transaction, rolled back after
 * each test.
 */
public class SvSrvServiceTest extends AppTestBase {

	/**
	 * Key shared by the service row and by every link and step the builders create; it also begins
	 * with the svtest_ prefix that is searched for.
	 */
	private static final String SRV = "svtest_srv";

	private SvSrvService service;

	private SessionHandle handle;

	@Before
	public void open() {
		handle = new SessionHandle();
		service = BeanTool.getBeanByClzz(SvSrvService.class);
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	/**
	 * Builds one remote-call step of SRV; seq is its processing position, and the test passes the
	 * steps out of order to show the read-back sorts them.
	 */
	private static SvRemoteSrvInfo remote(int seq, String remote_srv_name) {
		SvRemoteSrvInfo remote = new SvRemoteSrvInfo();
		remote.setSrv_name(SRV);
		remote.setDeal_seq(seq);
		remote.setRemote_srv_name(remote_srv_name);
		return remote;
	}

	/**
	 * Builds one data-source link of SRV at position seq.
	 */
	private static SvSrvSocInfo soc(String soc_name, int seq) {
		SvSrvSocInfo info = new SvSrvSocInfo();
		info.setSrv_name(SRV);
		info.setSoc_name(soc_name);
		info.setSoc_seq(seq);
		return info;
	}

	@Test
	public void serviceIsKeptLinkedAndLogicallyDeleted() {
		SvSrvInfo info = new SvSrvInfo();
		info.setSrv_name(SRV);
		info.setSrv_bk_desc("测试服务");
		info.setSrv_fun_type(FUN_TYPE.SYSMG);
		info.setCheck_flag(CHECK_FLAG.ALLOW);
		info.setAuth_flag(AUTH_FLAG.FORBID);
		info.setSallow_flag(SALLOW_FLAG.ALL);
		info.setRcd_state(RCD_STATE.NORMAL);
		service.insertSvSrv(info);

		info.setSrv_bk_desc("改过的测试服务");
		// The update is keyed by name, so the same object with only the description changed
		// rewrites the inserted row.
		service.updateSvSrvByName(info);
		SvSrvInfo probe = new SvSrvInfo();
		probe.setSrv_name(SRV);
		assertEquals("改过的测试服务", service.queryNoDelSvSrvByName(probe).getSrv_bk_desc());
		// The key is treated as a prefix, and the test expects exactly the one service inserted
		// above to match it.
		List<ApproveServiceBean> found = service.querySrvNameListByKey("svtest_");
		assertEquals(1, found.size());
		assertSame(CHECK_FLAG.ALLOW, found.get(0).getCheck_flag());

		// data-source links: replaced while soc_flag is YES, only removed when NO
		assertEquals(0, service.updateSvSrvSocByName(SRV, SOC_FLAG.YES, Arrays.asList(soc("soc_b", 2), soc("soc_a", 1))));
		// soc_b is passed before soc_a, yet soc_a comes back first, so the links are read back
		// ordered by soc_seq.
		assertEquals("soc_a", service.queryNoDelSvSrvSocByName(SRV).get(0).getSoc_name());
		// With SOC_FLAG.NO the list may be null and nothing new goes in; the 2 is the two links
		// written just before.
		assertEquals(2, service.updateSvSrvSocByName(SRV, SOC_FLAG.NO, null));
		assertEquals(0, service.countSvSrvSoc(SRV));

		// remote calls: one row per processing step, all replaced and all read back
		assertEquals(0, service.updateSvRemoteSrvByName(SRV, Arrays.asList(remote(2, "remote_b"), remote(1, "remote_a"))));
		// The 2 counts the two earlier steps that remote_c and remote_d replace, so repeated calls
		// never make steps pile up.
		assertEquals(2, service.updateSvRemoteSrvByName(SRV, Arrays.asList(remote(2, "remote_d"), remote(1, "remote_c"))));
		List<SvRemoteSrvInfo> steps = service.queryNoDelRemoteSrvInfoByName(SRV);
		assertEquals(2, steps.size());
		assertEquals("remote_c", steps.get(0).getRemote_srv_name());
		assertEquals("remote_d", steps.get(1).getRemote_srv_name());

		// One row is marked deleted; afterwards the no-del query returns null instead of throwing,
		// while checkServiceExist throws with the name in FIELD.
		assertEquals(1, service.lgDeleteSvSrv(SRV));
		assertNull(service.queryNoDelSvSrvByName(probe));
		try {
			service.checkServiceExist(SRV);
			fail();
		} catch (RecordNotFoundException e) {
			assertEquals(SRV, e.getScenes().get("FIELD"));
		}
	}
}
