/*
 * Execution-mechanism codes 1 to 5 for FTP, SHELL, WAS, SVN and WEBLOGIC, where each display name
 * is the same as its constant name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class EXECUTE_TYPE extends EnumValue<EXECUTE_TYPE> {
	private static final long serialVersionUID = 2595940192054879486L;
	
	private EXECUTE_TYPE(int value, String name) {
		super(value, name);
	}
	public static final EXECUTE_TYPE FTP=new EXECUTE_TYPE(1,"FTP");
	public static final EXECUTE_TYPE SHELL=new EXECUTE_TYPE(2,"SHELL");
	public static final EXECUTE_TYPE WAS=new EXECUTE_TYPE(3,"WAS");
	public static final EXECUTE_TYPE SVN=new EXECUTE_TYPE(4,"SVN");
	public static final EXECUTE_TYPE WEBLOGIC=new EXECUTE_TYPE(5,"WEBLOGIC");
}
