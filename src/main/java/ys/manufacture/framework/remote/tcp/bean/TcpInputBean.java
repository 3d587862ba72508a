/*
 * Base input for TCP remote calls: a service id, the target as an ip:port string, a remote name
 * and a timeout kept as a string of milliseconds.
 */
package ys.manufacture.framework.remote.tcp.bean;

/**
 * TCP远程调用输入基类
 */
public class TcpInputBean {
	/**
	 * 远程服务名
	 */
	private String service_id;
	/**
	 * 远程地址 ip:port
	 */
	private String remote_address;
	/**
	 * Passed to the request converter together with the input when the request bytes are built.
	 */
	private String remote_name;
	/**
	 * 超时时间(毫秒)
	 */
	private String timeout;

	public String getService_id() {
		return service_id;
	}

	public void setService_id(String service_id) {
		this.service_id = service_id;
	}

	public String getRemote_address() {
		return remote_address;
	}

	public void setRemote_address(String remote_address) {
		this.remote_address = remote_address;
	}

	public String getRemote_name() {
		return remote_name;
	}

	public void setRemote_name(String remote_name) {
		this.remote_name = remote_name;
	}

	/**
	 * Kept as a string; TcpCallRemoteService parses it with Integer.parseInt, so a non-empty value
	 * must hold digits only.
	 */
	public String getTimeout() {
		return timeout;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}
}
