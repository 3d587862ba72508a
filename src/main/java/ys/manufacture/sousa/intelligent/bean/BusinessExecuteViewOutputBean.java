/*
 * Carries the result of a paged business-execution view back from an action. It builds on the
 * framework page-query output base and adds lists of business records, model versions and three
 * groups of AllValue entries, plus the selected business name, model name and batch number. An
 * action fills it through the setters, and the caller reads the same references back through the
 * getters. No list is copied or checked, so any field left unset reads as null.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaBusinessInfo;
import ys.manufacture.sousa.intelligent.sbean.AllValue;
import ys.manufacture.sousa.intelligent.sbean.ModelVersionBean;

public class BusinessExecuteViewOutputBean extends PageQueryActionRootOutputBean{
	private List<SaBusinessInfo> business_list;
	private List<ModelVersionBean> model_version_list;
	/**
	 * constant_list, effect_list and control_list share the element type AllValue. Which group a
	 * value belongs to is carried only by the field it sits in, not by the element itself.
	 */
	private List<AllValue> constant_list;
	private List<AllValue> effect_list;
	private List<AllValue> control_list;
	/**
	 * business_name, model_name and batch_no are single strings kept beside the lists, and each
	 * stays null until its setter runs.
	 */
	private String business_name;
	private String model_name;
	private String batch_no;
	
	public List<SaBusinessInfo> getBusiness_list() {
		return business_list;
	}
	public void setBusiness_list(List<SaBusinessInfo> business_list) {
		this.business_list = business_list;
	}
	public List<ModelVersionBean> getModel_version_list() {
		return model_version_list;
	}
	public void setModel_version_list(List<ModelVersionBean> model_version_list) {
		this.model_version_list = model_version_list;
	}
	public List<AllValue> getConstant_list() {
		return constant_list;
	}
	public void setConstant_list(List<AllValue> constant_list) {
		this.constant_list = constant_list;
	}
	public List<AllValue> getEffect_list() {
		return effect_list;
	}
	public void setEffect_list(List<AllValue> effect_list) {
		this.effect_list = effect_list;
	}
	public List<AllValue> getControl_list() {
		return control_list;
	}
	public void setControl_list(List<AllValue> control_list) {
		this.control_list = control_list;
	}
	public String getBusiness_name() {
		return business_name;
	}
	public void setBusiness_name(String business_name) {
		this.business_name = business_name;
	}
	public String getModel_name() {
		return model_name;
	}
	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}
	public String getBatch_no() {
		return batch_no;
	}
	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}
	
	
	
}
