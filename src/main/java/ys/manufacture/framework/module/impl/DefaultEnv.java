/*
 * Keeps named parameters and, per stage number, the data-source nodes registered for it. Plain
 * lookups read the params map. The stage-aware lookup first looks through the ParamInfo
 * definitions given by setParamInfos to follow references, so those definitions need to be set
 * before resolving by stage.
 */
package ys.manufacture.framework.module.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.Env;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.info.Param;
import ys.manufacture.framework.module.info.ParamInfo;

/**
 * 参数及各阶段节点的默认环境
 */
public class DefaultEnv implements Env {
	/**
	 * Insertion-ordered; setParam with an existing name replaces its value.
	 */
	private final Map<String, Param> params = new LinkedHashMap<String, Param>();
	private final Map<Integer, List<ModuleSourceInfo>> stage_nodes = new HashMap<Integer, List<ModuleSourceInfo>>();
	private ParamInfo[] param_infos;

	@Override
	public void setParamInfos(ParamInfo[] params) {
		this.param_infos = params;
	}

	@Override
	public Map<String, Param> getParams() {
		return params;
	}

	/**
	 * 参数定义中名称为name、阶段号为stage且有ref的, 取ref所指参数的值(组内参数的ref指同组参数),
	 * 否则同getParam(name)
	 */
	@Override
	public Param getParam(int stage, String name) {
		if (Assert.notEmpty(param_infos)) {
			for (ParamInfo info : param_infos) {
				// phase_no is unboxed only after its null check.
				if (name.equals(info.getParam_name()) && info.getPhase_no() != null && info.getPhase_no() == stage
						&& Assert.notEmpty(info.getRef())) {
					// Example: group g with ref host looks up "g.host"; with no group it looks up
					// "host".
					String ref_name = Assert.isEmpty(info.getParam_group()) ? info.getRef()
							: info.getParam_group() + "." + info.getRef();
					Param ref = params.get(ref_name);
					if (ref != null) {
						// The first definition whose target exists wins, giving a new Param that
						// joins the definition with the target's values; a missing target lets the
						// scan go on to later definitions.
						return new Param(info, ref.getValues());
					}
				}
			}
		}
		return getParam(name);
	}

	@Override
	public Param getParam(String name) {
		return params.get(name);
	}

	@Override
	public void setParam(String name, Param value) {
		params.put(name, value);
	}

	@Override
	public void addStageNode(int stage, ModuleSourceInfo n) {
		if (!stage_nodes.containsKey(stage)) {
			stage_nodes.put(stage, new ArrayList<ModuleSourceInfo>());
		}
		// Lists are created on first use and are handed out live by getStageNodes.
		stage_nodes.get(stage).add(n);
	}

	/**
	 * null when no node was added under stage.
	 */
	@Override
	public List<ModuleSourceInfo> getStageNodes(int stage) {
		return stage_nodes.get(stage);
	}
}
