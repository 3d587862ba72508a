/*
 * Workflow action codes for create, assign, return, handle, close and restart, numbered 1 to 6,
 * each with a Chinese display name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class FLOW_TYPE extends EnumValue<FLOW_TYPE> {

	private static final long serialVersionUID = 4435281675401799135L;

	/**
	 * Private, so these six actions are the only instances.
	 */
	private FLOW_TYPE(int value, String name) {
		super(value, name);
	}
	public static final FLOW_TYPE CREATE=new FLOW_TYPE(1,"创建");
	public static final FLOW_TYPE ASSIGN=new FLOW_TYPE(2,"指派");
	public static final FLOW_TYPE RETURN=new FLOW_TYPE(3,"退回");
	public static final FLOW_TYPE HANDLE=new FLOW_TYPE(4,"处理");
	public static final FLOW_TYPE CLOSE=new FLOW_TYPE(5,"关闭");
	public static final FLOW_TYPE RESTART=new FLOW_TYPE(6,"重启");
}
