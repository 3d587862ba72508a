/*
 * Holds one phase of an instance and converts it to and from a DOM element. fromElement reads
 * attributes, optional child elements and text nodes into fields, and toElement writes them back
 * under the same names, using "instance_phase" when no tag is given. Because both methods use
 * matching names, a written element can be read back. addCmds and addCommand replace the script or
 * command with a new Script built from a command array.
 */
package ys.manufacture.framework.module.entity;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PHASE_TYPE;
import ys.manufacture.framework.module.enu.COMPONENT_SOURCE;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.xml1.XmlAdapter;
import ys.manufacture.framework.module.xml1.XmlEntity;

public class InstancePhase implements XmlEntity {

	/**
	 * Stays 0 when the phaseno attribute is empty or not all digits, since fromElement parses it
	 * only then.
	 */
	private int phase_no;

	private String phase_name;

	private IMPL_TYPE impl_type;

	private PHASE_TYPE phase_type;

	/**
	 * Read from and written to the "script" child element.
	 */
	private Script script;

	/**
	 * Also a Script, but read from and written to the "command_script" child element.
	 */
	private Script command;

	/**
	 * Read from and written as repeated "source" child elements.
	 */
	private List<NodeSoc> srv_soc;

	private ModuleSourceInfo module_source_info;

	/**
	 * Text content of the optional "file" child element.
	 */
	private String exec_file;

	private COMPONENT_SOURCE phase_source;

	/**
	 * Text content of the optional "script_file" child element.
	 */
	private String script_file;

	/** group */

	private int group_no;

	private String group_name;

	private boolean interactor_flag;

	private boolean parallel_flag;

	@Override
	public void fromElement(Element element) {
		String phase_no = element.getAttribute("phaseno");

		// StringUtils.isNumeric accepts only digits, so "-1" or "1.5" are skipped and phase_no
		// keeps its previous value; a digit string too long for an int still passes and makes
		// parseInt throw NumberFormatException.
		if (Assert.isEmpty(phase_no) == false && StringUtils.isNumeric(phase_no))
			this.phase_no = Integer.parseInt(phase_no);

		this.phase_name = element.getAttribute("cnname");
		// impl_type and phase_type are read with true and component_source with false; toElement
		// passes the same flag for each attribute.
		this.impl_type = XmlAdapter.getAttribute(element, "impl_type", IMPL_TYPE.class, true);
		this.phase_source = XmlAdapter.getAttribute(element, "component_source", COMPONENT_SOURCE.class, false);
		this.phase_type = XmlAdapter.getAttribute(element, "phase_type", PHASE_TYPE.class, true);
		this.script = XmlAdapter.getElementEntity(element, "script", Script.class, false);
		this.command = XmlAdapter.getElementEntity(element, "command_script", Script.class, false);
		this.module_source_info = XmlAdapter.getElementEntity(element, "module_source", ModuleSourceInfo.class, false);
		// Boolean.parseBoolean gives true only for "true" in any case, so a missing attribute,
		// which DOM returns as an empty string, reads as false.
		this.interactor_flag = Boolean.parseBoolean(element.getAttribute("interactor_flag"));
		this.parallel_flag = Boolean.parseBoolean(element.getAttribute("parallel_flag"));
		this.srv_soc = XmlAdapter.getElementEntityList(element, "source", NodeSoc.class, false);

		// Parsed under the same digit-only rule as phaseno; otherwise group_no keeps its previous
		// value.
		String group_no = element.getAttribute("group_no");
		if (Assert.isEmpty(group_no) == false && StringUtils.isNumeric(group_no))
			this.group_no = Integer.parseInt(group_no);

		this.group_name = element.getAttribute("group_name");

		Element file_ele = XmlAdapter.getElement(element, "file", false);
		// The file element is optional; when it is absent exec_file keeps its previous value and
		// is not cleared.
		if (Assert.notEmpty(file_ele)) {
			this.exec_file = file_ele.getTextContent();
		}

		Element script_file_ele = XmlAdapter.getElement(element, "script_file", false);
		if (Assert.notEmpty(script_file_ele)) {
			this.script_file = script_file_ele.getTextContent();
		}
	}

	@Override
	public Element toElement(Document document, String tag) {
		if (Assert.isEmpty(tag)) {
			tag = "instance_phase";
		}

		Element instance_phase_ele = document.createElement(tag);

		// phase_no is always written, so an unset value appears as "0" and reads back as 0.
		instance_phase_ele.setAttribute("phaseno", String.valueOf(this.phase_no));
		instance_phase_ele.setAttribute("cnname", this.phase_name);
		XmlAdapter.setAttribute(instance_phase_ele, "impl_type", this.impl_type, true);
		XmlAdapter.setAttribute(instance_phase_ele, "component_source", this.phase_source, false);
		XmlAdapter.setAttribute(instance_phase_ele, "phase_type", this.phase_type, true);

		// Optional children are written only when set, matching the optional reads in fromElement.
		if (Assert.notEmpty(script))
			instance_phase_ele.appendChild(this.script.toElement(document, "script"));

		if (Assert.notEmpty(command))
			instance_phase_ele.appendChild(this.command.toElement(document, "command_script"));

		if (Assert.notEmpty(module_source_info))
			instance_phase_ele.appendChild(this.module_source_info.toElement(document, "module_source"));

		// The source list becomes one fragment of "source" elements, the name fromElement reads it
		// from.
		instance_phase_ele.appendChild(XmlAdapter.toDocumentFragment(document, "source", srv_soc));
		instance_phase_ele.setAttribute("interactor_flag", Boolean.toString(this.interactor_flag));
		instance_phase_ele.setAttribute("parallel_flag", Boolean.toString(this.parallel_flag));
		// group_no and group_name are written even when unset, so group_no then appears as "0".
		instance_phase_ele.setAttribute("group_no", String.valueOf(group_no));
		instance_phase_ele.setAttribute("group_name", group_name);

		// exec_file and script_file become text-only child elements, and only when not empty,
		// mirroring the reads in fromElement.
		if (Assert.notEmpty(exec_file)) {
			Element file_ele = document.createElement("file");
			file_ele.setTextContent(this.exec_file);
			instance_phase_ele.appendChild(file_ele);
		}

		if (Assert.notEmpty(script_file)) {
			Element file_ele = document.createElement("script_file");
			file_ele.setTextContent(this.script_file);
			instance_phase_ele.appendChild(file_ele);
		}

		return instance_phase_ele;
	}


	public int getPhase_no() {
		return phase_no;
	}

	public void setPhase_no(int phase_no) {
		this.phase_no = phase_no;
	}

	public String getPhase_name() {
		return phase_name;
	}

	public void setPhase_name(String phase_name) {
		this.phase_name = phase_name;
	}

	public IMPL_TYPE getImpl_type() {
		return impl_type;
	}

	public void setImpl_type(IMPL_TYPE impl_type) {
		this.impl_type = impl_type;
	}

	public Script getScript() {
		return script;
	}

	public void setScript(Script script) {
		this.script = script;
	}

	public ModuleSourceInfo getModule_source_info() {
		return module_source_info;
	}

	public void setModule_source_info(ModuleSourceInfo module_source_info) {
		this.module_source_info = module_source_info;
	}

	public PHASE_TYPE getPhase_type() {
		return phase_type;
	}

	public void setPhase_type(PHASE_TYPE phase_type) {
		this.phase_type = phase_type;
	}

	public boolean isInteractor_flag() {
		return interactor_flag;
	}

	public void setInteractor_flag(boolean interactor_flag) {
		this.interactor_flag = interactor_flag;
	}

	public boolean isParallel_flag() {
		return parallel_flag;
	}

	public void setParallel_flag(boolean parallel_flag) {
		this.parallel_flag = parallel_flag;
	}

	public int getGroup_no() {
		return group_no;
	}

	public void setGroup_no(int group_no) {
		this.group_no = group_no;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	/**
	 * Replaces any existing script with a new Script holding cmds; the previous Script object
	 * itself is left unchanged.
	 */
	public void addCmds(String[] cmds) {
		Script script = new Script();
		script.setCmds(cmds);

		this.script = script;
	}

	/**
	 * Works like addCmds but sets the command field, which toElement writes as "command_script".
	 */
	public void addCommand(String[] cmds) {
		Script command = new Script();
		command.setCmds(cmds);

		this.command = command;
	}

	public List<NodeSoc> getSrv_soc() {
		return srv_soc;
	}

	public void setSrv_soc(List<NodeSoc> srv_soc) {
		this.srv_soc = srv_soc;
	}

	public String getExec_file() {
		return exec_file;
	}

	public void setExec_file(String exec_file) {
		this.exec_file = exec_file;
	}

	public Script getCommand() {
		return command;
	}

	public void setCommand(Script command) {
		this.command = command;
	}

	public COMPONENT_SOURCE getPhase_source() {
		return phase_source;
	}

	public void setPhase_source(COMPONENT_SOURCE phase_source) {
		this.phase_source = phase_source;
	}

	public String getScript_file() {
		return script_file;
	}

	public void setScript_file(String script_file) {
		this.script_file = script_file;
	}

}
