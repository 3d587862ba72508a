/*
 * Runs a service action on one Session from DBSource.get(). The session is opened in the
 * constructor, and execute goes through execute0. endSession then commits or rolls back and makes
 * sure the session ends closed on every path.
 */
package ys.manufacture.framework.handler;

import com.wk.db.DBSource;
import com.wk.db.Session;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import ys.manufacture.framework.service.IService;

public class SessionActionHandlerImpl extends ActionHandler {
	private static final Log logger = LogFactory.getLog();
	DBSource db = null;

	Session session = null;

	/**
	 * Leaves db and session null; only the three-argument constructor opens a session.
	 */
	public SessionActionHandlerImpl() {

	}

	public SessionActionHandlerImpl(IService _s, Object act, Object in) {
		super(_s, act, in);
		db = DBSource.get();
		session = db.getSession();
	}

	public Object execute() {
		return execute0();

	}

	@Override
	protected void beginTransaction() {
		// Starts a transaction on the session opened in the constructor.
		session.beginTransaction();

	}

	@Override
	protected void endSession(boolean issucc) {
		if (!issucc) {
			// Failure path: roll back; the isClosed check at the end then closes the session.
			session.rollback();
			if (logger.isPerfEnabled()) {
				logger.plog("session[{}] rollback", session);
			}
		} else {
			try {
				session.commit();
				if (logger.isPerfEnabled()) {
					logger.plog("session [{}] commit", session);
				}
			} catch (RuntimeException e) {
				session.rollback();
				if (logger.isPerfEnabled()) {
					logger.plog("session [{}] commit fail rollback again", session);
				}
				throw e;
			} finally {
				if (!session.isClosed()) {
					session.close();
				}
			}
		}
		// Closes after a rollback. After a commit the finally block has already closed the
		// session, so the isClosed guard prevents a second close.
		if (!session.isClosed()) {
			session.close();
		}
	}
}
