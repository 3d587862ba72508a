/*
 * Node run states with five codes, from 1 not started through 5 skipped. These codes differ from
 * NODE_INST_STATUS, where success is 5 rather than 4.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 节点运行状态
 */
public class NODE_STATUS extends EnumValue<NODE_STATUS> {

	private static final long serialVersionUID = -3396767130266957994L;
	public final static String ENUMCN = "节点状态";

	/**
	 * Private, so these five are the only statuses; ENUMCN carries the Chinese caption for the
	 * set.
	 */
	private NODE_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 未开始 */
	public static final NODE_STATUS NOBEGIN = new NODE_STATUS(1, "未开始");

	/** 正在执行 */
	public static final NODE_STATUS RUNNING = new NODE_STATUS(2, "正在执行");

	/** 执行失败 */
	public static final NODE_STATUS ERROR = new NODE_STATUS(3, "执行失败");

	/** 执行成功 */
	public static final NODE_STATUS SUCCEED = new NODE_STATUS(4, "执行成功");

	/** 执行跳过 */
	public static final NODE_STATUS SKIP = new NODE_STATUS(5, "执行跳过");
}
