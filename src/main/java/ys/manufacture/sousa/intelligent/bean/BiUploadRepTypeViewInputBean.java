/*
 * Input bean for uploading report files through the API. It holds an upload path, a
 * CONDITION_DIVISION enum value, a report name and a list of strings named pro. All four are null
 * until set, and no path or name check happens here.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.CONDITION_DIVISION;

/**
 * 
 *名称：BiUploadRepTypeViewInputBean.java 描述：api上传报表文件接口输入类Bean 类型：JAVA
 */
public class BiUploadRepTypeViewInputBean extends ActionRootInputBean {

	private String upload_path;
	/**
	 * Typed as the CONDITION_DIVISION enum, so only its constants or null can be stored, unlike
	 * the free-text fields beside it.
	 */
	private CONDITION_DIVISION condition_division;
	private String report_name;
	private List<String> pro;

	public List<String> getPro() {
		return pro;
	}

	public void setPro(List<String> pro) {
		this.pro = pro;
	}

	public String getReport_name() {
		return report_name;
	}

	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}

	public String getUpload_path() {
		return upload_path;
	}

	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}

	public CONDITION_DIVISION getCondition_division() {
		return condition_division;
	}

	public void setCondition_division(CONDITION_DIVISION condition_division) {
		this.condition_division = condition_division;
	}

	

}
