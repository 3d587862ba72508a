/*
 * Exercises the user SQL-privilege DAO service on rows of one user, dbtest_user, on source
 * dbtest_soc. The first test runs an insert, read, update and delete cycle that must keep enum
 * fields and a date-time intact. The second runs queries that bind named parameters, and the third
 * runs a failing existence check whose message is built from the user table. Rows are built by
 * priv, which fixes user, source and the ALLOW flag and varies only table, privilege type and end
 * time; all of them vanish with the rollback after each test.
 */
package ys.manufacture.framework.system.us.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.util.JaDateTime;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.enu.PRIV_TYPE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.us.info.UsUserInfo;
import ys.manufacture.framework.system.us.info.UsUserSqlPrivInfo;

/**
 * Runs on the thread's transaction, rolled back after each test.
 */
public class UsUserSqlPrivDaoServiceTest extends AppTestBase {

	private static final String USER = "dbtest_user";

	private UsUserSqlPrivDaoService service;

	private SessionHandle handle;

	@Before
	public void open() {
		handle = new SessionHandle();
		service = BeanTool.getBeanByClzz(UsUserSqlPrivDaoService.class);
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	/**
	 * end may be null for NORMAL rows; TEMP rows carry one so deleteSqlTempPriv has a time to
	 * compare against.
	 */
	private static UsUserSqlPrivInfo priv(String tbl, PRIV_TYPE type, JaDateTime end) {
		UsUserSqlPrivInfo info = new UsUserSqlPrivInfo();
		info.setUser_id(USER);
		info.setSoc_name("dbtest_soc");
		info.setTbl_name(tbl);
		info.setPriv_type(type);
		info.setAf_flag(AF_FLAG.ALLOW);
		info.setTempend_bk_datetime(end);
		return info;
	}

	@Test
	public void entityRoundTripKeepsEnumAndDateTime() {
		service.insertInfo(priv("t1", PRIV_TYPE.TEMP, new JaDateTime("2030-01-02 03:04:05")));

		// The key has four parts, user, source, table and privilege type, so one table can hold
		// both a NORMAL and a TEMP row for the same user.
		UsUserSqlPrivInfo got = service.getInfoByKey(USER, "dbtest_soc", "t1", PRIV_TYPE.TEMP);
		assertSame(AF_FLAG.ALLOW, got.getAf_flag());
		assertSame(PRIV_TYPE.TEMP, got.getPriv_type());
		// Compared with equals, since the value read back is a new JaDateTime instance built from
		// the database.
		assertEquals(new JaDateTime("2030-01-02 03:04:05"), got.getTempend_bk_datetime());

		got.setAf_flag(AF_FLAG.FORBID);
		got.setTempend_bk_datetime(new JaDateTime("2031-05-06 07:08:09"));
		assertEquals(1, service.updateInfo(got));
		// The one-argument getInfoByKey takes its key from the fields of got, which the update
		// left unchanged.
		UsUserSqlPrivInfo updated = service.getInfoByKey(got);
		assertSame(AF_FLAG.FORBID, updated.getAf_flag());
		assertEquals(new JaDateTime("2031-05-06 07:08:09"), updated.getTempend_bk_datetime());

		service.deleteAllSqlByUserId(USER);
		// With every privilege of the user removed, the keyed read gives null rather than
		// throwing.
		assertNull(service.getInfoByKey(got));
	}

	@Test
	public void sqlParamQueriesBindByName() {
		service.insertInfo(priv("t1", PRIV_TYPE.NORMAL, null));
		service.insertInfo(priv("t2", PRIV_TYPE.TEMP, new JaDateTime("2030-01-01 00:00:00")));

		// condition USER_ID=:user_id, a List
		List<UsUserSqlPrivInfo> all = service.querySqlPrivByUserId(USER);
		assertEquals(2, all.size());
		// condition PRIV_TYPE=2 and USER_ID=:user_id, read through a DBIterator
		List<UsUserSqlPrivInfo> temp = service.queryUserTempSqlPriv(USER);
		assertEquals(1, temp.size());
		assertEquals("t2", temp.get(0).getTbl_name());
		// :user_id and :dt_datetime (a JaDateTime) bound as JDBC parameters
		assertEquals(1, service.deleteSqlTempPriv(USER, new JaDateTime("2030-06-01 00:00:00")));
		assertEquals(1, service.querySqlPrivByUserId(USER).size());
	}

	@Test
	public void injectChainReachesTheUserTable() {
		UsUserInfo user = new UsUserInfo();
		user.setUser_id(USER);
		user.setUser_cn_name("测试用户");
		// The user row must exist, because the exception text joins this Chinese name with the id
		// in brackets.
		BeanTool.getBeanByClzz(UsUserDao.class).insert(user);
		try {
			// UsUserSqlPrivDaoService -> @Inject UsUserDaoService -> @Inject UsUserDao
			service.checkUserSqlPrivExist(USER, "dbtest_soc", "none");
			fail();
		} catch (RecordNotFoundException e) {
			// String.valueOf turns a null or non-string scene value into text, so the check fails
			// by assertion instead of by a cast or null error.
			assertTrue(String.valueOf(e.getScenes().get("FIELD")).contains("测试用户[" + USER + "]"));
		}
	}
}
