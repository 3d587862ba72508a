/*
 * File formats by code: properties 1, XML 2, ini 3 and VMenuCfg 4. Each label is the format name
 * as displayed.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PFILE_TYPE extends EnumValue<PFILE_TYPE>{
	
	private static final long serialVersionUID = 472203213741095298L;
	/**
	 * Private constructor, so code outside this class cannot add formats beyond these four.
	 */
	private PFILE_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**PROPERTIES*/
	public static final PFILE_TYPE PROPERTIES = new PFILE_TYPE(1, "properties");
	/**XML*/
	public static final PFILE_TYPE XML = new PFILE_TYPE(2, "XML");
	/**INI*/
	public static final PFILE_TYPE INI = new PFILE_TYPE(3, "ini");
	/**VMENUCFG*/
	public static final PFILE_TYPE VMENUCFG = new PFILE_TYPE(4, "VMenuCfg");
}
