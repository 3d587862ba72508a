/*
 * Extends NConditionBean with a logic_operator string and a nested NConditionBean reference.
 * toString renders the bean as JSON, and clone returns the parent's copy cast to this type.
 */
package ys.manufacture.sousa.rdb.bean;

import com.alibaba.fastjson.JSON;

public class NGConditionBean extends NConditionBean implements Cloneable{
	private String logic_operator;
	private NConditionBean ncondition;
	
	public String getLogic_operator() {
		return logic_operator;
	}
	public void setLogic_operator(String logic_operator) {
		this.logic_operator = logic_operator;
	}
	
	public NConditionBean getNcondition() {
		return ncondition;
	}
	public void setNcondition(NConditionBean ncondition) {
		this.ncondition = ncondition;
	}
	@Override
	public String toString() {
		return JSON.toJSONString(this);
	}
	@Override
	public  NGConditionBean clone(){
		// The cast succeeds only if the parent's clone returns an object of this runtime class.
		return (NGConditionBean) super.clone();
	}

}
