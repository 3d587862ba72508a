/*
 * Eight work categories as code and Chinese label: 1 start, 2 end, 3 condition, 4 polling, 5
 * interrupt, 6 group, 7 job, 8 service.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 作业类别<br>
 * 
 */
public class SDWORK_CATEGORY extends EnumValue<SDWORK_CATEGORY> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = 3841913792617151362L;
	/**
	 * Chinese name for the enumeration as a whole, meaning job category.
	 */
	public static final String ENUMCN = "作业类别";

	/**
	 * Forwards the code and label to EnumValue; being protected, it confines creation to this
	 * class, subclasses and this package.
	 */
	protected SDWORK_CATEGORY(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 开始
	 */
	public static final SDWORK_CATEGORY START = new SDWORK_CATEGORY(1, "开始");

	/**
	 * 结束
	 */
	public static final SDWORK_CATEGORY END = new SDWORK_CATEGORY(2, "结束");

	/**
	 * 条件
	 */
	public static final SDWORK_CATEGORY CONDITION = new SDWORK_CATEGORY(3, "条件");

	/**
	 * 轮询
	 */
	public static final SDWORK_CATEGORY LOOP = new SDWORK_CATEGORY(4, "轮询");

	/**
	 * 中断
	 */
	public static final SDWORK_CATEGORY BREAKPOINT = new SDWORK_CATEGORY(5, "中断");

	/**
	 * 分组
	 */
	public static final SDWORK_CATEGORY GROUP = new SDWORK_CATEGORY(6, "分组");

	/**
	 * 作业
	 */
	public static final SDWORK_CATEGORY JOB = new SDWORK_CATEGORY(7, "作业");

	/**
	 * 服务
	 */
	public static final SDWORK_CATEGORY SERVER = new SDWORK_CATEGORY(8, "服务");
}
