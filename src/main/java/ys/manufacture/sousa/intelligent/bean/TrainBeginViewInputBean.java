/*
 * Request bean for the start-training view. It carries the batch, scene and factor identifiers
 * together with the training settings, and it validates nothing, so unset fields keep Java's
 * defaults.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 
 *@see 开始训练视图入参
 */
public class TrainBeginViewInputBean extends ActionRootInputBean {
	/**训练批次号*/
	private String batch_no;
	/**功能类型*/
	private int func_type;
	/**远程路径*/
	private String file_path;
	/**学习步骤*/
	private String Lear_step;
	/**循环次数*/
	private long loop_times;
	/**错误率*/
	private String error_rate;
	/**学习算法类型*/
	private int ealgo_type;
	/**soc名称*/
	private String soc_name;
	/**因素编号*/
	private String factor_no;
	/**场景编号*/
	private String scene_no;
	/**是否进行训练*/
	private String boo;
	
	public String getScene_no() {
		return scene_no;
	}
	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	public String getFactor_no() {
		return factor_no;
	}
	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}
	/**
	 * Held as a String, not a boolean, and nothing here checks which values it may take.
	 */
	public String getBoo() {
		return boo;
	}
	public void setBoo(String boo) {
		this.boo = boo;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	/**
	 * These are primitive fields, so an unset algorithm type or function type reads as 0 rather
	 * than null, and an unset loop_times reads as 0L.
	 */
	public int getEalgo_type() {
		return ealgo_type;
	}
	public void setEalgo_type(int ealgo_type) {
		this.ealgo_type = ealgo_type;
	}
	/**
	 * Kept as text, not as a number, and nothing here parses it or checks its range.
	 */
	public String getError_rate() {
		return error_rate;
	}
	public void setError_rate(String error_rate) {
		this.error_rate = error_rate;
	}
	public long getLoop_times() {
		return loop_times;
	}
	public void setLoop_times(long loop_times) {
		this.loop_times = loop_times;
	}
	public String getLear_step() {
		return Lear_step;
	}
	/**
	 * The field is spelled Lear_step with a capital L, so the lowercase parameter does not shadow
	 * it and no this prefix is needed. If the parameter were renamed to Lear_step, this line would
	 * assign the parameter to itself.
	 */
	public void setLear_step(String lear_step) {
		Lear_step = lear_step;
	}
	public int getFunc_type() {
		return func_type;
	}
	public void setFunc_type(int func_type) {
		this.func_type = func_type;
	}
	public String getBatch_no() {
		return batch_no;
	}
	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	public String getFile_path() {
		return file_path;
	}
	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
}
