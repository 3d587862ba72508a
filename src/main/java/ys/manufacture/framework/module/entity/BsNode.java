package ys.manufacture.framework.module.entity;

import java.util.List;

/**
 * Pairs a node IP with two tag lists. The setters keep the caller's list object and the getters
 * return it, so outside changes to a list show up here.
 */
public class BsNode {

	/** 添加转换服务节点IP */
	private String node_ip;
	
	private List<SocTag> exe_soc_list;
	
	private List<SocTag> ver_soc_list;


	/**
	 * @return the node_ip
	 */
	public String getNode_ip() {
		return node_ip;
	}

	/**
	 * @param node_ip the node_ip to set
	 */
	public void setNode_ip(String node_ip) {
		this.node_ip = node_ip;
	}

	/**
	 * @return the exe_soc_list
	 */
	public List<SocTag> getExe_soc_list() {
		return exe_soc_list;
	}

	/**
	 * @param exe_soc_list the exe_soc_list to set
	 */
	public void setExe_soc_list(List<SocTag> exe_soc_list) {
		this.exe_soc_list = exe_soc_list;
	}

	/**
	 * @return the ver_soc_list
	 */
	public List<SocTag> getVer_soc_list() {
		return ver_soc_list;
	}

	/**
	 * @param ver_soc_list the ver_soc_list to set
	 */
	public void setVer_soc_list(List<SocTag> ver_soc_list) {
		this.ver_soc_list = ver_soc_list;
	}
}
