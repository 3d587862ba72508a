/*
 * Pairs a raq_patch string with a list of DCellBean cells. BiGetDateViewOutputBean holds a list of
 * these, and both fields are null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.sousa.rq.DCellBean;

public class BiGetDateViewOutput {

	private String raq_patch;
	private List<DCellBean> list;
	
	public List<DCellBean> getList() {
		return list;
	}
	public void setList(List<DCellBean> list) {
		this.list = list;
	}
	public String getRaq_patch() {
		return raq_patch;
	}
	public void setRaq_patch(String raq_patch) {
		this.raq_patch = raq_patch;
	}
	
	
}
