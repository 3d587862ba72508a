/*
 * Describes a component: identity and text fields, type, parameters, console commands,
 * implementation and script details, reference parameters and nested sub-modules. Several setters
 * store copies: strings go through new String, parameters through ParamInfo.copy, commands element
 * by element, and sub-modules through the static copy methods, which rebuild the whole sub-module
 * tree recursively. The enum, purpose, command-parameter and script path setters store what they
 * are given.
 */
package ys.manufacture.framework.module.info;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.module.enu.MODULE_TYPE;
import ys.manufacture.framework.module.enu.COMPONENT_PURPOSE;
import ys.manufacture.framework.module.enu.COMPONENT_SOURCE;

public class ModuleBasicInfo {
	/** 组件 ID **/
	protected String id;
	/** 组件中文名 **/
	protected String cn_name;
	/** 别名 **/
	protected String alias_name;
	/** 组件描述 **/
	protected String bk_desc;
	/**
	 * 组件类型
	 *
	 * @see MODULE_TYPE
	 */
	protected MODULE_TYPE type;
	/** 组件基础参数 **/
	protected ParamInfo[] params;
	/**
	 * Web Console交互参数
	 */
	protected String[] cmds;
	/**
	 * Web Console交互组件名称
	 */
	protected String cmd_param;
	/**
	 * 组件实现类型
	 */
	protected IMPL_TYPE impl_type;
	/** 文件脚本路径 */
	protected String script_file_path;
	/**
	 * 脚本源
	 */
	protected COMPONENT_SOURCE script_source;
	/**
	 * 功能用途
	 */
	protected COMPONENT_PURPOSE module_purpose;
	/**
	 * 组件用途(复合值)
	 */
	protected int[] module_purposes;

	/**
	 * 脚本对象
	 */
	protected List<Script> script_list = new ArrayList<Script>();

	/** 引用参数 **/
	private final List<ParamInfo> ref_params = new ArrayList<ParamInfo>();
	/**
	 * 子组件
	 */
	protected final List<ModuleBasicInfo> modules = new ArrayList<ModuleBasicInfo>();

	/**
	 * 拷贝模块信息
	 */
	public static ModuleBasicInfo copy(ModuleBasicInfo info) {
		if (info == null) {
			return null;
		}

		// Only the fields set below are carried over; script source, purpose, purposes, script
		// path, command parameter and script list keep their defaults in the copy.
		ModuleBasicInfo bean = new ModuleBasicInfo();
		bean.setId(info.getId());
		bean.setCn_name(info.getCn_name());
		bean.setAlias_name(info.getAlias_name());
		bean.setBk_desc(info.getBk_desc());
		bean.setType(info.getType());
		bean.setParams(info.getParams());
		bean.setCmds(info.getCmds());
		bean.setImpl_type(info.getImpl_type());
		bean.setRef_params(info.getRef_params());
		// setModules passes the list through copy(List), which calls back into this method for
		// each entry, so every nested level is rebuilt down to the leaves.
		bean.setModules(info.getModules());
		return bean;
	}

	/***
	 * 拷贝模块集信息
	 */
	public static List<ModuleBasicInfo> copy(List<ModuleBasicInfo> infos) {
		if (infos == null) {
			return null;
		}
		List<ModuleBasicInfo> list = new ArrayList<ModuleBasicInfo>();
		// When Assert.isEmpty reports the list empty, a new empty list is returned, while null
		// input returns null instead.
		if (Assert.isEmpty(infos)) {
			return list;
		}

		for (ModuleBasicInfo info : infos) {
			list.add(copy(info));
		}
		return list;
	}

	public static final String MODULE_TYPECN = "组件类型";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		// new String gives the field its own instance rather than the caller's, and null stays
		// null; the cn_name, bk_desc and alias_name setters follow the same rule.
		this.id = (id == null) ? id : new String(id);
	}

	public String getCn_name() {
		return cn_name;
	}

	public void setCn_name(String cn_name) {
		this.cn_name = (cn_name == null) ? cn_name : new String(cn_name);
	}

	public String getBk_desc() {
		return bk_desc;
	}

	public void setBk_desc(String bk_desc) {
		this.bk_desc = (bk_desc == null) ? bk_desc : new String(bk_desc);
	}

	public MODULE_TYPE getType() {
		return type;
	}

	public void setType(MODULE_TYPE type) {
		this.type = type;
	}

	public ParamInfo[] getParams() {
		return params;
	}

	public void setParams(ParamInfo[] params) {
		this.params = ParamInfo.copy(params);
	}

	public String getAlias_name() {
		return alias_name;
	}

	public void setAlias_name(String alias_name) {
		this.alias_name = (alias_name == null) ? alias_name : new String(alias_name);
	}

	public String[] getCmds() {
		return cmds;
	}

	public void setCmds(String[] cmds) {
		if (cmds == null) {
			this.cmds = null;
			return;
		}
		String[] array = new String[cmds.length];
		// When Assert.isEmpty reports the array empty, a fresh array of the same length is stored
		// and its elements are not touched.
		if (Assert.isEmpty(cmds)) {
			this.cmds = array;
			return;
		}
		// Otherwise each element is copied into a new String at the same index.
		for (int i = 0; i < array.length; i++) {
			array[i] = new String(cmds[i]);
		}
		this.cmds = array;
	}

	public IMPL_TYPE getImpl_type() {
		return impl_type;
	}

	public void setImpl_type(IMPL_TYPE impl_type) {
		this.impl_type = impl_type;
	}

	public List<Script> getScript_list() {
		return script_list;
	}

	public void setScript_list(List<Script> script_list) {
		// Clearing first keeps the same list object and replaces only its contents; the given
		// Script objects are added as they are, not copied.
		this.script_list.clear();
		addScript_list(script_list);
	}

	public void addScript_list(List<Script> script_list) {
		this.script_list.addAll(script_list);
	}

	public void addScript_list(Script script) {
		script_list.add(script);
	}

	public List<ParamInfo> getRef_params() {
		return ref_params;
	}

	public void addAllRef_params(List<ParamInfo> ref_params) {
		// Empty input adds nothing; otherwise the entries are added through ParamInfo.copy.
		if (!Assert.isEmpty(ref_params)) {
			this.ref_params.addAll(ParamInfo.copy(ref_params));
		}
	}

	public void addRef_params(ParamInfo info) {
		ref_params.add(ParamInfo.copy(info));
	}

	/**
	 * Clears and then adds, keeping the same final list object, so a list obtained earlier from
	 * getRef_params shows the new contents.
	 */
	public void setRef_params(List<ParamInfo> ref_params) {
		this.ref_params.clear();
		addAllRef_params(ref_params);
	}

	public List<ModuleBasicInfo> getModules() {
		return modules;
	}

	public void addModules(List<ModuleBasicInfo> modules) {
		// Adds the new beans built by the static copy(List), not the given objects.
		this.modules.addAll(copy(modules));
	}

	public void setModules(List<ModuleBasicInfo> modules) {
		this.modules.clear();
		addModules(modules);
	}

	public COMPONENT_SOURCE getScript_source() {
		return script_source;
	}

	public void setScript_source(COMPONENT_SOURCE script_source) {
		this.script_source = script_source;
	}

	public COMPONENT_PURPOSE getModule_purpose() {
		return module_purpose;
	}

	public void setModule_purpose(COMPONENT_PURPOSE module_purpose) {
		this.module_purpose = module_purpose;
	}

	public int[] getModule_purposes() {
		return module_purposes;
	}

	public void setModule_purposes(int[] module_purposes) {
		this.module_purposes = module_purposes;
	}

	public String getCmd_param() {
		return cmd_param;
	}

	public void setCmd_param(String cmd_param) {
		this.cmd_param = cmd_param;
	}

	public String getScript_file_path() {
		return script_file_path;
	}

	public void setScript_file_path(String script_file_path) {
		this.script_file_path = script_file_path;
	}
}
