/*
 * Holds one running instance: its id, the TemplateInfo it was built from and its Env, all fixed at
 * construction, plus a growing list of ModuleInfo entries and a parameter array that is set
 * separately.
 */
package ys.manufacture.framework.module.info;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ys.manufacture.framework.module.Env;

public class InstanceInfo {
	/**
	 * 实例ID
	 */
	protected final String instanceId;
	/**
	 * 模板
	 */
	protected final TemplateInfo template;
	protected final Env env;
	/**
	 * Null until setParams is called, because the constructor does not fill it.
	 */
	private ParamInfo[] params;
	protected final List<ModuleInfo> modules = new ArrayList<ModuleInfo>();

	public InstanceInfo(String instanceId, TemplateInfo template, Env env) {
		this.instanceId = instanceId;
		this.env = env;
		this.template = template;
	}

	public String getInstanceId() {
		return instanceId;
	}

	public Env getEnv() {
		return env;
	}

	public int getModuleCount() {
		return modules.size();
	}

	public void addModuleInfo(ModuleInfo info) {
		modules.add(info);
	}

	public void addModuleInfos(List<ModuleInfo> infos) {
		modules.addAll(infos);
	}

	public Iterator<ModuleInfo> moduleIterator() {
		return modules.iterator();
	}

	/**
	 * Returns the live list, the same one getModules returns, so changes made by callers affect
	 * this instance.
	 */
	public List<ModuleInfo> getModuleInfos() {
		return modules;
	}

	public ParamInfo[] getParams() {
		return params;
	}

	public void setParams(ParamInfo[] params) {
		this.params = params;
	}

	public TemplateInfo getTemplate() {
		return template;
	}

	public List<ModuleInfo> getModules() {
		return modules;
	}
}
