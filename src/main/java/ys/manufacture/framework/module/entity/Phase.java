/*
 * Models one phase and maps it to and from a DOM element. Scalar settings go in attributes and
 * text fields in child elements. The script, command script, data sources, params, referenced
 * params and plugins are handed to their own ElementEntity classes through XmlAdapter. The copy
 * constructor gives the copy fresh nested objects so edits to its scripts or lists do not reach
 * the source, while strings and enums are shared. toElement writes most values under the names
 * fromElement reads, but it trims some text and skips empty values.
 */
package ys.manufacture.framework.module.entity;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PHASE_TYPE;
import ys.manufacture.framework.module.enu.COMPONENT_SOURCE;
import ys.manufacture.framework.module.xml1.ElementEntity;
import ys.manufacture.framework.module.xml1.XmlAdapter;

public class Phase implements ElementEntity {

	/**
	 * Stored as the phaseno attribute. fromElement parses it with Integer.parseInt, so a missing
	 * or non-numeric attribute throws NumberFormatException.
	 */
	private int phase_no;
	/**
	 * Held in the component attribute; phase_name uses cnname and language_version uses version.
	 */
	private String phase_id;
	private String phase_name;
	private String bk_desc;
	private PHASE_TYPE phase_type;
	private IMPL_TYPE impl_type;
	private String language_version;

	private Script script;
	private Script command;//command script
	private COMPONENT_SOURCE component_source;
	private String file_path;

	/**
	 * param_list holds Param objects from param children, ref_param_list holds PhaseParam objects
	 * from ref_param children, and node_soc_list holds NodeSoc objects from source children.
	 */
	private List<Param> param_list;
	private List<PhaseParam> ref_param_list;
	private List<NodeSoc> node_soc_list;
	
	private boolean interactor_flag;
	private boolean parallel_flag;
	/**
	 * Neither XML method reads or writes this field, and the copy constructor leaves it null.
	 */
	private String compile_plugin_path;
	
	/**
	 * Protected, like lib_name and pgm_name, so subclasses can use the field directly.
	 */
	protected List<Plugin> plugin_list;
	private String annex_file;
	public static final String ANNEX_FILECN = "附件路径";
	protected String lib_name;
	public static final String LIB_NAMECN = "库名";
	protected String pgm_name;
	public static final String PGM_NAMECN = "程序名";
	
	public Phase() {
		
	}
	/**
	 * Strings, enums and flags are shared with the source. script, command and the four lists get
	 * fresh copies through their own copy helpers, and any that is null stays null.
	 * component_source and file_path are read through their getters, so a subclass override of
	 * those getters decides the copied value.
	 */
	public Phase(Phase phase) {
		this.phase_no = phase.phase_no;
		this.phase_name = phase.phase_name;
		this.impl_type = phase.impl_type;
		this.language_version = phase.language_version;
		this.phase_type = phase.phase_type;
		this.bk_desc = phase.bk_desc;
		this.phase_id = phase.phase_id;
		this.interactor_flag = phase.interactor_flag;
		this.component_source = phase.getComponent_source();
		this.file_path = phase.getFile_path();
		this.parallel_flag = phase.parallel_flag;
		this.annex_file = phase.annex_file;
		this.lib_name = phase.lib_name;
		this.pgm_name = phase.pgm_name;
		if (phase.script != null)
			this.script = new Script(phase.script);
		if (phase.command != null)
			this.command = new Script(phase.command);
		// NodeSoc.copy drops null entries, so the copied list can be shorter than the source list.
		if (phase.node_soc_list != null)
			this.node_soc_list = NodeSoc.copy(phase.node_soc_list);
		if (phase.param_list != null)
			this.param_list = Param.copy(phase.param_list);
		if (phase.ref_param_list != null)
			this.ref_param_list = PhaseParam.my_copy(phase.ref_param_list);
		if (phase.plugin_list != null)
			this.plugin_list = Plugin.copy(phase.plugin_list);
	}

	public void fromElement(Element element) {
		phase_no = Integer.parseInt(element.getAttribute("phaseno"));
		phase_name = element.getAttribute("cnname");
		// impl_type and phase_type are the only lookups here that pass true as XmlAdapter's last
		// argument, and toElement passes the same flags when writing them.
		impl_type = XmlAdapter.getAttribute(element, "impl_type", IMPL_TYPE.class, true);
		language_version = element.getAttribute("version");
		component_source = XmlAdapter.getAttribute(element, "component_source", COMPONENT_SOURCE.class, false);
		phase_type = XmlAdapter.getAttribute(element, "phase_type", PHASE_TYPE.class, true);
		bk_desc = XmlAdapter.getElementContent(element, "desc", false);
		phase_id = element.getAttribute("component");
		// Boolean.parseBoolean yields true only for the text true in any letter case, so a missing
		// attribute gives false.
		interactor_flag = Boolean.parseBoolean(element.getAttribute("interactor_flag"));
		parallel_flag = Boolean.parseBoolean(element.getAttribute("parallel_flag"));
		script = XmlAdapter.getElementEntity(element, "script", Script.class, false);
		command = XmlAdapter.getElementEntity(element, "command_script", Script.class, false);
		node_soc_list = XmlAdapter.getElementEntityList(element, "source", NodeSoc.class, false);
		param_list = XmlAdapter.getElementEntityList(element, "param", Param.class, false);
		ref_param_list = XmlAdapter.getElementEntityList(element, "ref_param", PhaseParam.class, false);
		plugin_list = XmlAdapter.getElementEntityList(element, "plugin", Plugin.class, false);
		annex_file = XmlAdapter.getElementContent(element, "annex_file", false);
		lib_name = XmlAdapter.getElementContent(element, "lib_name", false);
		pgm_name = XmlAdapter.getElementContent(element, "pgm_name", false);
		// Read from the file child; NodeSoc also uses file children, inside each source element,
		// for its own paths.
		file_path = XmlAdapter.getElementContent(element, "file", false);
	}

	public Element toElement(Document document, String tag) {
		// Falls back to the element name phase when the caller gives no tag.
		if (Assert.isEmpty(tag))
			tag = "phase";
		Element phase_ele = document.createElement(tag);

		// Attributes come first. Children follow in a fixed order: desc, script, command_script,
		// lib_name, pgm_name, the source, param and ref_param lists, plugins, annex_file and file.
		phase_ele.setAttribute("phaseno", String.valueOf(phase_no));
		phase_ele.setAttribute("cnname", phase_name);
		XmlAdapter.setAttribute(phase_ele, "component_source", component_source, false);
		XmlAdapter.setAttribute(phase_ele, "impl_type", impl_type, true);
		phase_ele.setAttribute("version", language_version); // attribute
		XmlAdapter.setAttribute(phase_ele, "phase_type", phase_type, true);
		phase_ele.setAttribute("component", phase_id);// attribute
		phase_ele.setAttribute("interactor_flag", Boolean.toString(interactor_flag));// attribute
		phase_ele.setAttribute("parallel_flag", Boolean.toString(parallel_flag));
		Element desc_ele;
		if (!Assert.isEmpty(bk_desc)) {
			desc_ele = document.createElement("desc");
			// Trimmed before writing, so a description held as "  x  " is written as "x";
			// annex_file and file_path are trimmed the same way.
			desc_ele.setTextContent(bk_desc.trim());
			phase_ele.appendChild(desc_ele);
		}
		if (Assert.notEmpty(script))
			phase_ele.appendChild(script.toElement(document, "script"));
		if (Assert.notEmpty(command))
			phase_ele.appendChild(command.toElement(document, "command_script"));
		Element sub_ele;
		if (Assert.notEmpty(lib_name)) {
			sub_ele = document.createElement("lib_name");
			sub_ele.setTextContent(lib_name);
			phase_ele.appendChild(sub_ele);
		}
		if (Assert.notEmpty(pgm_name)) {
			sub_ele = document.createElement("pgm_name");
			sub_ele.setTextContent(pgm_name);
			phase_ele.appendChild(sub_ele);
		}
		// Each list goes in as a document fragment built by XmlAdapter under the same tag that
		// fromElement searches for.
		phase_ele.appendChild(XmlAdapter.toDocumentFragment(document, "source", node_soc_list));
		phase_ele.appendChild(XmlAdapter.toDocumentFragment(document, "param", param_list));
		phase_ele.appendChild(XmlAdapter.toDocumentFragment(document, "ref_param", ref_param_list));
		// Plugins get a null tag here, unlike the other three lists, while fromElement looks for
		// plugin children.
		phase_ele.appendChild(XmlAdapter.toDocumentFragment(document, null, plugin_list));
		if (Assert.notEmpty(annex_file)) {
			Element annex_file_ele = document.createElement("annex_file");
			annex_file_ele.setTextContent(annex_file.trim());
			phase_ele.appendChild(annex_file_ele);
		}
		if (Assert.notEmpty(file_path)) {
			Element file_path_ele = document.createElement("file");
			file_path_ele.setTextContent(file_path.trim());
			phase_ele.appendChild(file_path_ele);
		}
		return phase_ele;
	}
	
	public int getPhase_no() {
		return phase_no;
	}

	public void setPhase_no(int phase_no) {
		this.phase_no = phase_no;
	}

	public String getPhase_id() {
		return phase_id;
	}

	public void setPhase_id(String phase_id) {
		this.phase_id = phase_id;
	}

	public String getPhase_name() {
		return phase_name;
	}

	public void setPhase_name(String phase_name) {
		this.phase_name = phase_name;
	}

	public String getBk_desc() {
		return bk_desc;
	}

	public void setBk_desc(String bk_desc) {
		this.bk_desc = bk_desc;
	}

	public PHASE_TYPE getPhase_type() {
		return phase_type;
	}

	public void setPhase_type(PHASE_TYPE phase_type) {
		this.phase_type = phase_type;
	}

	public IMPL_TYPE getImpl_type() {
		return impl_type;
	}

	public void setImpl_type(IMPL_TYPE impl_type) {
		this.impl_type = impl_type;
	}

	public String getLanguage_version() {
		return language_version;
	}

	public void setLanguage_version(String language_version) {
		this.language_version = language_version;
	}

	public Script getScript() {
		return script;
	}

	public void setScript(Script script) {
		this.script = script;
	}

	public List<Param> getParam_list() {
		return param_list;
	}

	public void setParam_list(List<Param> param_list) {
		this.param_list = param_list;
	}

	public List<PhaseParam> getRef_param_list() {
		return ref_param_list;
	}

	public void setRef_param_list(List<PhaseParam> ref_param_list) {
		this.ref_param_list = ref_param_list;
	}

	public List<NodeSoc> getNode_soc_list() {
		return node_soc_list;
	}

	public void setNode_soc_list(List<NodeSoc> node_soc_list) {
		this.node_soc_list = node_soc_list;
	}

	public boolean getInteractor_flag() {
		return interactor_flag;
	}

	public void setInteractor_flag(boolean interactor_flag) {
		this.interactor_flag = interactor_flag;
	}
	
	public boolean getParallel_flag() {
		return parallel_flag;
	}

	public void setParallel_flag(boolean parallel_flag) {
		this.parallel_flag = parallel_flag;
	}
	
	public String getCompile_plugin_path() {
		return compile_plugin_path;
	}
	public void setCompile_plugin_path(String compile_plugin_path) {
		this.compile_plugin_path = compile_plugin_path;
	}

	public List<Plugin> getPlugin_list() {
		return plugin_list;
	}

	public void setPlugin_list(List<Plugin> plugin_list) {
		this.plugin_list = plugin_list;
	}

	/**
	 * Returns the same field as getParallel_flag; isInteractor_flag below likewise mirrors
	 * getInteractor_flag.
	 */
	public boolean isParallel_flag() {
		return parallel_flag;
	}

	public boolean isInteractor_flag() {
		return interactor_flag;
	}
	public String getAnnex_file() {
		return annex_file;
	}
	public void setAnnex_file(String annex_file) {
		this.annex_file = annex_file;
	}
	public Script getCommand() {
		return command;
	}
	public void setCommand(Script command) {
		this.command = command;
	}
	public String getLib_name() {
		return lib_name;
	}
	public void setLib_name(String lib_name) {
		this.lib_name = lib_name;
	}
	public String getPgm_name() {
		return pgm_name;
	}
	public void setPgm_name(String pgm_name) {
		this.pgm_name = pgm_name;
	}
	public COMPONENT_SOURCE getComponent_source() {
		return component_source;
	}
	public void setComponent_source(COMPONENT_SOURCE component_source) {
		this.component_source = component_source;
	}
	public String getFile_path() {
		return file_path;
	}
	public void setFile_path(String file_path) {
		this.file_path = file_path;
	}
}
