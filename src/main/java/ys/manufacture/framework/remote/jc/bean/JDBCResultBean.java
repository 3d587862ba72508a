/*
 * Base result for one data source: its name and a list of integer result-set numbers, extended by
 * JDBCResultExtendBean.
 */
package ys.manufacture.framework.remote.jc.bean;

import java.util.List;

public class JDBCResultBean {
	
	private String soc_name;//所处理的数据源
	
	private List<Integer> rs_no;//结果集个数
	
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public List<Integer> getRs_no() {
		return rs_no;
	}
	public void setRs_no(List<Integer> rs_no) {
		this.rs_no = rs_no;
	}
	
	

}
