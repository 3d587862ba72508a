/*
 * Parameter that adds a sensitive_flag to Param, carried through XML reading and writing and
 * through my_copy.
 */
package ys.manufacture.framework.module.entity;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import ys.manufacture.framework.common.util.Assert;

/**
 * 实例或阶段引用的参数; 敏感参数(sensitive_flag)的值可用"&&"连接多个, 在命令中以密文出现
 */
public class PhaseParam extends Param {
	private boolean sensitive_flag;

	@Override
	public void fromElement(Element element) {
		super.fromElement(element);
		// parseBoolean gives true only for "true" in any letter case, so a missing or other
		// attribute value reads as false.
		sensitive_flag = Boolean.parseBoolean(element.getAttribute("sensitive_flag"));
	}

	@Override
	public Element toElement(Document document, String tag) {
		if (Assert.isEmpty(tag)) {
			tag = "phase_param";
		}
		Element param_ele = super.toElement(document, tag);
		// The flag is always written, as "true" or "false".
		param_ele.setAttribute("sensitive_flag", Boolean.toString(sensitive_flag));
		return param_ele;
	}

	public boolean getSensitive_flag() {
		return sensitive_flag;
	}

	public void setSensitive_flag(boolean sensitive_flag) {
		this.sensitive_flag = sensitive_flag;
	}

	/**
	 * Null entries are dropped. Null or empty input gives an empty list.
	 */
	public static List<PhaseParam> my_copy(List<PhaseParam> param_list) {
		List<PhaseParam> list = new ArrayList<PhaseParam>();
		if (Assert.notEmpty(param_list)) {
			for (PhaseParam param : param_list) {
				if (param != null) {
					PhaseParam new_param = new PhaseParam();
					new_param.copyFrom(param);
					// Set here because copyFrom copies only the Param fields; Param.copy would
					// give plain Param objects without the flag.
					new_param.sensitive_flag = param.sensitive_flag;
					list.add(new_param);
				}
			}
		}
		return list;
	}
}
