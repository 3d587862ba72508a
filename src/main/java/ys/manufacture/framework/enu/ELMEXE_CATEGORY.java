/*
 * Categories of element execution (file, database, network, application, script, service, polling
 * and other), coded 1 to 8 with Chinese display names.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class ELMEXE_CATEGORY extends EnumValue<ELMEXE_CATEGORY> {
	private static final long serialVersionUID = -4634441202455139230L;
	public static final String ENUMCN = "元素执行类别";
	/**
	 * Protected, so subclasses may add categories beyond these eight; codes 1 to 8 are already in
	 * use, and reusing one would give two categories the same int.
	 */
	protected ELMEXE_CATEGORY(int ivalue, String cname) {
		super(ivalue, cname);
	}
	public static final ELMEXE_CATEGORY FILE = new ELMEXE_CATEGORY(1, "文件");
	public static final ELMEXE_CATEGORY DATABASE = new ELMEXE_CATEGORY(2, "数据库");
	public static final ELMEXE_CATEGORY NETWORK = new ELMEXE_CATEGORY(3, "网络");
	public static final ELMEXE_CATEGORY APPLICATION = new ELMEXE_CATEGORY(4, "应用");
	public static final ELMEXE_CATEGORY SCRIPT = new ELMEXE_CATEGORY(5, "脚本");
	public static final ELMEXE_CATEGORY SERVICE = new ELMEXE_CATEGORY(6, "服务");
	public static final ELMEXE_CATEGORY CYCLE = new ELMEXE_CATEGORY(7, "轮询");
	public static final ELMEXE_CATEGORY OTHER = new ELMEXE_CATEGORY(8, "其他");
}
