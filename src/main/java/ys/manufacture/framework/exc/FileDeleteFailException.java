/*
 * Signals that deleting a remote file failed, passing one fixed error code upward.
 */
package ys.manufacture.framework.exc;

public class FileDeleteFailException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_REMOTE_FILE_DELETE_FAIL";		//删除远程文件失败
	
	/**
	 * 构造函数
	 */
	public FileDeleteFailException() {
		super(ERROR_CODE);
	}

}
