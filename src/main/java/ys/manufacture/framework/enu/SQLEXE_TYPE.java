/*
 * SQL execution mode, either single statement (1) or batch (2), with the Chinese label for the
 * type itself held in ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SQLEXE_TYPE extends EnumValue<SQLEXE_TYPE>{

	private static final long serialVersionUID = 575191555126861069L;

	private SQLEXE_TYPE(int value, String name) {
		super(value, name);	
	}
	
	public static final String ENUMCN = "SQL执行类型";
	
	public static final SQLEXE_TYPE SINGLE=new SQLEXE_TYPE(1, "单条");
	public static final SQLEXE_TYPE BATCH=new SQLEXE_TYPE(2, "批量");

}
