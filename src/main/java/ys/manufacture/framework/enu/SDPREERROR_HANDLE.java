/*
 * Two ways to handle an error in a preceding job, as code and Chinese label: 1 skip execution, 2
 * skip waiting.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 前作业错误处理<br>
 * 
 */
public class SDPREERROR_HANDLE extends EnumValue<SDPREERROR_HANDLE> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = 4577387572152427150L;
	public static final String ENUMCN = "前作业错误处理";

	/**
	 * Passes the code and label to EnumValue.
	 */
	protected SDPREERROR_HANDLE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 跳过执行
	 */
	public static final SDPREERROR_HANDLE SKIP_RUN = new SDPREERROR_HANDLE(1, "跳过执行");

	/**
	 * 跳过等待
	 */
	public static final SDPREERROR_HANDLE SKIP_WAIT = new SDPREERROR_HANDLE(2, "跳过等待");
}
