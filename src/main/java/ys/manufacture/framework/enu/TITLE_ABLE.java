/*
 * Yes/no flag for whether something has a title, with YES as code 1 and NO as code 2 and a Chinese
 * label in ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class TITLE_ABLE extends EnumValue<TITLE_ABLE>{

	private static final long serialVersionUID = -899565663752074838L;

	private TITLE_ABLE(int value, String name) {
		super(value, name);	
	}
	
	public static final String ENUMCN = "是否有标题";
	
	public static final TITLE_ABLE YES=new TITLE_ABLE(1, "是");
	public static final TITLE_ABLE NO=new TITLE_ABLE(2, "否");

}
