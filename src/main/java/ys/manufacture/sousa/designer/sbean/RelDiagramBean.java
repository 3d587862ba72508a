/*
 * Holds two independent lists, node records and node property records. Each list is set and read
 * whole, with no check that the properties refer to the listed nodes.
 */
package ys.manufacture.sousa.designer.sbean;

import java.util.List;

import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;

public class RelDiagramBean {
	
	private List<SaNodeInfo> node_list;
	private List<SaNodeProInfo> pro_list;
	public List<SaNodeProInfo> getPro_list() {
		return pro_list;
	}
	public void setPro_list(List<SaNodeProInfo> pro_list) {
		this.pro_list = pro_list;
	}
	public List<SaNodeInfo> getNode_list() {
		return node_list;
	}
	public void setNode_list(List<SaNodeInfo> node_list) {
		this.node_list = node_list;
	}
	
	

}
