/*
 * Output bean carrying three separate lists of SaNodeParamInfo, named fx_list, operator_list and
 * logic_list; the lists are independent of each other, each is read and written only through its
 * own accessor pair, and each is null until set.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeParamInfo;

public class NodeGetParamViewOutputBean extends ActionRootOutputBean {
	private List<SaNodeParamInfo> fx_list;
	private List<SaNodeParamInfo> operator_list;
	private List<SaNodeParamInfo> logic_list;

	public List<SaNodeParamInfo> getLogic_list() {
		return logic_list;
	}

	public void setLogic_list(List<SaNodeParamInfo> logic_list) {
		this.logic_list = logic_list;
	}

	public List<SaNodeParamInfo> getOperator_list() {
		return operator_list;
	}

	public void setOperator_list(List<SaNodeParamInfo> operator_list) {
		this.operator_list = operator_list;
	}

	public List<SaNodeParamInfo> getFx_list() {
		return fx_list;
	}

	public void setFx_list(List<SaNodeParamInfo> fx_list) {
		this.fx_list = fx_list;
	}
}
