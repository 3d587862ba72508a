/*
 * Signals that a remote path does not exist, always raised with the fixed code below.
 */
package ys.manufacture.framework.exc;

public class RemoteSocDirIsNotExistException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_RELEASE_REMOTE_SOC_DIR_IS_NOT_EXIST";		//远程路径不存在
	
	/**
	 * 构造函数
	 */
	public RemoteSocDirIsNotExistException() {
		super(ERROR_CODE);
	}

}
