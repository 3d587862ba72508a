/*
 * Response bean returning an algorithm name and its parameter string, the same two text fields
 * that the model create and update beans carry in.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class ModlGetMainSceneOutputBean extends ActionRootOutputBean {

	private String modl_algo;

	private String algo_params;

	public String getModl_algo() {
		return modl_algo;
	}

	public void setModl_algo(String modl_algo) {
		this.modl_algo = modl_algo;
	}

	public String getAlgo_params() {
		return algo_params;
	}

	public void setAlgo_params(String algo_params) {
		this.algo_params = algo_params;
	}
}
