/*
 * Paged input bean for querying business calculation steps. It extends
 * PageQueryActionRootInputBean and adds as query criteria the business, model and batch keys, the
 * business and model names, a step number, and a factor name and value. Reference fields start
 * null and step_seq starts at 0.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

/**
 *名称：BusinessExecuteViewInputBean.java 
 *描述：业务运算过程进行查询入参Bean
 *类型：JAVA
*/
public class BusinessExecuteViewInputBean extends PageQueryActionRootInputBean {
	
	/**
	 * 业务主键
	 */
	private String business_no;
	
	/**
	 * 模型主键
	 */
	private String model_no;
	
	/**
	 * 批量号
	 */
	private String batch_no;
	
	/**
	 * 业务名称
	 */
    private String business_name;
	
    /**
	 * 模型名称
	 */
	private String model_name;
	
	/**
	 * 步骤序号
	 */
	private int step_seq;
	
	/**
	 * 因子名称
	 */
	private String factor_name;
	
	/**
	 * 因子值
	 */
	private String factor_value;

	public String getBusiness_no() {
		return business_no;
	}

	/**
	 * The criteria are plain strings, and nothing here checks that business_no and business_name
	 * refer to the same business.
	 */
	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}

	public String getModel_no() {
		return model_no;
	}

	public void setModel_no(String model_no) {
		this.model_no = model_no;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public String getBusiness_name() {
		return business_name;
	}

	public void setBusiness_name(String business_name) {
		this.business_name = business_name;
	}

	public String getModel_name() {
		return model_name;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public int getStep_seq() {
		return step_seq;
	}

	/**
	 * step_seq is a primitive int, so it can never be null; an unset value reads as 0 and cannot
	 * be told apart from an explicit step 0.
	 */
	public void setStep_seq(int step_seq) {
		this.step_seq = step_seq;
	}

	public String getFactor_name() {
		return factor_name;
	}

	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}

	public String getFactor_value() {
		return factor_value;
	}

	public void setFactor_value(String factor_value) {
		this.factor_value = factor_value;
	}

	
}
