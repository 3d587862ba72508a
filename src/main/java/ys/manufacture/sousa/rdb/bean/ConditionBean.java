/*
 * A plain holder for one condition. It keeps two string parameters, each with its own data-type
 * string, plus an operator string, a logic_opertor string and an optional FXBean, all stored
 * exactly as given with no checks.
 */
package ys.manufacture.sousa.rdb.bean;

import com.alibaba.fastjson.JSON;

public class ConditionBean {
	private String logic_opertor;
	private String param1_dtype;
	private String param1;

	private String operator;

	private String param2;
	private String param2_dtype;
	private FXBean fx;

	public String getParam2() {
		return param2;
	}

	public void setParam2(String param2) {
		this.param2 = param2;
	}

	public String getOperator() {
		return operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getParam1() {
		return param1;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	public String getLogic_opertor() {
		return logic_opertor;
	}

	public void setLogic_opertor(String logic_opertor) {
		this.logic_opertor = logic_opertor;
	}

	public String getParam1_dtype() {
		return param1_dtype;
	}

	public void setParam1_dtype(String param1_dtype) {
		this.param1_dtype = param1_dtype;
	}

	public String getParam2_dtype() {
		return param2_dtype;
	}

	public void setParam2_dtype(String param2_dtype) {
		this.param2_dtype = param2_dtype;
	}

	public FXBean getFx() {
		return fx;
	}

	public void setFx(FXBean fx) {
		this.fx = fx;
	}

	@Override
	public String toString() {
		// fastjson builds the JSON from the getters, so a new field shows up in the output only
		// once it has a getter. The nested FXBean is serialized through its getters in the same
		// way.
		return JSON.toJSONString(this);
	}
}
