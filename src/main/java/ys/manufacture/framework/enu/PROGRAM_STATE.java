/*
 * Program execution states: 1 running, 2 succeeded, 3 ended with an error and 4 reset or
 * reselected.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PROGRAM_STATE extends EnumValue<PROGRAM_STATE>{
	
	private static final long serialVersionUID = -3723904468241816624L;
	
	/**
	 * Private, so these four states are the values outside code can use.
	 */
	private PROGRAM_STATE(int value, String name) {
		super(value, name);
	}
	
	/**RUNNING*/
	public static final PROGRAM_STATE RUNNING = new PROGRAM_STATE(1,"执行中");
	/**SUCCESS*/
	public static final PROGRAM_STATE SUCCESS = new PROGRAM_STATE(2,"执行成功");
	/**FAIL*/
	public static final PROGRAM_STATE FAIL = new PROGRAM_STATE(3,"执行出错");
	/**RECHOOSE*/
	public static final PROGRAM_STATE RECHOOSE = new PROGRAM_STATE(4,"已重置或重选");
}
