/*
 * Maps one data-source binding (an execute side and a support side, each with IP, source name and
 * protocol type, plus file paths and a plugin path) to and from a DOM element. fromElement fills
 * the fields from attributes and child elements, and toElement writes them back under the same
 * names. The copy constructor and copy duplicate only these XML-backed fields. module_source_list
 * and param_list live only in memory.
 */
package ys.manufacture.framework.module.entity;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.xml1.ElementEntity;
import ys.manufacture.framework.module.xml1.XmlAdapter;

public class NodeSoc implements ElementEntity {
	
	/**
	 * Read from and written to the execute_soc attribute, not one named after the field;
	 * support_soc_name likewise uses support_soc.
	 */
	private String execute_soc_name;
	public static final String EXECUTE_SOC_NAMECN = "执行数据源名";
	
	private String support_soc_name;
	public static final String SUPPORT_SOC_NAMECN = "辅助数据源";
	
	private String execute_ip;
	public static final String EXECUTE_IPCN = "执行IP";
	
	private String support_ip;
	public static final String SUPPORT_IPCN = "辅助IP";
	
	private PROTOCOL_TYPE execute_protocol_type;
	public static final String EXECUTE_PROTOCOL_TYPECN = "执行协议类型";
	private PROTOCOL_TYPE support_protocol_type;
	public static final String SUPPORT_PROTOCOL_TYPECN = "辅助协议类型";

	/**
	 * Null until fromElement finds at least one file child or a setter assigns it. The getter
	 * hands out this array itself, so writes to its slots change this object.
	 */
	private String[] file_list;
	public static final String FILE_LISTCN = "文件路径列表";
	
	/**
	 * Neither this list nor param_list is read, written or copied by the XML methods or the copy
	 * constructor.
	 */
	private List<ModuleSourceInfo> module_source_list;
	
	private List<PhaseParam> param_list;
	
	private String plugin_path;
	
	/**
	 * DOM getAttribute returns an empty string rather than null for an absent attribute, so
	 * missing IP and source-name attributes leave those fields empty, not null.
	 */
	public void fromElement(Element soc_ele) {
		execute_ip = soc_ele.getAttribute("execute_ip");
		execute_soc_name = soc_ele.getAttribute("execute_soc");
		execute_protocol_type = XmlAdapter.getAttribute(soc_ele, "execute_protocol_type", PROTOCOL_TYPE.class, false);
		support_ip = soc_ele.getAttribute("support_ip");
		support_soc_name = soc_ele.getAttribute("support_soc");
		support_protocol_type = XmlAdapter.getAttribute(soc_ele, "support_protocol_type", PROTOCOL_TYPE.class, false);
		List<Element> file_ele_list = XmlAdapter.getElementList(soc_ele, "file", false);
		// With no file children, file_list keeps whatever value it already had instead of being
		// cleared; plugin_path below behaves the same way.
		if (Assert.notEmpty(file_ele_list)) {
			String[] file_list = new String[file_ele_list.size()];
			// Entries follow the order of the returned element list, and each takes its element's
			// full text content.
			for (int i = 0; i < file_list.length; i++)
				file_list[i] = file_ele_list.get(i).getTextContent();
			this.file_list = file_list;
		}
		Element plugin_path_ele = XmlAdapter.getElement(soc_ele, "plugin", false);
		if (Assert.notEmpty(plugin_path_ele))
			plugin_path = plugin_path_ele.getTextContent();
	}

	public Element toElement(Document document, String tag) {
		// Falls back to the element name nodesoc when the caller gives no tag.
		if (Assert.isEmpty(tag))
			tag = "nodesoc";
		Element soc_ele = document.createElement(tag);
		soc_ele.setAttribute("execute_ip", execute_ip);
		soc_ele.setAttribute("execute_soc", execute_soc_name);
		XmlAdapter.setAttribute(soc_ele, "execute_protocol_type", execute_protocol_type, false);
		soc_ele.setAttribute("support_ip", support_ip);
		soc_ele.setAttribute("support_soc", support_soc_name);
		XmlAdapter.setAttribute(soc_ele, "support_protocol_type", support_protocol_type, false);
		if (Assert.notEmpty(file_list)) {
			Element file_ele;
			for (String file : file_list) {
				// Entries rejected by Assert.notEmpty are skipped, so the array read back by
				// fromElement can be shorter than file_list; for example, a three-slot array with
				// a blank middle slot yields two file children.
				if (Assert.notEmpty(file)) {
					file_ele = document.createElement("file");
					file_ele.setTextContent(file);
					soc_ele.appendChild(file_ele);
				}
			}
		}
		if (Assert.notEmpty(plugin_path)) {
			Element plugin_path_ele = document.createElement("plugin");
			plugin_path_ele.setTextContent(plugin_path);
			soc_ele.appendChild(plugin_path_ele);
		}
		return soc_ele;
	}
	
	public NodeSoc() {
		
	}
	
	/**
	 * Copies the XML-backed fields only, so module_source_list and param_list stay
	 * null in the copy. The file array is cloned, so replacing one of its slots does not reach the
	 * source.
	 */
	public NodeSoc(NodeSoc nodeSoc) {
		this.execute_ip = nodeSoc.execute_ip; 
		this.execute_soc_name = nodeSoc.execute_soc_name;
		this.execute_protocol_type = nodeSoc.execute_protocol_type;
		this.support_ip = nodeSoc.support_ip;
		this.support_soc_name = nodeSoc.support_soc_name;
		this.support_protocol_type = nodeSoc.support_protocol_type;
		this.plugin_path = nodeSoc.plugin_path;
		if (nodeSoc.file_list != null) {
			this.file_list = nodeSoc.file_list.clone();
		}
	}
	
	/**
	 * Always returns a new list, never null. An input that Assert.notEmpty rejects gives an empty
	 * list, and null elements are dropped, so [a, null, b] yields two copies.
	 */
	public static List<NodeSoc> copy(List<NodeSoc> list) {
		List<NodeSoc> newList = new ArrayList<NodeSoc>();
		if (Assert.notEmpty(list)) {
			for (NodeSoc nodeSoc : list)
				if (nodeSoc != null)
					newList.add(new NodeSoc(nodeSoc));
		}
		return newList;
	}

	public String getExecute_soc_name() {
		return execute_soc_name;
	}

	public void setExecute_soc_name(String execute_soc_name) {
		this.execute_soc_name = execute_soc_name;
	}

	public String getSupport_soc_name() {
		return support_soc_name;
	}

	public void setSupport_soc_name(String support_soc_name) {
		this.support_soc_name = support_soc_name;
	}

	public String getExecute_ip() {
		return execute_ip;
	}

	public void setExecute_ip(String execute_ip) {
		this.execute_ip = execute_ip;
	}

	public String getSupport_ip() {
		return support_ip;
	}

	public void setSupport_ip(String support_ip) {
		this.support_ip = support_ip;
	}

	public String[] getFile_list() {
		return file_list;
	}

	public void setFile_list(String[] file_list) {
		this.file_list = file_list;
	}

	public PROTOCOL_TYPE getExecute_protocol_type() {
		return execute_protocol_type;
	}

	public void setExecute_protocol_type(PROTOCOL_TYPE execute_protocol_type) {
		this.execute_protocol_type = execute_protocol_type;
	}

	public PROTOCOL_TYPE getSupport_protocol_type() {
		return support_protocol_type;
	}

	public void setSupport_protocol_type(PROTOCOL_TYPE support_protocol_type) {
		this.support_protocol_type = support_protocol_type;
	}

	public List<ModuleSourceInfo> getModule_source_list() {
		return module_source_list;
	}

	public void setModule_source_list(List<ModuleSourceInfo> module_source_list) {
		this.module_source_list = module_source_list;
	}

	public String getPlugin_path() {
		return plugin_path;
	}

	public void setPlugin_path(String plugin_path) {
		this.plugin_path = plugin_path;
	}

	public List<PhaseParam> getParam_list() {
		return param_list;
	}

	public void setParam_list(List<PhaseParam> param_list) {
		this.param_list = param_list;
	}
	
}
