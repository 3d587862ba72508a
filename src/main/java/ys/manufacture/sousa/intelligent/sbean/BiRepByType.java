/*
 * Holds the reports found for one group: its type and type_no, a record count and the list of
 * BiRepInstanceInfo rows.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;

/**
 * 根据分组查到的相关报表信息
 */
public class BiRepByType {
	private String type;
	private String type_no;
	/**
	 * Set on its own, not derived from list's size, so the count and the list can differ.
	 */
	private int all_recd;

	
	public int getAll_recd() {
		return all_recd;
	}

	public void setAll_recd(int all_recd) {
		this.all_recd = all_recd;
	}

	private List<BiRepInstanceInfo> list ;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getType_no() {
		return type_no;
	}

	public void setType_no(String type_no) {
		this.type_no = type_no;
	}

	public List<BiRepInstanceInfo> getList() {
		return list;
	}

	public void setList(List<BiRepInstanceInfo> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and list is rendered by its own toString, so each
		// BiRepInstanceInfo's text appears inside the brackets.
		return "BiRepByType [type=" + type + ", type_no=" + type_no
				+ ", all_recd=" + all_recd + ", list=" + list + "]";
	}
	
	
}
