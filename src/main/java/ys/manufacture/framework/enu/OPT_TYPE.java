/*
 * Operation types: query has code 1 and modify has code 2. ENUMCN names the set in Chinese.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class OPT_TYPE extends EnumValue<OPT_TYPE>{
	
	private static final long serialVersionUID = -2529090254307936673L;
	
	/**
	 * Private, so outside code can use only the two constants declared here.
	 */
	private OPT_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**ENUMCN:操作类型*/
	public static final String ENUMCN="操作类型";
	/**查询*/
	public static final OPT_TYPE QUERY = new OPT_TYPE(1, "查询");
	/**修改*/
	public static final OPT_TYPE MODIFY = new OPT_TYPE(2, "修改");
}
