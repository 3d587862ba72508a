package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * the spring of query report model
 */
public class SpringQueryRepModelViewInputBean extends ActionRootInputBean {

	/**
	 * report model id
	 */
	private String rep_model_id;

	/**
	 * rep_model_id stays null until set; there is no check on format or emptiness here.
	 */
	public String getRep_model_id() {
		return rep_model_id;
	}

	public void setRep_model_id(String rep_model_id) {
		this.rep_model_id = rep_model_id;
	}
	
}
