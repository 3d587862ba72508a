/*
 * Template file formats, an Excel file (1) or an XML file (2). The private constructor allows no
 * other instances.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TEMPLATE_FORMATE extends EnumValue<TEMPLATE_FORMATE>{
	
	private static final long serialVersionUID = 8970555143147233003L;

	private TEMPLATE_FORMATE(int value, String name) {
		super(value, name);	
	}
	
	public static final TEMPLATE_FORMATE EXCEL=new TEMPLATE_FORMATE(1, "EXCEL文件");
	public static final TEMPLATE_FORMATE XML=new TEMPLATE_FORMATE(2, "XML文件");

}
