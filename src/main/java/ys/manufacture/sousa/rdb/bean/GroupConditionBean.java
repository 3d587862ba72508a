/*
 * Groups an array of ConditionBean under one logic_operator string. toString renders the whole
 * group as JSON through fastjson, nested conditions included.
 */
package ys.manufacture.sousa.rdb.bean;

import com.alibaba.fastjson.JSON;

public class GroupConditionBean {
	private String logic_operator;
	private ConditionBean[] bean;

	public ConditionBean[] getBean() {
		return bean;
	}

	public void setBean(ConditionBean[] bean) {
		this.bean = bean;
	}

	public String getLogic_operator() {
		return logic_operator;
	}

	public void setLogic_operator(String logic_operator) {
		this.logic_operator = logic_operator;
	}

	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}
}
