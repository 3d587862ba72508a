/*
 * Runs a service action inside a DBTransaction. The constructor takes DBTransaction.get() and a
 * new SessionHandle. execute goes through execute0, and endSession then commits through the handle
 * or rolls back, and closes every session tied to that handle.
 */
package ys.manufacture.framework.handler;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.service.IService;

public class DBActionHandlerImpl extends ActionHandler {
	private static final Log logger = LogFactory.getLog();

	DBTransaction tran = null;

	SessionHandle handle = null;

	/**
	 * Leaves tran and handle null; only the three-argument constructor prepares the handler for
	 * execute.
	 */
	public DBActionHandlerImpl() {

	}

	public DBActionHandlerImpl(IService _s, Object act, Object in) {
		super(_s, act, in);
		tran = DBTransaction.get();
		handle = new SessionHandle();
	}

	public Object execute() {
		return this.execute0();
	}

	@Override
	protected void endSession(boolean issucc) {
		if (!issucc) {
			// Failure path: roll back, then fall through to the close at the end of the method.
			tran.rollback();
			if (logger.isPerfEnabled()) {
				logger.plog("tran = [{}] handler [{}] rollback", tran, handle);
			}
		} else {
			try {
				tran.commit(handle);
				if (logger.isPerfEnabled()) {
					logger.plog("tran = [{}] handler [{}] commit", tran, handle);
				}
			} catch (RuntimeException e) {
				tran.rollback();
				tran.closeAllSession(handle, true);
				if (logger.isPerfEnabled()) {
					logger.plog("tran = [{}] handler [{}] commit fail rollback again", tran, handle);
				}
				throw e;
			}
		}
		tran.closeAllSession(handle, true);
	}

	/**
	 * Intentionally empty: the transaction comes from DBTransaction.get() in the constructor.
	 */
	@Override
	protected void beginTransaction() {

	}
}
