/*
 * Holds a template's subcomponents in insertion order together with its full parameter list.
 */
package ys.manufacture.framework.module.info;

import java.util.ArrayList;
import java.util.List;

/**
 * 实例模板: 子组件及全部参数
 */
public class TemplateInfo {
	private final List<ModuleInfo> sub_moduleInfos = new ArrayList<ModuleInfo>();
	/**
	 * null until setAll_params is called.
	 */
	private ParamInfo[] all_params;

	public void addSub_moduleInfo(ModuleInfo info) {
		sub_moduleInfos.add(info);
	}

	public List<ModuleInfo> getSub_moduleInfos() {
		// Returns the live list, so additions by callers change this template.
		return sub_moduleInfos;
	}

	public ParamInfo[] getAll_params() {
		return all_params;
	}

	public void setAll_params(ParamInfo[] all_params) {
		this.all_params = all_params;
	}
}
