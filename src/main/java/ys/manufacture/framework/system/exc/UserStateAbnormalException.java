/*
 * Business error for a user whose state is abnormal, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 用户状态不正确异常
 * 
 *
 */
public class UserStateAbnormalException extends RuntimeBussinessException {

    //用户状态不正确异常错误代码
    private static final String ERROR_CODE="APP_SYSTEM_USER_STATE_ABNORMAL";
    
    
    /**
     * 用户状态不正确异常
     */
	public UserStateAbnormalException() {
    	// Every instance passes the same constant code up.
    	super(ERROR_CODE);
    }
}
