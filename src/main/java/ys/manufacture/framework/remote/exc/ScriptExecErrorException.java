/*
 * Signals an error in a remote call running a script, passing its fixed error code upward.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 *  远程异常(调用Script脚本处理异常)
 */
public class ScriptExecErrorException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_SCRIPT_EXEC_ERROR";
	
	public ScriptExecErrorException() {
		super(ERROR_CODE);
	}
}
