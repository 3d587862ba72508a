/*
 * Holds a program definition and converts it to and from XML in full. fromElement reads the id and
 * cnname attributes, the program_type attribute and the desc child text through XmlAdapter, plus
 * the lists of group, phase_param and package_type child elements. toElement writes under those
 * same names, so its output can be read back by fromElement. Nested entries are built and
 * serialized by XmlAdapter from the element classes it is given. The fields can also be filled
 * through the setters before writing.
 */
package ys.manufacture.framework.module.entity;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.PROG_TYPE;
import ys.manufacture.framework.module.info.PackageTypeInfo;
import ys.manufacture.framework.module.xml1.XmlAdapter;
import ys.manufacture.framework.module.xml1.XmlEntity;

public class Program implements XmlEntity {
	private String prog_id;
	public final static String PROG_IDCN = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";

	private String prog_cn_name;
	public final static String PROG_CN_NAMECN = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";

	private String prog_bk_desc;
	public final static String PROG_BK_DESCCN = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";

	private PROG_TYPE prog_type;
	public final static String PROG_TYPECN = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd";

	private List<Group> group_list;
	public final static String GROUP_LISTCN = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0431\ufffd";

	private List<PhaseParam> param_list;
	public final static String PARAM_LISTCN = "\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0431\ufffd";

	private List<PackageTypeInfo> pac_type_list;
	public final static String PAC_TYPE_LISTCN = "\u0376\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\ufffd\u0431\ufffd";

	/** 从xml全量读取 */
	public void fromElement(Element element) {

		prog_id = element.getAttribute("id");
		prog_cn_name = element.getAttribute("cnname");
		// XmlAdapter converts the attribute text to a PROG_TYPE value.
		prog_type = XmlAdapter.getAttribute(element, "program_type",
				PROG_TYPE.class, true);
		prog_bk_desc = XmlAdapter.getElementContent(element, "desc", false);
		// Each list is built by XmlAdapter from child elements with the given tag, using the class
		// passed in as the type of each entry.
		group_list = XmlAdapter.getElementEntityList(element, "group",
				Group.class, false);
		param_list = XmlAdapter.getElementEntityList(element, "phase_param",
				PhaseParam.class, false);
		pac_type_list = XmlAdapter.getElementEntityList(element,
				"package_type", PackageTypeInfo.class, false);
	}

	/** 全量写入xml */
	public Element toElement(Document document, String tag) {

		// A tag rejected by Assert.isEmpty falls back to "program".
		if (Assert.isEmpty(tag)) {
			tag = "program";
		}

		Element program_ele = document.createElement(tag);
		program_ele.setAttribute("id", prog_id);
		program_ele.setAttribute("cnname", prog_cn_name);
		XmlAdapter
				.setAttribute(program_ele, "program_type", prog_type, true);

		Element desc_ele = document.createElement("desc");
		// prog_bk_desc must be set before writing, because it is trimmed here. Leading and
		// trailing whitespace is dropped, so a read-then-write cycle can change the stored text.
		desc_ele.setTextContent(prog_bk_desc.trim());
		program_ele.appendChild(desc_ele);

		// Each list becomes a DocumentFragment. Appending a fragment moves its children directly
		// under program_ele, so they appear in the order group, phase_param, package_type.
		program_ele.appendChild(XmlAdapter.toDocumentFragment(document, "group",
				group_list));

		program_ele.appendChild(XmlAdapter.toDocumentFragment(document,
				"phase_param", param_list));

		program_ele.appendChild(XmlAdapter.toDocumentFragment(document,
				"package_type", pac_type_list));

		return program_ele;
	}

	/**
	 * Creates a program with only its id set. The other fields stay null until set or read from
	 * XML.
	 */
	public Program(String prog_id) {
		this.prog_id = prog_id;
	}

	public Program() {
		super();
	}

	public String getProg_id() {
		return prog_id;
	}

	public String getProg_cn_name() {
		return prog_cn_name;
	}

	public String getProg_bk_desc() {
		return prog_bk_desc;
	}

	public PROG_TYPE getProg_type() {
		return prog_type;
	}

	public List<PhaseParam> getParam_list() {
		return param_list;
	}

	public List<PackageTypeInfo> getPac_type_list() {
		return pac_type_list;
	}

	public void setProg_id(String prog_id) {
		this.prog_id = prog_id;
	}

	public void setProg_cn_name(String prog_cn_name) {
		this.prog_cn_name = prog_cn_name;
	}

	public void setProg_bk_desc(String prog_bk_desc) {
		this.prog_bk_desc = prog_bk_desc;
	}

	public void setProg_type(PROG_TYPE prog_type) {
		this.prog_type = prog_type;
	}

	public void setParam_list(List<PhaseParam> param_list) {
		this.param_list = param_list;
	}

	public void setPac_type_list(List<PackageTypeInfo> pac_type_list) {
		this.pac_type_list = pac_type_list;
	}

	public List<Group> getGroup_list() {
		return group_list;
	}

	public void setGroup_list(List<Group> group_list) {
		this.group_list = group_list;
	}
}
