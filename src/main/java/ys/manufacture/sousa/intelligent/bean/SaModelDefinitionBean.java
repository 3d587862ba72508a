/*
 * Serializable model definition holding a number and name, three numeric settings (learning step,
 * loop count and error rate) and two enum choices, the error algorithm type and the model type.
 * Both business-model step beans nest it, so a step can carry its model's settings directly.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;
import ys.manufacture.sousa.intelligent.enu.MODL_TYPE;

public class SaModelDefinitionBean implements Serializable {
	private static final long serialVersionUID = 1L;
	//定义表格
	public static final String TABLECN = "模型定义表";
	private String 		  model_no;   //模型编码       
	public static final String MODEL_NOCN = "模型编号";
	private String 		  model_name;   //模型名称       
	public static final String MODEL_NAMECN = "模型名称";
	/**
	 * lear_step and error_rate are doubles and loop_times is a long. The setters do no range
	 * checks, so zero or negative values are stored as given, and an unset bean reports 0.
	 */
	private double        lear_step;//学习步调,      
	public static final String LEAR_STEPCN = "学习步调";
	private long       loop_times;//循环次数,       
	public static final String LOOP_TIMESCN = "循环次数";
	private double        error_rate;//误差率,       	       
	public static final String ERROR_RATECN = "误差率";
	/**
	 * Unlike the numeric fields, the two enum fields are null until set, so a bean built without
	 * them carries no algorithm or model type at all.
	 */
	private ERATEALGO_TYPE       eratealgo_type;//误差算法,   	       
	public static final String ERATEALGO_TYPECN = "误差算法";
	private MODL_TYPE       modl_type;//模型类型,  
	public static final String MODL_TYPECN = "模型类型";
		
	public String getModel_no() {
		return model_no;
	}
	public void setModel_no(String model_no) {
		this.model_no = model_no;
	}
	public String getModel_name() {
		return model_name;
	}
	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}
	public double getLear_step() {
		return lear_step;
	}
	public void setLear_step(double lear_step) {
		this.lear_step = lear_step;
	}
	public long getLoop_times() {
		return loop_times;
	}
	public void setLoop_times(long loop_times) {
		this.loop_times = loop_times;
	}
	public double getError_rate() {
		return error_rate;
	}
	public void setError_rate(double error_rate) {
		this.error_rate = error_rate;
	}
	public ERATEALGO_TYPE getEratealgo_type() {
		return eratealgo_type;
	}
	public void setEratealgo_type(ERATEALGO_TYPE eratealgo_type) {
		this.eratealgo_type = eratealgo_type;
	}
	public MODL_TYPE getModl_type() {
		return modl_type;
	}
	public void setModl_type(MODL_TYPE modl_type) {
		this.modl_type = modl_type;
	}		
}
