/*
 * Holds a subcomponent of an instance or template, with a static copy from any ModuleBasicInfo.
 */
package ys.manufacture.framework.module.info;

/**
 * 实例或模板中的子组件
 */
public class ModuleInfo extends ModuleBasicInfo {

	/**
	 * 拷贝为子组件, 字段取法同ModuleBasicInfo.copy; null得null
	 */
	public static ModuleInfo copyToChild(ModuleBasicInfo info) {
		if (info == null) {
			return null;
		}
		ModuleInfo bean = new ModuleInfo();
		// Ten fields are set from info's getters; fields not set here keep their ModuleInfo
		// defaults.
		bean.setId(info.getId());
		bean.setCn_name(info.getCn_name());
		bean.setAlias_name(info.getAlias_name());
		bean.setBk_desc(info.getBk_desc());
		bean.setType(info.getType());
		bean.setParams(info.getParams());
		bean.setCmds(info.getCmds());
		bean.setImpl_type(info.getImpl_type());
		bean.setRef_params(info.getRef_params());
		bean.setModules(info.getModules());
		return bean;
	}
}
