/*
 * Request bean for the training import view, carrying the training batch, scene and factor numbers
 * along with an upload path. Each value is a plain string that is stored without any check.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class TrainImportViewInputBean extends ActionRootInputBean {
	/**训练批次号*/
	private String batch_no;
	/**场景编号*/
	private String scene_no;
	/**因素编号*/
	private String factor_no;
	
	/**上传路径*/
	private String upload_path;
	
	/**
	 * Null until it is set, and nothing in this bean checks that the path exists.
	 */
	public String getUpload_path() {
		return upload_path;
	}

	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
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

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
}
