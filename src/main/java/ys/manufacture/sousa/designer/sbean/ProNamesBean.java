/*
 * One property name with its list of values. The list reference is stored as given and may be null
 * or empty.
 */
package ys.manufacture.sousa.designer.sbean;

import java.util.List;

public class ProNamesBean {

	private String pro_name;
	private List<String> pro_values;
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
	public List<String> getPro_values() {
		return pro_values;
	}
	public void setPro_values(List<String> pro_values) {
		this.pro_values = pro_values;
	}
	@Override
	public String toString() {
		// Values print through the list's toString, for example pro_values=[a, b].
		return "ProNamesBean [pro_name=" + pro_name + ", pro_values=" + pro_values + "]";
	}
	 
	
	
}
