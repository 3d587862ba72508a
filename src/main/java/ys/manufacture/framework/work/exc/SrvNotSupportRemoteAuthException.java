/*
 * Runtime business exception whose no-argument constructor hands the parent the fixed code
 * APP_WORK_SRV_NOT_SUPPORT_REMOTE_AUTH and carries no other detail.
 */
package ys.manufacture.framework.work.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * <p>异常说明:当前服务不支持远程授权</p>
 */
public class SrvNotSupportRemoteAuthException extends RuntimeBussinessException {
	
	private static final String ERROR_CODE = "APP_WORK_SRV_NOT_SUPPORT_REMOTE_AUTH";
	
	public SrvNotSupportRemoteAuthException(){
		super(ERROR_CODE);
	}
}
