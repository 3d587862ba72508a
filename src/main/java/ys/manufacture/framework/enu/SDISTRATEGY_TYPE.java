/*
 * Three strategy types as code and Chinese label: 1 parallel, 2 concurrent, 3 queueing.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SDISTRATEGY_TYPE extends EnumValue<SDISTRATEGY_TYPE> {

	private static final long serialVersionUID = 5790088601488934980L;

	/**
	 * Label for the enumeration itself; note that the constant PRIORITY_STRATEGY carries the
	 * queueing label with code 3.
	 */
	public static final String ENUMCN = "策略类型";

	protected SDISTRATEGY_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 并行策略
	 */
	public static final SDISTRATEGY_TYPE PARALLEL_STRATEGY = new SDISTRATEGY_TYPE(1, "并行策略");

	/**
	 * 并发策略
	 */
	public static final SDISTRATEGY_TYPE CONCURRENT_STRATEGY = new SDISTRATEGY_TYPE(2, "并发策略");

	/**
	 * 排队策略
	 */
	public static final SDISTRATEGY_TYPE PRIORITY_STRATEGY = new SDISTRATEGY_TYPE(3, "排队策略");
}
