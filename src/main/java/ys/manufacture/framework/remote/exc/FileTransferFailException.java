/*
 * Signals that a remote file transfer failed, passing its fixed error code to the superclass
 * constructor.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(文件传送失败)
 */
public class FileTransferFailException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_FILE_TRANSFER_FAIL";
	
	public FileTransferFailException() {
		super(ERROR_CODE);
	}
}
