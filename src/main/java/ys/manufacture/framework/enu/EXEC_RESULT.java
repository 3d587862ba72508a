/*
 * Outcome codes for an execution: success (1), failure (2), rolled back (3) and rollback failed
 * (4), each with a Chinese display name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class EXEC_RESULT extends EnumValue<EXEC_RESULT> {
	private static final long serialVersionUID = -4449272996928421125L;

	private EXEC_RESULT(int value, String name) {
		super(value, name);
	}
	public static final EXEC_RESULT SUCCESS=new EXEC_RESULT(1,"成功");
	public static final EXEC_RESULT FAIL=new EXEC_RESULT(2,"失败");
	public static final EXEC_RESULT ROLLBACKOK=new EXEC_RESULT(3,"已回退");
	public static final EXEC_RESULT ROLLBACKFAIL=new EXEC_RESULT(4,"回退失败");
}
