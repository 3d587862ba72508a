package ys.manufacture.framework.module.bean;

/**
 * Holds a node's name and IP as plain strings; the setters store values without any checks.
 */
public class NodeBean {
	
	private String name;
	
	private String ip;

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param node_name the node_name to set
	 */
	public void setName(String node_name) {
		this.name = node_name;
	}

	/**
	 * @return the ip
	 */
	public String getIp() {
		return ip;
	}

	/**
	 * @param node_ip the node_ip to set
	 */
	public void setIp(String node_ip) {
		this.ip = node_ip;
	}

}
