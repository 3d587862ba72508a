/*
 * Run states of a node instance: eight constants coded 1 to 8, plus a lookup that turns a stored
 * integer back into the matching constant. The lookup never returns null, because codes outside 1
 * to 8 fall back to NOBEGIN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 节点实例的运行状态
 */
public class NODE_INST_STATUS extends EnumValue<NODE_INST_STATUS> {

	private static final long serialVersionUID = -7404174511524061509L;

	private NODE_INST_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/** 未开始 */
	
	public static final NODE_INST_STATUS NOBEGIN = new NODE_INST_STATUS(1, "未开始");
	/** 正在执行 */
	public static final NODE_INST_STATUS RUNNING = new NODE_INST_STATUS(2, "正在执行");
	
	/** 执行报错 */
	public static final NODE_INST_STATUS ERROR = new NODE_INST_STATUS(3, "执行报错");
	
	/** 验证失败 */
	public static final NODE_INST_STATUS CHKFAILED = new NODE_INST_STATUS(4, "验证失败");
	
	/** 执行成功 */
	public static final NODE_INST_STATUS SUCCEED = new NODE_INST_STATUS(5, "执行成功");
	
	/** 执行跳过 */
	public static final NODE_INST_STATUS SKIP = new NODE_INST_STATUS(6, "执行跳过");
	
	/** 执行停止 */
	public static final NODE_INST_STATUS STOP = new NODE_INST_STATUS(7, "执行停止");
	
	/** 手动修改成功 */
	public static final NODE_INST_STATUS MODIFYSUCCESS = new NODE_INST_STATUS(8, "手动修改执行成功");

	/**
	 * 按数值转换为状态,未知数值返回未开始
	 */
	public static NODE_INST_STATUS toNODE_INST_STATUS(int value) {

		// The default is set before the switch, so an unknown code such as 0 or 9 yields NOBEGIN
		// rather than null; code 1 reaches the same result through its own case.
		NODE_INST_STATUS node_inst_status = NODE_INST_STATUS.NOBEGIN;
		// Each case maps one code to the constant built with it, for example 5 gives SUCCEED and 8
		// gives MODIFYSUCCESS; a new constant needs a matching case here, or its code will come
		// back as NOBEGIN.
		switch (value) {
		case 1:
			node_inst_status = NODE_INST_STATUS.NOBEGIN;
			break;
		case 2:
			node_inst_status = NODE_INST_STATUS.RUNNING;
			break;
		case 3:
			node_inst_status = NODE_INST_STATUS.ERROR;
			break;
		case 4:
			node_inst_status = NODE_INST_STATUS.CHKFAILED;
			break;
		case 5:
			node_inst_status = NODE_INST_STATUS.SUCCEED;
			break;
		case 6:
			node_inst_status = NODE_INST_STATUS.SKIP;
			break;
		case 7:
			node_inst_status = NODE_INST_STATUS.STOP;
			break;
		case 8:
			node_inst_status = NODE_INST_STATUS.MODIFYSUCCESS;
			break;
		default:
			break;
		}
		return node_inst_status;
	}
}
