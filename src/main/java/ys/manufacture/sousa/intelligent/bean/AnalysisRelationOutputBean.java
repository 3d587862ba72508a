/*
 * Returns four lists through the action output bean: relation_data of AnalysisRelationBean rows,
 * and three detail lists typed DetailBean1, DetailBean2 and DetailBean3. Each setter keeps the
 * reference it receives, so every list stays shared with whoever built it.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.AnalysisRelationBean;
import ys.manufacture.sousa.intelligent.sbean.DetailBean1;
import ys.manufacture.sousa.intelligent.sbean.DetailBean2;
import ys.manufacture.sousa.intelligent.sbean.DetailBean3;

public class AnalysisRelationOutputBean extends ActionRootOutputBean {

	private List<AnalysisRelationBean> relation_data;
	/**
	 * The three detail lists have different types and separate setters, so each must be filled on
	 * its own. Setting one leaves the others null.
	 */
	private List<DetailBean1> cl_detail;
	private List<DetailBean2> hgl_detail;
	private List<DetailBean3> wh_detail;
	
	public List<AnalysisRelationBean> getRelation_data() {
		return relation_data;
	}
	public void setRelation_data(List<AnalysisRelationBean> relation_data) {
		this.relation_data = relation_data;
	}
	
	public List<DetailBean1> getCl_detail() {
		return cl_detail;
	}
	public void setCl_detail(List<DetailBean1> cl_detail) {
		this.cl_detail = cl_detail;
	}
	public List<DetailBean2> getHgl_detail() {
		return hgl_detail;
	}
	public void setHgl_detail(List<DetailBean2> hgl_detail) {
		this.hgl_detail = hgl_detail;
	}
	public List<DetailBean3> getWh_detail() {
		return wh_detail;
	}
	public void setWh_detail(List<DetailBean3> wh_detail) {
		this.wh_detail = wh_detail;
	}
	
	
}
