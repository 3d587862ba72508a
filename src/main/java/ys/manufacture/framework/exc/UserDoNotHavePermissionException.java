/*
 * Runtime business exception for a missing user permission, always raised with the code in
 * ERRO_PERMISSION.
 */
package ys.manufacture.framework.exc;

public class UserDoNotHavePermissionException extends RuntimeBussinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Public, so callers can compare a caught exception's code against it.
	 */
	public static final String ERRO_PERMISSION = "THIS_USER_DO_NOT_HAVE_THE_PERMISSION";
	
	public UserDoNotHavePermissionException(){
		super(ERRO_PERMISSION);
	}
}
