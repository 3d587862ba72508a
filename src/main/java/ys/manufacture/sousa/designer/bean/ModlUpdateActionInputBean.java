/*
 * Request bean with the same name, algorithm, parameter string, ALGO_LANG and MODL_SCENE fields as
 * the create bean, plus a model number. Every field is independent and null until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.ALGO_LANG;
import ys.manufacture.sousa.designer.enu.MODL_SCENE;

public class ModlUpdateActionInputBean extends ActionRootInputBean {

	/**
	 * The model number is the only field the create bean lacks; nothing in this class checks that
	 * it is present when the other fields are filled.
	 */
	private String modl_no;

	private String modl_cm_name;

	private String modl_algo;

	private String algo_params;

	private ALGO_LANG algo_lang;

	private MODL_SCENE modl_scene;

	public String getModl_no() {
		return modl_no;
	}

	public void setModl_no(String modl_no) {
		this.modl_no = modl_no;
	}

	public String getModl_cm_name() {
		return modl_cm_name;
	}

	public void setModl_cm_name(String modl_cm_name) {
		this.modl_cm_name = modl_cm_name;
	}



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

	public ALGO_LANG getAlgo_lang() {
		return algo_lang;
	}

	public void setAlgo_lang(ALGO_LANG algo_lang) {
		this.algo_lang = algo_lang;
	}

	public MODL_SCENE getModl_scene() {
		return modl_scene;
	}

	public void setModl_scene(MODL_SCENE modl_scene) {
		this.modl_scene = modl_scene;
	}
}
