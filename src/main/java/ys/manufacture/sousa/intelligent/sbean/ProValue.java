/*
 * Holds one property as a pair of strings, a name and its recorded value, each with a plain getter
 * and setter.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class ProValue {
	private String pro_name;//属性名称 对应指标枚举中文名称
	private String value;//属性值 实绩值
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}
}
