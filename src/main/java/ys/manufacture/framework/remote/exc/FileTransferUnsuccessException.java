/*
 * Signals that a remote file transfer did not succeed, passing its fixed error code to the
 * superclass.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(文件传送没有成功)
 */
public class FileTransferUnsuccessException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_FILE_TRANSFER_UNSUCCESS";
	
	public FileTransferUnsuccessException() {
		super(ERROR_CODE);
	}
}
