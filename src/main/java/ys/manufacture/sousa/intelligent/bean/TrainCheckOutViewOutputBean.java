/*
 * Response bean for the training output check-out view that returns the batch number, the upload
 * path and an array of FactorBean entries.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.FactorBean;

/**
 * 
 *@see 训练输出查看视图出参
 */
public class TrainCheckOutViewOutputBean extends ActionRootOutputBean {
	/**因素批次号*/
	private String batch_no;
	/**上传到虚拟机路径*/
	private String upload_path;

	public String getUpload_path() {
		return upload_path;
	}

	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}
	
	/**
	 * This field is declared between accessors, and the array is stored and returned as the same
	 * reference, never copied.
	 */
	private FactorBean[] beans;

	public FactorBean[] getBeans() {
		return beans;
	}

	public void setBeans(FactorBean[] beans) {
		this.beans = beans;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
}
