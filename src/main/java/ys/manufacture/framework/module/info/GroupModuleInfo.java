/*
 * Holds a component group, which is a ModuleBasicInfo whose member list is kept here by reference,
 * plus helpers that turn a plain module into a group and build an instance template from a group
 * read by id. getTemplateForInstance reads the group through XmlReader and turns each member into
 * a child ModuleInfo of a new TemplateInfo. It gathers the members' reference parameters followed
 * by the group's own parameters.
 */
package ys.manufacture.framework.module.info;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import ys.manufacture.framework.module.enu.MODULE_TYPE;
import ys.manufacture.framework.module.xml1.XmlReader;

public class GroupModuleInfo extends ModuleBasicInfo {
	public static final String GROUP_IDCN = "组件组ID";
	public static final String GROUP_ALIAS_NAMECN = "组件组别名";
	public static final String GROUP_CN_NAMECN = "组件组中文名";
	public static final String GROUP_BK_DESCCN = "组件组描述";
	public static final String MODULESCN = "组件组组件列表";

	public static final String PARAMSCN = "组件组参数列表";

	public int getModuleCount() {
		return modules.size();
	}

	public void addModule(ModuleBasicInfo module) {
		modules.add(module);
	}

	/**
	 * Overrides the base addModules, so the given objects are added as they are, without the copy
	 * the base method makes; setModules and copyByBasic both go through this path.
	 */
	public void addModules(List<ModuleBasicInfo> modules) {
		this.modules.addAll(modules);
	}

	public Iterator<ModuleBasicInfo> moduleIterator() {
		return modules.iterator();
	}

	public List<ModuleBasicInfo> getModules() {
		return modules;
	}

	public void setModules(List<ModuleBasicInfo> modules) {
		this.modules.clear();
		addModules(modules);
	}

	public void cleanModules() {
		modules.clear();
	}

	public static GroupModuleInfo copyByBasic(ModuleBasicInfo info) {
		GroupModuleInfo group = new GroupModuleInfo();
		group.setAlias_name(info.getAlias_name());
		group.setBk_desc(info.getBk_desc());
		group.setCn_name(info.getCn_name());
		group.setId(info.getId());
		// The type is forced to GROUP, whatever type the source module had.
		group.setType(MODULE_TYPE.GROUP);
		group.setModules(info.getModules());
		return group;
	}

	public static TemplateInfo getTemplateForInstance(String id) {
		GroupModuleInfo group = XmlReader.readerGroup(id);
		List<ModuleBasicInfo> list = group.getModules();
		TemplateInfo template = new TemplateInfo();
		List<ParamInfo> params = new ArrayList<ParamInfo>();
		for (ModuleBasicInfo info : list) {
			template.addSub_moduleInfo(ModuleInfo.copyToChild(info));
			params.addAll(info.getRef_params());
		}
		// Group parameters come after all member reference parameters; for example, members with
		// [a] and [b, c] and group params [d] give [a, b, c, d] before PhaseNoMinus runs.
		params.addAll(Arrays.asList(group.getParams()));
		params = ParamInfo.PhaseNoMinus(params);
		template.setAll_params(params.toArray(new ParamInfo[params.size()]));
		return template;
	}

}
