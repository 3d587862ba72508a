// Replaces the in-house com.wk.db.DBTask: a batch task that runs inside one database transaction.
package com.wk.db;

import com.wk.Controller;

/**
 * run() fills the task's @Inject fields, then calls execute() on the thread's transaction:
 * committed when execute returns, rolled back when it throws; the sessions are closed after.
 */
public abstract class DBTask implements Runnable {

	public abstract void execute();

	@Override
	public final void run() {
		Controller.getInstance().getInjector().inject(this);
		DBTransaction tran = DBTransaction.get();
		SessionHandle handle = new SessionHandle();
		boolean done = false;
		try {
			execute();
			tran.commit(handle);
			done = true;
		} finally {
			if (!done) tran.rollback();
			tran.closeAllSession(handle, true);
		}
	}
}
