/*
 * Lists five database kinds, MySQL, DB2, Oracle, Sybase and Informix, coded 1 to 5.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SDDATABASE_TYPE extends EnumValue<SDDATABASE_TYPE> {
	
	private static final long serialVersionUID = -500912540418037030L;
	public static final String ENUMCN="数据库类型";
	/**
	 * Protected constructor; each display name is written in mixed case rather than as the
	 * uppercase field name, so SYBASE carries "SyBase" and MYSQL carries "Mysql".
	 */
	protected SDDATABASE_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	//Mysql，DB2,Oracle,Sybase，Informix 
	public static final SDDATABASE_TYPE MYSQL = new SDDATABASE_TYPE(1,"Mysql");
	public static final SDDATABASE_TYPE DB2 = new SDDATABASE_TYPE(2,"DB2");
	public static final SDDATABASE_TYPE ORACLE = new SDDATABASE_TYPE(3,"Oracle");
	public static final SDDATABASE_TYPE SYBASE = new SDDATABASE_TYPE(4,"SyBase");
	public static final SDDATABASE_TYPE INFORMIX = new SDDATABASE_TYPE(5,"Informix");
}
