/*
 * Defines the integer-coded command-execution outcomes: 1 succeeded, 2 failed, 3 stopped and 4
 * skipped. Unlike most sibling code lists, it declares no ENUMCN label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 命令执行状态
 */
public class CMD_STATUS extends EnumValue<CMD_STATUS>{

	private static final long serialVersionUID = -2718563427716045216L;

	private CMD_STATUS(int value, String name) {
		super(value, name);
	}

	public static final CMD_STATUS SUCCEED=new CMD_STATUS(1, "执行成功");
	public static final CMD_STATUS ERROR=new CMD_STATUS(2, "执行失败");
	public static final CMD_STATUS STOP=new CMD_STATUS(3, "执行终止");
	public static final CMD_STATUS SKIP=new CMD_STATUS(4, "跳过");

}
