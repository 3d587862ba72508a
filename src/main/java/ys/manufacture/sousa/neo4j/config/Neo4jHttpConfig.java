/*
 * Plain mutable holder for one data source's connection settings: a url, a source name, a host ip
 * and port, a remote user name and password, and a jdbc url. Each value is read and written
 * through its own getter and setter, with no checks or defaults beyond Java's null and zero.
 */
package ys.manufacture.sousa.neo4j.config;

public class Neo4jHttpConfig {
	
	/**
	 * Neo4jSource fills every other field but not this one, so getUrl on its config returns null.
	 */
	private String url;
	private String soc_name;
	private String soc_ip;
	private int soc_port;
	private String remote_uname;
	/**
	 * Holds whatever text the setter was given; Neo4jSource stores the already decrypted password
	 * here.
	 */
	private String remote_passwd;
	private String jdbc_url;
	
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public String getSoc_ip() {
		return soc_ip;
	}
	public void setSoc_ip(String soc_ip) {
		this.soc_ip = soc_ip;
	}
	public int getSoc_port() {
		return soc_port;
	}
	public void setSoc_port(int soc_port) {
		this.soc_port = soc_port;
	}
	public String getRemote_uname() {
		return remote_uname;
	}
	public void setRemote_uname(String remote_uname) {
		this.remote_uname = remote_uname;
	}
	public String getRemote_passwd() {
		return remote_passwd;
	}
	public void setRemote_passwd(String remote_passwd) {
		this.remote_passwd = remote_passwd;
	}
	public String getJdbc_url() {
		return jdbc_url;
	}
	public void setJdbc_url(String jdbc_url) {
		this.jdbc_url = jdbc_url;
	}

}
