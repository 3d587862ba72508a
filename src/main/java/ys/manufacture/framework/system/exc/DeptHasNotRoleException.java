/*
 * Business error for a department with no role, holding one fixed error code.
 */
package ys.manufacture.framework.system.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 
 * 部门没有角色的异常
 * 
 *
 */
public class DeptHasNotRoleException extends RuntimeBussinessException{

	//部门没有角色的异常的错误代码
    private static final String ERROR_CODE = "APP_SYSTEM_DEPT_HAS_NOT_ROLE";
    
    
    /**
     * 部门没有角色的异常
     */
    public DeptHasNotRoleException() {
    	// Each instance passes the same constant code up.
    	super(ERROR_CODE);
    }
}
