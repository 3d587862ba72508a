package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 权限类型
 */
public class PRIV_TYPE extends EnumValue<PRIV_TYPE> {
	private static final long serialVersionUID = -2298802710971225154L;
	public static final String ENUMCN = "权限类型";

	private PRIV_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * The values the DAOs' SQL reads: priv_type=1 normal, 2 temporary.
	 */
	public static final PRIV_TYPE NORMAL = new PRIV_TYPE(1, "正常");
	public static final PRIV_TYPE TEMP = new PRIV_TYPE(2, "临时");
}
