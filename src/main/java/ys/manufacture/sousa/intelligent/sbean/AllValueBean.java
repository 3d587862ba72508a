/*
 * Sorts a mixed list of AllValue items into constant, effect and control lists by relation type,
 * then requires the constant and control lists to be non-empty. The constructor creates all three
 * lists, so the getters never return null, but they stay empty until classifyAllValueList runs.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;

/**
 * 全部指标的集合 bean
 */
public class AllValueBean {
	
	/**
	 * 恒定的指标
	 */
	private List<AllValue> constantFactorList;
	
	/**
	 * 影响指标
	 */
	private List<AllValue> effectFactorList;
	
	/**
	 * 控制指标
	 */
	private List<AllValue> controlFactorList;
	
	public AllValueBean() {
		this.constantFactorList = new ArrayList<AllValue>();
		this.effectFactorList = new ArrayList<AllValue>();
		this.controlFactorList = new ArrayList<AllValue>();
	}
	
	/**
	 * 将list 分类
	 * @param mixtureList
	 */
	public void classifyAllValueList(List<AllValue> mixtureList) {
		// Items are appended without clearing first, so a second call adds to what the first
		// placed; a null list or a null element throws NullPointerException.
		for (AllValue info : mixtureList) {
			// Value 1 goes to the constant list, 2 to the effect list and 3 to the control list;
			// any other value is dropped. For example, types 1, 3, 5 leave one constant item, one
			// control item and no effect item.
			switch (info.getRelation_type().getValue()) {
				case 1 :
					this.constantFactorList.add(info);
					break;
				case 2 :
					this.effectFactorList.add(info);
					break;
				case 3 :
					this.controlFactorList.add(info);
					break;
				default:
					break;
			}
		}
		
		// Both checks run only after the whole input is sorted, and the effect list is allowed to
		// stay empty.
		Assert.assertNotEmpty(getConstantFactorList(), "模型没有恒定指标");
		Assert.assertNotEmpty(getControlFactorList(), "模型没有控制指标");
		
	}

	/**
	 * Returns the live list, so a caller's changes alter this bean's contents.
	 */
	public List<AllValue> getConstantFactorList() {
		return constantFactorList;
	}

	public List<AllValue> getEffectFactorList() {
		return effectFactorList;
	}

	public List<AllValue> getControlFactorList() {
		return controlFactorList;
	}

}
