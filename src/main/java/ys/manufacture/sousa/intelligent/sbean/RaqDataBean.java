/*
 * Carries report parameters in two separate forms, a list and an array of RPTParamBean, plus a
 * raq_patch string.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

import ys.manufacture.sousa.rq.RPTParamBean;

public class RaqDataBean {

	private List<RPTParamBean> list;
	private String raq_patch;
	/**
	 * Nothing keeps this array in step with the list field, so each is set and read on its own.
	 */
	private RPTParamBean [] paramBean;
	
	public RPTParamBean[] getParamBean() {
		return paramBean;
	}
	public void setParamBean(RPTParamBean[] paramBean) {
		this.paramBean = paramBean;
	}
	public String getRaq_patch() {
		return raq_patch;
	}
	public void setRaq_patch(String raq_patch) {
		this.raq_patch = raq_patch;
	}
	public List<RPTParamBean> getList() {
		return list;
	}
	public void setList(List<RPTParamBean> list) {
		this.list = list;
	}
}
