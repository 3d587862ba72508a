package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 工作流状态
 * The values follow WkDealStateDao's SQL, where a state under 6 is work not yet complete.
 */
public class WORKFLOW_STATE extends EnumValue<WORKFLOW_STATE> {
	private static final long serialVersionUID = 1380179572673224619L;
	public static final String ENUMCN = "工作流状态";

	private WORKFLOW_STATE(int value, String name) {
		super(value, name);
	}

	public static final WORKFLOW_STATE RECHECK = new WORKFLOW_STATE(1, "待复核");
	public static final WORKFLOW_STATE REFUSE = new WORKFLOW_STATE(2, "已拒绝");
	public static final WORKFLOW_STATE APPROVAL = new WORKFLOW_STATE(3, "待授权");
	public static final WORKFLOW_STATE EXECUTORY = new WORKFLOW_STATE(5, "待执行");
	public static final WORKFLOW_STATE COMPLETE = new WORKFLOW_STATE(6, "已完成");
}
