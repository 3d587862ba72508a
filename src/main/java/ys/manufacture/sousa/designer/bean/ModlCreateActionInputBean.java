/*
 * Request bean holding the fields that define a model: a display name, an algorithm name, its
 * parameters as one string, and the ALGO_LANG and MODL_SCENE enums. Unlike the update bean, it
 * carries no model number.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.ALGO_LANG;
import ys.manufacture.sousa.designer.enu.MODL_SCENE;

public class ModlCreateActionInputBean extends ActionRootInputBean {

	/**
	 * Explicit serialization version; when Java reads a serialized instance back it compares this
	 * value, so changing it rejects copies written before the change.
	 */
	private static final long serialVersionUID = 9038456342735573286L;

	private String modl_cm_name;

	private String modl_algo;

	/**
	 * Algorithm parameters travel as one unparsed string, and this class checks no format.
	 */
	private String algo_params;

	private ALGO_LANG algo_lang;

	private MODL_SCENE modl_scene;

	public String getModl_cm_name() {
		return modl_cm_name;
	}

	public void setModl_cm_name(String modl_cm_name) {
		this.modl_cm_name = modl_cm_name;
	}

	public ALGO_LANG getAlgo_lang() {
		return algo_lang;
	}

	public void setAlgo_lang(ALGO_LANG algo_lang) {
		this.algo_lang = algo_lang;
	}

	public String getAlgo_params() {
		return algo_params;
	}

	public void setAlgo_params(String algo_params) {
		this.algo_params = algo_params;
	}

	public String getModl_algo() {
		return modl_algo;
	}

	public void setModl_algo(String modl_algo) {
		this.modl_algo = modl_algo;
	}

	public MODL_SCENE getModl_scene() {
		return modl_scene;
	}

	public void setModl_scene(MODL_SCENE modl_scene) {
		this.modl_scene = modl_scene;
	}
}
