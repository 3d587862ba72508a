/*
 * Names two runtime environments, Python 2 (code 1) and Python 3 (code 2), whose display names
 * equal their field names.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class RUNENV_TYPE extends EnumValue<RUNENV_TYPE>
{
	private static final long serialVersionUID = -3251649253820014560L;

	private RUNENV_TYPE(int value, String name) {
		super(value, name);
	}

	public static final RUNENV_TYPE PYTHON2 = new RUNENV_TYPE(1, "PYTHON2");
	public static final RUNENV_TYPE PYTHON3 = new RUNENV_TYPE(2, "PYTHON3");
}
