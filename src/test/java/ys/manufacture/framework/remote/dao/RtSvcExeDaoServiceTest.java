/*
 * Checks that a row inserted by insertInfoByNewTrans is committed on its own, while the row
 * inserted by insertInfo on the thread's transaction is undone by that transaction's rollback. A
 * fresh session after the rollback finds no outer row and finds the inner row with state RUNNING.
 */
package ys.manufacture.framework.remote.dao;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.util.JaDate;

import org.junit.After;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.PROC_STATE;
import ys.manufacture.framework.remote.info.RtSvcExeInfo;

public class RtSvcExeDaoServiceTest extends AppTestBase {

	/**
	 * The same key is used by the test and by the cleanup, so the committed row can be found and
	 * deleted.
	 */
	private static final String INNER = "dbtest_inner";

	private static RtSvcExeInfo info(String seq) {
		RtSvcExeInfo info = new RtSvcExeInfo();
		info.setWork_seq(seq);
		info.setCur_proc_state(PROC_STATE.RUNNING);
		info.setStart_bk_date(new JaDate("2024-03-04"));
		return info;
	}

	@After
	public void removeCommittedRow() {
		SessionHandle handle = new SessionHandle();
		BeanTool.getBeanByClzz(RtSvcExeDao.class).delete(INNER);
		DBTransaction.get().commit(handle);
		DBTransaction.get().closeAllSession(handle, true);
	}

	@Test
	public void newTransactionCommitsWhileOuterRollsBack() {
		RtSvcExeDaoService service = BeanTool.getBeanByClzz(RtSvcExeDaoService.class);
		DBTransaction tran = DBTransaction.get();
		SessionHandle handle = new SessionHandle();
		try {
			service.insertInfo(info("dbtest_outer"));
			service.insertInfoByNewTrans(info(INNER));
		} finally {
			// Rolling back before the reads is what separates the two rows: only a row committed
			// in its own transaction can survive this rollback.
			tran.rollback();
			tran.closeAllSession(handle, true);
		}

		handle = new SessionHandle();
		try {
			assertNull(service.getInfoByKey(info("dbtest_outer")));
			RtSvcExeInfo inner = service.getInfoByKey(INNER);
			assertNotNull(inner);
			assertSame(PROC_STATE.RUNNING, inner.getCur_proc_state());
		} finally {
			tran.closeAllSession(handle, true);
		}
	}
}
