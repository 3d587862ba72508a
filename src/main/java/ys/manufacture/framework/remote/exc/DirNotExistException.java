/*
 * Signals that a remote directory does not exist, passing its fixed error code to the superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(目录不存在)
 */
public class DirNotExistException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_DIR_NOT_EXIST";
	
	public DirNotExistException() {
		super(ERROR_CODE);
	}
}
