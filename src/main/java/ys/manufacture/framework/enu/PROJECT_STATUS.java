/*
 * Defines the project status constants, each built once as a static instance that pairs an integer
 * code with a Chinese display name passed to EnumValue.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * @ClassName: PROJECT_STATUS
 * @Desciption: 常规项目状态
 * 
 */
public class PROJECT_STATUS extends EnumValue<PROJECT_STATUS>{

	private static final long serialVersionUID = 4353888453215965654L;
	/**
	 * Private, so the nine constants below are the only instances, with codes running 1 to 9
	 * without gaps.
	 */
	private PROJECT_STATUS(int value, String name) {
		super(value, name);
	
	}
	
	
	//未准备，待执行，正在执行，正常结束，手动关闭，正在回退，回退成功，回退失败，待回退
	public static final PROJECT_STATUS NOPREPARE = new PROJECT_STATUS(1, "未准备");
	public static final PROJECT_STATUS EXECUTORY = new PROJECT_STATUS(2, "待执行");
	public static final PROJECT_STATUS RUNNING = new PROJECT_STATUS(3, "正在执行");
	public static final PROJECT_STATUS NORMALENDED = new PROJECT_STATUS(4, "正常结束");
	public static final PROJECT_STATUS MANUALENDED = new PROJECT_STATUS(5, "手动关闭");
	/**
	 * Codes 6 to 9 cover rollback: in progress, succeeded, failed and waiting to roll back.
	 */
	public static final PROJECT_STATUS ROLLBACKING = new PROJECT_STATUS(6, "正在回退");
	public static final PROJECT_STATUS ROLLBACKOK = new PROJECT_STATUS(7, "回退成功");
	public static final PROJECT_STATUS ROLLBACKFAIL = new PROJECT_STATUS(8, "回退失败");
	public static final PROJECT_STATUS ROLLBACKEXECUTORY = new PROJECT_STATUS(9, "待回退");
}
