package ys.manufacture.framework.system.dp.bean;

/**
 * Holds only a resource code; no table mapping is declared.
 */
public class RsPrivBean {
	/**
	 * [资源编码]
	 */
	private String rs_code;
	public static final String RS_CODECN = "资源编码";
	public String getRs_code() {
		return rs_code;
	}
	public void setRs_code(String rs_code) {
		this.rs_code = rs_code;
	}
}
