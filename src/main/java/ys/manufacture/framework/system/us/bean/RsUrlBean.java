/*
 * Mutable row holder for resource url lookups: six String properties, each read and written
 * through a getter and setter pair with no checks or conversion.
 */
package ys.manufacture.framework.system.us.bean;

/**
 * 资源信息表内url查询表
 */
public class RsUrlBean {
	//资源编码
	private String rs_code;
	//资源url
	private String rs_url;
	//资源中文名称
	private String rs_cn_name;
	//展现url
	private String rsim_url;
	//父资源编码
	private String super_rs_code;
	//是否私有
	private String is_privit;
	
	/**
	 * is_privit is a String, not a boolean or enum, so callers compare its text themselves; unset,
	 * it is null like every field here.
	 */
	public String getIs_privit() {
		return is_privit;
	}
	public void setIs_privit(String is_privit) {
		this.is_privit = is_privit;
	}
	public String getSuper_rs_code() {
		return super_rs_code;
	}
	public void setSuper_rs_code(String super_rs_code) {
		this.super_rs_code = super_rs_code;
	}
	public String getRsim_url() {
		return rsim_url;
	}
	public void setRsim_url(String rsim_url) {
		this.rsim_url = rsim_url;
	}
	public String getRs_cn_name() {
		return rs_cn_name;
	}
	public void setRs_cn_name(String rs_cn_name) {
		this.rs_cn_name = rs_cn_name;
	}
	public String getRs_code() {
		return rs_code;
	}
	public void setRs_code(String rs_code) {
		this.rs_code = rs_code;
	}
	public String getRs_url() {
		return rs_url;
	}
	public void setRs_url(String rs_url) {
		this.rs_url = rs_url;
	}
	
	
}
