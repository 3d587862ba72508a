/*
 * Contract for a module environment. It stores named Param values, optionally looked up per stage,
 * takes ParamInfo definitions, and keeps ModuleSourceInfo nodes grouped by an integer stage.
 */
package ys.manufacture.framework.module;

import java.util.List;
import java.util.Map;

import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.info.Param;
import ys.manufacture.framework.module.info.ParamInfo;

public interface Env {
	public void setParamInfos(ParamInfo[] params);
	public Map<String, Param> getParams();
	/**
	 * Stage-scoped lookup alongside the plain name lookup; how the two relate is left to
	 * implementations.
	 */
	public Param getParam(int stage, String name);
	public Param getParam(String name);
	public void setParam(String name, Param value);
	public void addStageNode(int stage, ModuleSourceInfo n);
	public List<ModuleSourceInfo> getStageNodes(int stage);
}
