/*
 * Template for running one service action: execute0 calls the service with the stored action and
 * input, then hands success or failure to the subclass's endSession. Subclasses supply the commit
 * or rollback logic.
 */
package ys.manufacture.framework.handler;

import ys.manufacture.framework.service.IService;

/**
 * 特定类型的Action(事务或会话)
 */
abstract class ActionHandler {
	Object _input = null;

	Object _action = null;

	IService _svc = null;

	ActionHandler(IService _s, Object act, Object in) {
		_input = in;
		_action = act;
		_svc = _s;
	}

	ActionHandler() {

	}

	/**
	 * endSession runs in finally, so it sees false for any Throwable and true otherwise. The
	 * original exception is rethrown unchanged unless endSession itself throws.
	 */
	protected Object execute0() {
		boolean issucc = true;
		Object output = null;
		try {
			output = _svc.execute(_action, _input);
		} catch (Throwable e) {
			issucc = false;
			throw e;
		} finally {
			endSession(issucc);
		}
		return output;
	}

	protected abstract void endSession(boolean issucc);

	protected abstract void beginTransaction();
}
