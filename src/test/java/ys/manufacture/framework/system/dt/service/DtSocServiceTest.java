/*
 * Checks the data-source service against two DT_SOURCE rows that the before-method writes straight
 * through JDBC. One is a normal SSH source with an encrypted password and one is a logically
 * deleted source. The single test reads the normal source, decrypts its password, finds it by
 * address and protocol, and converts it for SFTP. It then expects the deleted name and an unknown
 * name to be refused with exceptions that carry the name in their FIELD scene.
 */
package ys.manufacture.framework.system.dt.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wk.db.DBSource;
import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import java.sql.PreparedStatement;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.exc.RecordStateAbnormalException;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * Data sources dttest_ssh (in use) and dttest_old (deleted); runs on the thread's transaction,
 * rolled back after each test.
 */
public class DtSocServiceTest extends AppTestBase {

	/**
	 * Created fresh in each before-method and handed to closeAllSession once the test's work is
	 * rolled back.
	 */
	private SessionHandle handle;

	@Before
	public void rows() throws Exception {
		handle = new SessionHandle();
		// the password is stored encrypted with its own key, the key with the default one
		String key = DESUtil.docryptAllowReverse(true, null, "k3y-0f-ssh");
		// The plain key passed here must be the same one encrypted into key just above, otherwise
		// decryptSocPassword would not give back s3cret in the test.
		String passwd = DESUtil.docryptAllowReverse(true, "k3y-0f-ssh", "s3cret");
		// PROTOCOL_TYPE 5: SSH; RCD_STATE 1: normal, 2: deleted
		insert("insert into DT_SOURCE (SOC_NAME, PROTOCOL_TYPE, SOC_IP, SOC_PORT, REMOTE_UNAME, REMOTE_PASSWD, KEY_REMOTE_PASSWD, RCD_STATE) values ('dttest_ssh', 5, '127.0.0.1', 22, 'cmsremote', ?, ?, 1)", passwd, key);
		// The deleted row gets no credentials because the test only checks that it is refused,
		// never that it can be reached.
		insert("insert into DT_SOURCE (SOC_NAME, PROTOCOL_TYPE, SOC_IP, SOC_PORT, RCD_STATE) values ('dttest_old', 5, '127.0.0.1', 22, 2)");
	}

	@After
	public void rollback() {
		// Rolling back first discards the rows from rows() and anything the services wrote, before
		// the sessions are closed.
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	/**
	 * Binds the extra arguments in order to the 1-based JDBC placeholders, so the call with
	 * passwd, key fills REMOTE_PASSWD then KEY_REMOTE_PASSWD; only the statement is closed, not
	 * the connection.
	 */
	private static void insert(String sql, Object... params) throws Exception {
		PreparedStatement ps = DBSource.getDefault().getSession().getConnection().prepareStatement(sql);
		for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
		ps.executeUpdate();
		ps.close();
	}

	@Test
	public void sourcesAreFoundCheckedAndTheirPasswordDecrypted() {
		DtSocService service = BeanTool.getBeanByClzz(DtSocService.class);
		DtCheckSocExistService check = BeanTool.getBeanByClzz(DtCheckSocExistService.class);

		DtSourceInfo ssh = service.getInfoByKey("dttest_ssh");
		assertSame(PROTOCOL_TYPE.SSH, ssh.getProtocol_type());
		assertEquals("s3cret", service.decryptSocPassword(ssh));
		assertTrue(service.getSocNameByProtypeAndIp("127.0.0.1", PROTOCOL_TYPE.SSH).contains("dttest_ssh"));
		// an SSH source is reached as SFTP, on a copy
		assertSame(PROTOCOL_TYPE.SFTP, service.changeDtSource(ssh).getProtocol_type());
		assertSame(PROTOCOL_TYPE.SSH, ssh.getProtocol_type());

		assertTrue(check.assertSocExist("dttest_ssh"));
		assertFalse(check.assertSocExist("dttest_old"));
		// The deleted source fails assertSocExist yet its row still counts here, so deletion is
		// logical through RCD_STATE 2 and the row stays in the table.
		assertEquals(1, BeanTool.getBeanByClzz(DtSourceDaoService.class).countBySocName("dttest_old"));
		try {
			service.getInfoByKey("dttest_old");
			fail();
		} catch (RecordStateAbnormalException e) {
			// The refused name comes back in the FIELD scene of the exception, the same way as for
			// the unknown name below.
			assertEquals("dttest_old", e.getScenes().get("FIELD"));
		}
		try {
			check.checkSocExist("dttest_none");
			fail();
		} catch (RecordNotFoundException e) {
			assertEquals("dttest_none", e.getScenes().get("FIELD"));
		}
	}
}
