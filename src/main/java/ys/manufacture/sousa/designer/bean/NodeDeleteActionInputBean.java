/*
 * Carries the inputs of a node delete action as private strings with getter and setter pairs on
 * top of ActionRootInputBean; the public CN constants pair some fields with Chinese display labels
 * and add no behaviour.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeDeleteActionInputBean extends ActionRootInputBean {
	private static final long serialVersionUID = -2937316058015092563L;

	/**
	 * TABLECN labels the bean as a whole ("model node table") rather than one field; node_no,
	 * declared right after it, has no label constant of its own.
	 */
	public static final String TABLECN = "模型节点表";
	private String node_no;

	private String modl_no;
	public static final String MODL_NOCN = "模型编号";

	private String node_cm_name;
	public static final String NODE_CM_NAMECN = "名称";

	private String idx_cm_name;
	public static final String IDX_CM_NAMECN = "索引属性名称";

	private String node_pro_list;
	public static final String NODE_PRO_LISTCN = "节点属性名称";

	public String getModl_no() {
		return modl_no;
	}

	public void setModl_no(String modl_no) {
		this.modl_no = modl_no;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public String getIdx_cm_name() {
		return idx_cm_name;
	}

	public void setIdx_cm_name(String idx_cm_name) {
		this.idx_cm_name = idx_cm_name;
	}

	public String getNode_pro_list() {
		return node_pro_list;
	}

	public void setNode_pro_list(String node_pro_list) {
		this.node_pro_list = node_pro_list;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

}
