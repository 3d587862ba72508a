/*
 * Serializable link between a business and one model at a given step sequence, optionally carrying
 * the full SaModelDefinitionBean for that model. Its fields and accessors match
 * SaBusinessModelBeans member for member, while SaBusinessBean's list holds that other type.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.io.Serializable;

public class SaBusinessModelBean implements Serializable {
	private static final long serialVersionUID = 1L;
	//业务流程配置表
	public static final String TABLECN = "业务流程配置表";
	private String 		  business_no;    //业务编号        
	public static final String BUSINESS_NOCN = "业务编号";
	private String 		  model_no;   //模型编号       
	public static final String MODEL_NOCN = "模型编号";
	private int        step_seq; //'流程序号',         
	public static final String STEP_SEQCN = "流程序号";
	/**
	 * The nested definition has its own model_no, and the setters do not check that it matches
	 * this bean's model_no.
	 */
	private SaModelDefinitionBean sa_model_definition_bean;
	
	
	
	public SaModelDefinitionBean getSa_model_definition_bean() {
		return sa_model_definition_bean;
	}
	public void setSa_model_definition_bean(
			SaModelDefinitionBean sa_model_definition_bean) {
		this.sa_model_definition_bean = sa_model_definition_bean;
	}
	public String getBusiness_no() {
		return business_no;
	}
	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}
	public String getModel_no() {
		return model_no;
	}
	public void setModel_no(String model_no) {
		this.model_no = model_no;
	}
	public int getStep_seq() {
		return step_seq;
	}
	public void setStep_seq(int step_seq) {
		this.step_seq = step_seq;
	}		
}
