/*
 * Plain holder with a no-argument constructor and an all-field constructor. No check ties name,
 * cname and value together.
 */
package ys.manufacture.framework.common.bean;

import java.io.Serializable;

/**
 * An enum value: its name, Chinese name and stored value.
 */
public class ImplTypeBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	public static final String NAMECN = "名称";

	private String cname;
	public static final String CNAMECN = "中文名称";

	/**
	 * An int, so it is 0 when the bean is built with the no-argument constructor.
	 */
	private int value;
	public static final String VALUECN = "值";

	public ImplTypeBean() {
	}

	/**
	 * Takes the values as given, so a mismatched name and value goes undetected.
	 */
	public ImplTypeBean(String name, String cname, int value) {
		this.name = name;
		this.cname = cname;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}
}
