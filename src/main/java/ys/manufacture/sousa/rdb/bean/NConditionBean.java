package ys.manufacture.sousa.rdb.bean;

/**
 * 一个条件：字段(或函数) operator value
 */
public class NConditionBean extends NColumnBean {
	private String operator;
	private String value;

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
