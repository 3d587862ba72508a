/*
 * Sorts flows into ordinary, child and resident flows, coded 1 to 3.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SDFLOW_CLASS extends EnumValue<SDFLOW_CLASS> {
	private static final long serialVersionUID = 1059849926731012008L;
	public static final String ENUMCN="流程分类";
	/**
	 * Protected, so further flow classes can be built by subclasses or code in this package, while
	 * the three here take codes 1 to 3.
	 */
	protected SDFLOW_CLASS(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/** 普通流程 */
	public static final SDFLOW_CLASS COMMON_FLOW = new SDFLOW_CLASS(1,"普通流程");
	/** 子流程 */
	public static final SDFLOW_CLASS CHILD_FLOW = new SDFLOW_CLASS(2,"子流程");
	/** 常驻流程 */
	public static final SDFLOW_CLASS PERMANENT = new SDFLOW_CLASS(3,"常驻流程");	
}
