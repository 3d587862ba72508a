/*
 * Source kinds with codes 1 to 3: SQL, ALTEREXCEL and SELECTEXCEL. Their labels match their
 * constant names.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PG_SOURCE extends EnumValue<PG_SOURCE>{
	
	private static final long serialVersionUID = -4449272996928421125L;

	/**
	 * The private constructor keeps outside code from adding source kinds.
	 */
	private PG_SOURCE(int value, String name) {
		super(value, name);
	}
	/**SQL*/
	public static final PG_SOURCE SQL = new PG_SOURCE(1, "SQL");
	/**ALTEREXCEL*/
	public static final PG_SOURCE ALTEREXCEL = new PG_SOURCE(2, "ALTEREXCEL");
	/**SELECTEXCEL*/
	public static final PG_SOURCE SELECTEXCEL = new PG_SOURCE(3, "SELECTEXCEL");
}
