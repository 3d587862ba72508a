/*
 * Lists the kinds of installable library, Python 2 and Python 3 packages and EXE, DLL and SO
 * binaries, coded 1 to 5 with their upper-case names as display text.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 安装库类型
 */
public class LIBRARY_TYPE extends EnumValue<LIBRARY_TYPE> {

	private static final long serialVersionUID = -6091356132468866071L;
	public final static String ENUMCN = "安装库类型";

	/**
	 * Private, so these five constants are the only library types; ENUMCN holds the Chinese
	 * caption for the whole set.
	 */
	private LIBRARY_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	/** PYTHON2 */
	public static final LIBRARY_TYPE PYTHON2 = new LIBRARY_TYPE(1, "PYTHON2");
	/** PYTHON3 */
	public static final LIBRARY_TYPE PYTHON3 = new LIBRARY_TYPE(2, "PYTHON3");
	/** EXE */
	public static final LIBRARY_TYPE EXE = new LIBRARY_TYPE(3, "EXE");
	/** DLL */
	public static final LIBRARY_TYPE DLL = new LIBRARY_TYPE(4, "DLL");
	/** SO */
	public static final LIBRARY_TYPE SO = new LIBRARY_TYPE(5, "SO");
}
