/*
 * Thrown by the factory lookup when no async service is registered for a sys_id. It carries the
 * fixed code APP_ASYNC_SYSTEM_NOT_START.
 */
package ys.manufacture.framework.async.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 异步系统没开启，针对异常,特别异步调度获得实例对象的异常;
 */
public class AsyncSystemNotStartException extends RuntimeBussinessException {
	private final static String ERROR_CODE = "APP_ASYNC_SYSTEM_NOT_START";
	public AsyncSystemNotStartException() {
		super(ERROR_CODE);
	}
}
