/*
 * Serializable record of a business configuration: its number and name, the date and time it was
 * last maintained, and the list of model steps configured for it. Each private field is paired
 * with a public constant holding its Chinese display label, and TABLECN labels the table as a
 * whole.
 */
package ys.manufacture.sousa.intelligent.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;
import java.util.List;

public class SaBusinessBean implements Serializable {
	private static final long serialVersionUID = 1L;
	//业务配置表
	public static final String TABLECN = "业务表";
	private String 		  business_no;    //业务编号        
	public static final String BUSINESS_NOCN = "业务编号";
	private String 		  business_name;   //业务名称       
	public static final String BUSINESS_NAMECN = "业务名称";
	private JaDate        update_date; //'维护日期',         
	public static final String UPDATE_DATECN = "维护日期";
	private JaTime        update_time; //'维护时间',     
	public static final String UPDATE_TIMECN = "维护时间";
	
	/**
	 * The elements are SaBusinessModelBeans, not SaBusinessModelBean. The getter returns this same
	 * list, so a caller that modifies it changes the bean's contents, and the list is null until
	 * it is set.
	 */
	private List<SaBusinessModelBeans> sa_business_model_beans;

	public List<SaBusinessModelBeans> getSa_business_model_beans() {
		return sa_business_model_beans;
	}

	public void setSa_business_model_beans(
			List<SaBusinessModelBeans> sa_business_model_beans) {
		this.sa_business_model_beans = sa_business_model_beans;
	}

	public String getBusiness_no() {
		return business_no;
	}

	public void setBusiness_no(String business_no) {
		this.business_no = business_no;
	}

	public String getBusiness_name() {
		return business_name;
	}

	public void setBusiness_name(String business_name) {
		this.business_name = business_name;
	}

	public JaDate getUpdate_date() {
		return update_date;
	}

	public void setUpdate_date(JaDate update_date) {
		this.update_date = update_date;
	}

	public JaTime getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(JaTime update_time) {
		this.update_time = update_time;
	}
	
}
