/*
 * Plain holder for one host node's data-source entry: business system name, IP, protocol type,
 * node name and source name, each with a getter, a setter and a label constant beside it.
 */
package ys.manufacture.framework.module.entity;

import ys.manufacture.framework.enu.PROTOCOL_TYPE;

public class NodeSourceBean {

	/**
	 * There are no defaults, checks or XML mapping; every field stays null until its setter runs.
	 */
	private String business_sys_name;
	public static final String BUSINESS_SYS_NAMECN = "业务系统名";
	private String soc_ip;
	public static final String SOC_IPCN = "IP地址";
	private PROTOCOL_TYPE protocol_type;
	public static final String PROTOCOL_TYPECN = "协议类型";
	private String node_name;
	public static final String NODE_NAMECN = "主机节点名";
	private String soc_name;
	public static final String SOC_NAMECN = "数据源名";
	
	public String getBusiness_sys_name() {
		return business_sys_name;
	}
	public void setBusiness_sys_name(String business_sys_name) {
		this.business_sys_name = business_sys_name;
	}
	public String getSoc_ip() {
		return soc_ip;
	}
	public void setSoc_ip(String soc_ip) {
		this.soc_ip = soc_ip;
	}
	public PROTOCOL_TYPE getProtocol_type() {
		return protocol_type;
	}
	public void setProtocol_type(PROTOCOL_TYPE protocol_type) {
		this.protocol_type = protocol_type;
	}
	public String getNode_name() {
		return node_name;
	}
	public void setNode_name(String node_name) {
		this.node_name = node_name;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
}
