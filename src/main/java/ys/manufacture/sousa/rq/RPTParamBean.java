package ys.manufacture.sousa.rq;

import java.io.Serializable;

/**
 * One parameter of a .raq report: name, type, value (the default when read from the report) and
 * description.
 */
public class RPTParamBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private String param_name;
	private String param_type;
	private String param_value;
	private String param_desc;

	public String getParam_name() {
		return param_name;
	}
	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}
	public String getParam_type() {
		return param_type;
	}
	public void setParam_type(String param_type) {
		this.param_type = param_type;
	}
	public String getParam_value() {
		return param_value;
	}
	public void setParam_value(String param_value) {
		this.param_value = param_value;
	}
	public String getParam_desc() {
		return param_desc;
	}
	public void setParam_desc(String param_desc) {
		this.param_desc = param_desc;
	}
}
