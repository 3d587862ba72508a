/*
 * Signals failure to obtain a stream for a remote file, passing its fixed error code upward.
 */
package ys.manufacture.framework.remote.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 远程异常(获取远程文件流失败)
 */
public class GetRemoteFileStreamFailException extends RuntimeBussinessException{
	private static final String ERROR_CODE = "APP_REMOTE_GET_REMOTE_FILE_STREAM_FAIL";
	
	public GetRemoteFileStreamFailException() {
		super(ERROR_CODE);
	}
}
