/*
 * Request bean for creating a training from a scene number, a factor number and a csv name. The
 * matching TrainCreateActionOutputBean returns the resulting factor batch number.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 新建训练入参
 */
public class TrainCreateActionInputBean extends ActionRootInputBean {
	/**场景编号*/
	private String scene_no;
	/**因素编号*/
	private String factor_no;
	/**csv名称*/
	private String csv_name;

	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}

	public String getScene_no() {
		return scene_no;
	}

	public void setScene_no(String scene_no) {
		this.scene_no = scene_no;
	}
	
}
