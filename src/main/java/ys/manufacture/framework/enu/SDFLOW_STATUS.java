/*
 * Fixed set of flow states, each pairing an integer code with a Chinese label: 1 unpublished, 2
 * published, 3 suspended, 4 executed, 5 archived.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 流程状态<br>
 * 
 */
public class SDFLOW_STATUS extends EnumValue<SDFLOW_STATUS> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = 1059849926731012009L;
	public static final String ENUMCN = "流程状态";

	/**
	 * Protected, so instances come only from this class, subclasses or this package; code and
	 * label pass straight to EnumValue.
	 */
	protected SDFLOW_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 未发布
	 */
	public static final SDFLOW_STATUS NO_PUBLISH = new SDFLOW_STATUS(1, "未发布");

	/**
	 * 已发布
	 */
	public static final SDFLOW_STATUS IS_PUBLISH = new SDFLOW_STATUS(2, "已发布");

	/**
	 * 挂起
	 */
	public static final SDFLOW_STATUS HANG_UP = new SDFLOW_STATUS(3, "挂起");

	/**
	 * 已执行
	 */
	public static final SDFLOW_STATUS EXECUTED = new SDFLOW_STATUS(4, "已执行");

	/**
	 * 归档
	 */
	public static final SDFLOW_STATUS FILE = new SDFLOW_STATUS(5, "归档");
}
