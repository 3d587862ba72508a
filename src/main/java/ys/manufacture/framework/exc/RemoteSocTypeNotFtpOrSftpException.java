/*
 * Signals that a remote path's server type is neither FTP nor SFTP, with one fixed code.
 */
package ys.manufacture.framework.exc;

public class RemoteSocTypeNotFtpOrSftpException extends RuntimeBussinessException {

	/**
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_REMOTE_SOC_TYPE_NOT_FTP_OR_SFTP";		//远程路径服务器类型必须为ftp或者sftp

	/**
	 * 构造函数
	 */
	public RemoteSocTypeNotFtpOrSftpException() {
		super(ERROR_CODE);
	}

}
