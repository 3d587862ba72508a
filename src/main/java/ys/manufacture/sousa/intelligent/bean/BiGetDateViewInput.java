/*
 * Describes one entry of a data request: a report type, a raq_patch string and a list of
 * RPTParamBean parameters. It implements Serializable directly rather than extending the framework
 * input bean. It travels inside the bi_get list of BiGetDateViewInputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.io.Serializable;
import java.util.List;

import ys.manufacture.sousa.rq.RPTParamBean;

public class BiGetDateViewInput implements Serializable {
	private static final long serialVersionUID = 1L;
	
	 private String report_type;
	 private String raq_patch;
	 private List<RPTParamBean> params;
	 
	 public String getReport_type() {
			return report_type;
		}
		public void setReport_type(String report_type) {
			this.report_type = report_type;
		}
	public String getRaq_patch() {
		return raq_patch;
	}
	public void setRaq_patch(String raq_patch) {
		this.raq_patch = raq_patch;
	}
	public List<RPTParamBean> getParams() {
		return params;
	}
	public void setParams(List<RPTParamBean> params) {
		this.params = params;
	}
}
