/*
 * Lists the implementation kinds as integer-coded values from 1 to 16, each named in upper case
 * after the tool, language or way of working that carries out the step. ScriptUtil.execScript
 * receives one only to write it into its debug log line.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * How a deployment step or agent request is carried out.
 */
public class IMPL_TYPE extends EnumValue<IMPL_TYPE>{

	private static final long serialVersionUID = 4310963209834562170L;

	private IMPL_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * The numbers run from 1 to 16 with no gaps or repeats, so the next free value is 17.
	 */
	public static final IMPL_TYPE SHELL=new IMPL_TYPE(1, "SHELL");
	public static final IMPL_TYPE SQL=new IMPL_TYPE(2, "SQL");
	public static final IMPL_TYPE FTP=new IMPL_TYPE(3, "FTP");
	public static final IMPL_TYPE BAT=new IMPL_TYPE(4, "BAT");
	public static final IMPL_TYPE PYTHON2=new IMPL_TYPE(5, "PYTHON2");
	public static final IMPL_TYPE PYTHON3=new IMPL_TYPE(6, "PYTHON3");
	public static final IMPL_TYPE JAVA=new IMPL_TYPE(7, "JAVA");
	public static final IMPL_TYPE CLANGUAGE=new IMPL_TYPE(8, "CLANGUAGE");
	public static final IMPL_TYPE AS400_CL=new IMPL_TYPE(9, "AS400_CL");
	public static final IMPL_TYPE WAS=new IMPL_TYPE(10, "WAS");
	public static final IMPL_TYPE WEBLOGIC=new IMPL_TYPE(11, "WEBLOGIC");
	public static final IMPL_TYPE SVN=new IMPL_TYPE(12, "SVN");
	public static final IMPL_TYPE CONFIG=new IMPL_TYPE(13, "CONFIG");
	public static final IMPL_TYPE CUSTOM=new IMPL_TYPE(14, "CUSTOM");
	public static final IMPL_TYPE MANUAL=new IMPL_TYPE(15, "MANUAL");
	public static final IMPL_TYPE AUTOIT=new IMPL_TYPE(16, "AUTOIT");

}
