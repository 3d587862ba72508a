/*
 * Signals that a remote directory to change into does not exist, using a fixed error code.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(切换到的目录不存在)
 */
public class ChangeDirNotExistException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_CHANGE_DIR_NOT_EXIST";
	
	public ChangeDirNotExistException() {
		super(ERROR_CODE);
	}
}
