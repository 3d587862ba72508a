// Replaces the in-house com.wk.db.DBTransaction: the sessions of the current thread, one per DBSource.
package com.wk.db;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAOs run on the session getSession(source) gives, which is opened on first use and kept for the
 * thread until closeAllSession. A @NewTransaction method runs on a session of its own meanwhile.
 */
public class DBTransaction {

	private static final ThreadLocal<DBTransaction> CURRENT = new ThreadLocal<DBTransaction>();

	/** Sessions opened here, in opening order. */
	private final List<Session> sessions = new ArrayList<Session>();

	/** The session in use on each source. */
	private final Map<DBSource, Session> in_use = new HashMap<DBSource, Session>();

	/** Work run inside a new transaction. */
	interface Work {
		Object run() throws Throwable;
	}

	private DBTransaction() {
	}

	/**
	 * The current thread's transaction.
	 */
	public static DBTransaction get() {
		DBTransaction t = CURRENT.get();
		if (t == null) {
			t = new DBTransaction();
			CURRENT.set(t);
		}
		return t;
	}

	/** Handles not closed yet. */
	int open_handles;

	/**
	 * Where a new handle begins: the outermost one also takes the sessions opened before it.
	 */
	int mark() {
		return open_handles++ == 0 ? 0 : sessions.size();
	}

	public Session getSession(DBSource db) {
		Session s = in_use.get(db);
		if (s == null || s.isClosed()) {
			s = db.openSession();
			in_use.put(db, s);
			sessions.add(s);
		}
		return s;
	}

	/**
	 * Commits the sessions of handle.
	 */
	public void commit(SessionHandle handle) {
		for (int i = handle.mark; i < sessions.size(); i++) {
			if (!sessions.get(i).isClosed()) sessions.get(i).commit();
		}
	}

	/**
	 * Rolls back every open session of the thread.
	 */
	public void rollback() {
		for (Session s : sessions) {
			if (!s.isClosed()) s.rollback();
		}
	}

	/**
	 * Closes the sessions of handle (what they hold uncommitted is rolled
	 * back). With release, the thread lets go of its transaction once no session is left.
	 */
	public void closeAllSession(SessionHandle handle, boolean release) {
		if (open_handles > 0) open_handles--;
		while (sessions.size() > handle.mark) {
			Session s = sessions.remove(sessions.size() - 1);
			if (in_use.get(s.getDBSource()) == s) in_use.remove(s.getDBSource());
			s.close();
		}
		if (release && sessions.isEmpty() && open_handles == 0) CURRENT.remove();
	}

	/**
	 * Runs work in the open unit of work: that of a SessionHandle, or the session on db that the
	 * thread took. With neither, work is a unit of its own: committed when it returns, rolled back
	 * when it throws, its sessions closed after.
	 */
	Object inUnit(DBSource db, Work work) throws Throwable {
		Session s = in_use.get(db);
		if (open_handles > 0 || s != null && !s.isClosed()) return work.run();
		SessionHandle handle = new SessionHandle();
		boolean done = false;
		try {
			Object r = work.run();
			commit(handle);
			done = true;
			return r;
		} finally {
			if (!done) rollback();
			closeAllSession(handle, true);
		}
	}

	/**
	 * Runs work on a new session of db, committed when work returns and rolled back when it
	 * throws; the session in use before is used again afterwards. Work counts as a unit of work.
	 */
	Object inNewTransaction(DBSource db, Work work) throws Throwable {
		Session outer = in_use.get(db);
		Session inner = db.openSession();
		in_use.put(db, inner);
		open_handles++;
		try {
			Object r = work.run();
			inner.commit();
			return r;
		} finally {
			open_handles--;
			inner.close();
			if (outer != null) in_use.put(db, outer);
			else in_use.remove(db);
		}
	}

	@Override
	public String toString() {
		return "DBTransaction" + sessions;
	}
}
