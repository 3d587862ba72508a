/*
 * Maps a named group of phases to and from a DOM element: fromElement reads the name attribute and
 * the child phase elements into a Phase list, and toElement writes them back under the given tag.
 */
package ys.manufacture.framework.module.entity;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.xml1.ElementEntity;
import ys.manufacture.framework.module.xml1.XmlAdapter;

public class Group implements ElementEntity {

	private String group_name;

	private List<Phase> phase_list;

	@Override
	public void fromElement(Element element) {
		this.group_name = element.getAttribute("name");
		this.phase_list = XmlAdapter.getElementEntityList(element, "phase", Phase.class, false);
	}

	@Override
	public Element toElement(Document document, String tag) {
		// An empty or null tag falls back to "group", so callers can pass either to get the
		// default element name.
		if (Assert.isEmpty(tag)) {
			tag = "group";
		}
		Element group_ele = document.createElement(tag);

		group_ele.setAttribute("name", group_name);
		// Phases are appended as one fragment of "phase" elements, the same name fromElement
		// reads, so a written group parses back.
		group_ele.appendChild(XmlAdapter.toDocumentFragment(document, "phase", phase_list));
		return group_ele;
	}

	public String getGroup_name() {
		return group_name;
	}

	public void setGroup_name(String group_name) {
		this.group_name = group_name;
	}

	public List<Phase> getPhase_list() {
		return phase_list;
	}

	public void setPhase_list(List<Phase> phase_list) {
		this.phase_list = phase_list;
	}
}
