/*
 * Signals that downloading a remote file failed, raised with the fixed code APP_FTP_DOWNLOAD_FILE.
 */
package ys.manufacture.framework.exc;

public class FtpDownloadFileException extends RuntimeBussinessException {
	
	/** 
	 * 错误代码
	 */
	private static final String ERROR_CODE = "APP_FTP_DOWNLOAD_FILE";		//下载远程文件失败
	
	/**
	 * 构造函数
	 */
	public FtpDownloadFileException() {
		super(ERROR_CODE);
	}

}
