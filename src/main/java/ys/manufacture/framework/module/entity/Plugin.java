/*
 * Maps a plugin between an XML element that holds only its name and the plugin's full record.
 * Reading looks the name up through a PlPluginDaoService bean and fills in type, file name and
 * description, or marks the name invalid when no row comes back. Writing emits just the name with
 * that mark removed, so a missing plugin goes back out under its original name. The static copy
 * methods build field-by-field duplicates.
 */
package ys.manufacture.framework.module.entity;

import com.wk.Controller;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.clcommon.pl.dao.PlPluginDaoService;
import ys.manufacture.framework.clcommon.pl.info.PlPluginInfo;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.xml1.ElementEntity;

public class Plugin extends PlPluginInfo implements ElementEntity {
	/**
	 * Added to the name of a plugin that has no table row, and taken off again when written.
	 */
	private static final String INVALID_MARKER = "(无效插件)";

	/**
	 * The bean is fetched from the Controller injector when this nested class is first
	 * initialized, on the first fromElement call, so the injector must be ready by then.
	 */
	private static class HolderClass {
		private static PlPluginDaoService plPluginDaoService = (PlPluginDaoService) Controller
				.getInstance().getInjector().getBean(PlPluginDaoService.class);
	}

	public void fromElement(Element element) {
		String plugin_name = element.getTextContent();
		PlPluginInfo info = HolderClass.plPluginDaoService
				.getInfoByKey(plugin_name);

		if (Assert.notEmpty(info)) {
			super.setPlugin_name(plugin_name);
			super.setPlugin_type(info.getPlugin_type());
			super.setPlugin_file_name(info.getPlugin_file_name());
			super.setPlugin_bk_desc(info.getPlugin_bk_desc());
		} else {
			// Plugin type stays unset on this path. For example, "abc" with no row becomes "abc"
			// plus the marker, which toElement strips back to "abc".
			super.setPlugin_name(plugin_name + INVALID_MARKER);
			super.setPlugin_file_name("插件文件不存在");
			super.setPlugin_bk_desc("无效插件");
		}
	}

	public Element toElement(Document document, String tag) {

		if (Assert.isEmpty(tag)) {
			tag = "plugin";
		}

		Element plugin_ele = document.createElement(tag);

		String plugin_name = super.getPlugin_name();
		// Only a trailing marker is removed, and a null name is written as is.
		if (plugin_name != null && plugin_name.endsWith(INVALID_MARKER)) {
			plugin_name = plugin_name.substring(0, plugin_name.length() - INVALID_MARKER.length());
		}
		plugin_ele.setTextContent(plugin_name);

		return plugin_ele;
	}

	public static Plugin copy(Plugin plugin) {
		Plugin new_plugin = new Plugin();
		new_plugin.setPlugin_name(plugin.getPlugin_name());
		new_plugin.setPlugin_bk_desc(plugin.getPlugin_bk_desc());
		new_plugin.setPlugin_file_name(plugin.getPlugin_file_name());
		new_plugin.setPlugin_type(plugin.getPlugin_type());
		return new_plugin;
	}

	/**
	 * Null entries are skipped, and a new empty list is returned when Assert.notEmpty rejects the
	 * input.
	 */
	public static List<Plugin> copy(List<Plugin> plugin_list) {
		List<Plugin> newList = new ArrayList<Plugin>();
		if (Assert.notEmpty(plugin_list)) {
			for (Plugin plugin : plugin_list) {
				if (plugin != null) {
					newList.add(copy(plugin));
				}
			}
		}
		return newList;
	}
}
