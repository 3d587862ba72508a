/*
 * Tracks the stage of a table-data task with five codes, from 1 waiting to import through 5
 * finished, passing through importing, executing and generating in between.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 表数据任务状态
 */
public class INTASK_STATUS extends EnumValue<INTASK_STATUS> {

	private static final long serialVersionUID = -5620602676943451465L;

	/**
	 * Private, so no status beyond these five can be created.
	 */
	private INTASK_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/**待导入*/
	public static final INTASK_STATUS WAIT_IMPORT = new INTASK_STATUS(1, "待导入");
	/**导入中*/
	public static final INTASK_STATUS IMPORT = new INTASK_STATUS(2, "导入中");
	/**执行中*/
	public static final INTASK_STATUS EXECUTE = new INTASK_STATUS(3, "执行中");
	/**生成中*/
	public static final INTASK_STATUS GENERATE = new INTASK_STATUS(4, "生成中");
	/**已完成*/
	public static final INTASK_STATUS END = new INTASK_STATUS(5, "已完成");
}
