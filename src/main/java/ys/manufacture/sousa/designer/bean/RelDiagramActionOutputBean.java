/*
 * Returns two arrays for a diagram, ProperBean entries and node_cm_name strings, each stored and
 * returned by reference.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.sbean.ProperBean;

public class RelDiagramActionOutputBean extends ActionRootOutputBean {
	/**
	 * Nothing here makes the two arrays the same length or pairs their entries by index.
	 */
	private ProperBean[] properBean;
	private String[] node_cm_name;
	
	public String[] getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String[] node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public ProperBean[] getProperBean() {
		return properBean;
	}

	public void setProperBean(ProperBean[] properBean) {
		this.properBean = properBean;
	}
	

}
