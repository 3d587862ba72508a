// Replaces the in-house com.wk.db.SessionHandle: marks where a unit of work begins in the thread's transaction.
package com.wk.db;

/**
 * The sessions the thread's DBTransaction opens after this handle is made belong to it (the
 * outermost handle also takes those opened before it), for
 * DBTransaction.commit(handle) and closeAllSession(handle, ...).
 */
public class SessionHandle {

	final int mark;

	public SessionHandle() {
		mark = DBTransaction.get().mark();
	}

	@Override
	public String toString() {
		return "SessionHandle[" + mark + "]";
	}
}
