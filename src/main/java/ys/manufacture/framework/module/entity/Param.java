/*
 * XML-backed definition of one parameter. fromElement reads attributes and text content into
 * fields, toElement writes them back, toParamInfo converts to the ParamInfo used elsewhere, and
 * copy builds detached duplicates. DOM getAttribute returns an empty string for a missing
 * attribute, so after a load the string fields hold "" rather than null. toParamInfo is where an
 * empty group and ref turn into null.
 */
package ys.manufacture.framework.module.entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.info.ParamInfo;
import ys.manufacture.framework.module.xml1.ElementEntity;

/**
 * 阶段参数定义. XML中为name、cnname、group、ref、phaseno属性, 参数值为元素内容
 */
public class Param implements ElementEntity {
	private String param_name;
	private String param_cn_name;
	private String param_group;
	private String ref;
	private Integer phase_no;
	private String param_value;

	@Override
	public void fromElement(Element element) {
		param_name = element.getAttribute("name");
		param_cn_name = element.getAttribute("cnname");
		param_group = element.getAttribute("group");
		ref = element.getAttribute("ref");
		// Only an all-digit phaseno is read; otherwise phase_no stays null.
		String phaseno = element.getAttribute("phaseno");
		// Example: "12" gives 12 while "-1" is skipped; a digit string too long for an int makes
		// parseInt throw NumberFormatException out of fromElement.
		if (Assert.notEmpty(phaseno) && StringUtils.isNumeric(phaseno)) {
			phase_no = Integer.parseInt(phaseno);
		}
		// getTextContent joins all descendant text, so text inside child elements becomes part of
		// the value.
		param_value = element.getTextContent();
	}

	@Override
	public Element toElement(Document document, String tag) {
		if (Assert.isEmpty(tag)) {
			tag = "param";
		}
		Element param_ele = document.createElement(tag);
		param_ele.setAttribute("name", param_name);
		param_ele.setAttribute("cnname", param_cn_name);
		param_ele.setAttribute("group", param_group);
		param_ele.setAttribute("ref", ref);
		// phaseno is written only when set, so a null phase_no survives a write and a re-read.
		if (phase_no != null) {
			param_ele.setAttribute("phaseno", String.valueOf(phase_no));
		}
		param_ele.setTextContent(param_value);
		return param_ele;
	}

	/**
	 * 转为参数信息(空的组、引用为null)
	 */
	public ParamInfo toParamInfo() {
		ParamInfo info = new ParamInfo(param_name, param_value);
		info.setParam_cn_name(param_cn_name);
		// Code that receives a ParamInfo therefore sees null, not "", for an absent group or ref.
		info.setParam_group(Assert.isEmpty(param_group) ? null : param_group);
		info.setRef(Assert.isEmpty(ref) ? null : ref);
		info.setPhase_no(phase_no);
		return info;
	}

	/**
	 * A field-by-field copy; the fields are immutable String and Integer values, so the copy
	 * shares nothing mutable with its source.
	 */
	protected void copyFrom(Param param) {
		param_name = param.param_name;
		param_cn_name = param.param_cn_name;
		param_group = param.param_group;
		ref = param.ref;
		phase_no = param.phase_no;
		param_value = param.param_value;
	}

	/**
	 * Null entries are dropped. Null or empty input gives an empty list.
	 */
	public static List<Param> copy(List<Param> param_list) {
		// Always a new list, even for null input, so callers may add to it.
		List<Param> list = new ArrayList<Param>();
		if (Assert.notEmpty(param_list)) {
			for (Param param : param_list) {
				if (param != null) {
					Param new_param = new Param();
					new_param.copyFrom(param);
					list.add(new_param);
				}
			}
		}
		return list;
	}

	public String getParam_name() {
		return param_name;
	}

	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}

	public String getParam_cn_name() {
		return param_cn_name;
	}

	public void setParam_cn_name(String param_cn_name) {
		this.param_cn_name = param_cn_name;
	}

	public String getParam_group() {
		return param_group;
	}

	public void setParam_group(String param_group) {
		this.param_group = param_group;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public Integer getPhase_no() {
		return phase_no;
	}

	public void setPhase_no(Integer phase_no) {
		this.phase_no = phase_no;
	}

	public String getParam_value() {
		return param_value;
	}

	public void setParam_value(String param_value) {
		this.param_value = param_value;
	}
}
