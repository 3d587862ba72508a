/*
 * Signals that a remote file does not exist, passing its fixed error code to the superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(文件不存在)
 */
public class FileNotExistException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_FILE_NOT_EXIST";
	
	public FileNotExistException() {
		super(ERROR_CODE);
	}
}
