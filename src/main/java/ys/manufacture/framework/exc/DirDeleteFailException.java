/*
 * Signals that deleting a remote directory failed, with a fixed error code for the superclass.
 */
package ys.manufacture.framework.exc;

public class DirDeleteFailException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_REMOTE_DIR_DELETE_FAIL";		//删除远程目录失败
	
	/**
	 * 构造函数
	 */
	public DirDeleteFailException() {
		super(ERROR_CODE);
	}

}
