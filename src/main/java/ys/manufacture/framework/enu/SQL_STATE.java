/*
 * Execution states of a SQL item: waiting to run (1), succeeded (2) and failed (3), followed by
 * the two rollback outcomes, rollback succeeded (4) and rollback failed (5).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SQL_STATE extends EnumValue<SQL_STATE>{

	private static final long serialVersionUID = 1290877355130712520L;
	
	private SQL_STATE(int value, String name) {
		super(value, name);	
	}
	
	public static final SQL_STATE EXECUTORY=new SQL_STATE(1, "待执行");	
	public static final SQL_STATE SUCCEED=new SQL_STATE(2, "执行成功");
	public static final SQL_STATE FAILED=new SQL_STATE(3, "执行失败");
	public static final SQL_STATE ROLLBACKOK=new SQL_STATE(4, "回退成功");
	public static final SQL_STATE ROLLBACKFAIL=new SQL_STATE(5, "回退失败");

}
