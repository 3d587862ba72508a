/*
 * Carries a single list of SaNodeInfo records out of an action through one getter and setter pair.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeInfo;

public class NodeGetAllViewOutputBean extends ActionRootOutputBean {
	/**
	 * Package-private, so code in the same package can read or replace the list without the
	 * accessors.
	 */
	List<SaNodeInfo> list;

	public List<SaNodeInfo> getList() {
		return list;
	}

	public void setList(List<SaNodeInfo> list) {
		this.list = list;
	}

}
