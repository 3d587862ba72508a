/*
 * Processing action codes for review, authorization, execution and closing, numbered 1 to 4, each
 * pairing an int with a Chinese display name; ENUMCN names the set.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class DEAL_TYPE extends EnumValue<DEAL_TYPE> {
	private static final long serialVersionUID = -9145489858354004485L;
	public static final String ENUMCN = "处理类型";
	
	private DEAL_TYPE(int value, String name) {
		super(value, name);
	}
	public static final DEAL_TYPE RECHECK=new DEAL_TYPE(1,"复核");
	public static final DEAL_TYPE AUTH=new DEAL_TYPE(2,"授权");
	public static final DEAL_TYPE EXE=new DEAL_TYPE(3,"执行");
	public static final DEAL_TYPE CLOSE=new DEAL_TYPE(4,"关闭");
}
