/*
 * Paged query output carrying a list of SaNodeImpInfo records and a total record count.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeImpInfo;

public class NodeImpInfoQueryPageViewOutputBean extends
		PageQueryActionRootOutputBean {
	private static final long serialVersionUID = -4652459637948884237L;

	private List<SaNodeImpInfo> sa_node_infos;

	/**
	 * Both all_recd overrides read and write the private all_recd declared below in this class, so
	 * the count set through them lives in this class's own field.
	 */
	@Override
	public int getAll_recd() {
		return all_recd;
	}

	@Override
	public void setAll_recd(int all_recd) {
		this.all_recd = all_recd;
	}

	private int all_recd;
	public static final String ALL_RECDCN = "记录总条数";

	public List<SaNodeImpInfo> getSa_node_infos() {
		return sa_node_infos;
	}

	public void setSa_node_infos(List<SaNodeImpInfo> sa_node_infos) {
		this.sa_node_infos = sa_node_infos;
	}

}
