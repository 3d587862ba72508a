/*
 * Request bean for the CoffCheckOutView action, layering six string inputs on the framework action
 * input base: upload path, factor number and name, scene number and name, and virtual_machine.
 * Each field is a plain String stored as given. Nothing here trims or validates the values, or
 * checks that a number matches its name, so that falls to the action that reads them.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class CoffCheckOutViewInputBean extends ActionRootInputBean {
	/**
	 * Kept as text only; it is not resolved or checked against any file system here.
	 */
	private String upload_path;
	private String factor_name;
	private String factor_no;
	private String scene_no;
	private String scene_name;
	private String virtual_machine;
	public String getVirtual_machine() {
		return virtual_machine;
	}
	public void setVirtual_machine(String virtual_machine) {
		this.virtual_machine = virtual_machine;
	}
	public String getScene_name() {
		return scene_name;
	}
	public void setScene_name(String scene_name) {
		this.scene_name = scene_name;
	}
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
	public String getFactor_name() {
		return factor_name;
	}
	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}
	public String getUpload_path() {
		return upload_path;
	}
	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}
	
	
}
