/*
 * Carries a single data source name, with its display label constant.
 */
package ys.manufacture.framework.system.dp.bean;

public class SocPrivBean {
	/**
	 * [数据源名称]
	 */
	private String soc_name;
	public static final String SOC_NAMECN = "数据源名称";
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
}
