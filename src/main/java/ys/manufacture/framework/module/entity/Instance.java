/*
 * Holds one execution instance as an XML entity. fromElement fills the id, the phase_param list
 * and the phases from an element, and toElement writes them back under the given tag. The phase
 * list is final and is only ever changed in place, so references obtained from getPhase or
 * phaseIterator see later loads and additions.
 */
package ys.manufacture.framework.module.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.xml1.XmlAdapter;
import ys.manufacture.framework.module.xml1.XmlEntity;

/**
 * 执行实例: 实例ID、实例参数和按次序排列的阶段. XML中为id属性及phase_param、instance_phase子元素
 */
public class Instance implements XmlEntity {
	private String instance_id;

	/**
	 * Replaced wholesale on each load and by setParam_list, unlike the phase list.
	 */
	private List<PhaseParam> param_list;

	private final List<InstancePhase> phase = new ArrayList<InstancePhase>();

	public Instance() {
	}

	public Instance(String instance_id) {
		this.instance_id = instance_id;
	}

	@Override
	public void fromElement(Element element) {
		instance_id = element.getAttribute("id");
		param_list = XmlAdapter.getElementEntityList(element, "phase_param", PhaseParam.class, false);
		// Cleared first so a second load replaces the phases rather than appending to them.
		phase.clear();
		List<InstancePhase> list = XmlAdapter.getElementEntityList(element, "instance_phase", InstancePhase.class, false);
		// The guard keeps a null or empty result away from addAll.
		if (Assert.notEmpty(list)) {
			phase.addAll(list);
		}
	}

	@Override
	public Element toElement(Document document, String tag) {
		if (Assert.isEmpty(tag)) {
			// This default tag is used when none is given; fromElement does not read the element
			// name.
			tag = "instance";
		}
		Element instance_ele = document.createElement(tag);
		instance_ele.setAttribute("id", instance_id);
		instance_ele.appendChild(XmlAdapter.toDocumentFragment(document, "phase_param", param_list));
		instance_ele.appendChild(XmlAdapter.toDocumentFragment(document, "instance_phase", phase));
		return instance_ele;
	}

	public String getInstance_id() {
		return instance_id;
	}

	public List<PhaseParam> getParam_list() {
		return param_list;
	}

	public void setParam_list(List<PhaseParam> param_list) {
		this.param_list = param_list;
	}

	/**
	 * The live list, in phase order.
	 */
	public List<InstancePhase> getPhase() {
		return phase;
	}

	public void addPhases(List<InstancePhase> phases) {
		phase.addAll(phases);
	}

	public Iterator<InstancePhase> phaseIterator() {
		return phase.iterator();
	}
}
