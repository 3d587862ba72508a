/*
 * Three targets an intervention can act on, as code and Chinese label: 1 flow, 2 task, 3 job.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SDMEDDLE_TARGET extends EnumValue<SDMEDDLE_TARGET>{
	
	private static final long serialVersionUID = -59233142358781439L;
	/**
	 * Unlike most types alongside it, this one declares no ENUMCN name.
	 */
	protected SDMEDDLE_TARGET(int ivalue, String cname) {
		super(ivalue, cname);
	}
	public static final SDMEDDLE_TARGET FLOW=new SDMEDDLE_TARGET(1,"流程");
	public static final SDMEDDLE_TARGET TASK=new SDMEDDLE_TARGET(2,"任务");
	public static final SDMEDDLE_TARGET JOB=new SDMEDDLE_TARGET(3,"作业");
}
