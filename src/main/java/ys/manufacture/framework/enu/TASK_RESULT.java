/*
 * Task outcome, either execution succeeded (1) or execution failed (2). Unlike SQL_STATE, it has
 * no waiting or rollback states.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TASK_RESULT extends EnumValue<TASK_RESULT>{

	private static final long serialVersionUID = 1381551522790181042L;

	private TASK_RESULT(int value, String name) {
		super(value, name);	
	}
	
	public static final TASK_RESULT SUCCESS=new TASK_RESULT(1, "执行成功");
	public static final TASK_RESULT FAIL=new TASK_RESULT(2, "执行失败");

}
