/*
 * Holds the data of one factoring financing application as a serializable bean: the applying
 * enterprise and amount, buyer and seller contact details, the contract with its dates, amount and
 * attachment, the credit limit, the preselected projects, three integer flags and the applicant.
 * Every method is a plain getter or setter on one field, with no validation, defaults or links
 * between fields. Callers can fill it in any order and read back exactly what they stored.
 */
package ys.manufacture.framework.service.info;

import com.wk.util.JaDate;

import java.io.Serializable;

public class FactoringInfo implements Serializable{
	
	private String application_no;//业务编号
	private String enterprise_no;//企业编号
	private String enterprise_name;//企业名称
	/**
	 * Money values are held as double, so they are binary floating point and read as 0.0 until
	 * set; the same holds for contract_amount and credit_limit.
	 */
	private double application_amount;//申请融资金额
	private String goods_name;//核心产品名称
	private String industry_name;//所属行业名称
	
	/*买方信息*/
	private String buyer_name;
	private String buyer_address;
	private String buyer_person;
	private String buyer_phone;
	
	/*卖方信息*/
	private String seller_name;
	private String seller_address;
	private String seller_person;
	private String seller_phone;
	
	private String contract_no;//合同编号
	/**
	 * Both contract dates use the framework's JaDate type and stay null until set; the bean itself
	 * never compares start with end.
	 */
	private JaDate contract_start;
	private JaDate contract_end;
	private double contract_amount;//合同金额
	private String contract_file;//合同附件
	private double credit_limit;//信用额度
	/**
	 * The length of this array is whatever the caller supplies, and it stays null until set.
	 */
	private String[] factoring_project;//保理预选项目
	/**
	 * The three flags are plain ints that read as 0 when never set; which values they may take is
	 * left to the callers.
	 */
	private int recourse_flag;//是否有追索权
	private int notice_flag;//是否明保
	private int cycle_flag;//是否循环保理
	
	private String application_person;//申请人
	
	public String getApplication_no() {
		return application_no;
	}
	public void setApplication_no(String application_no) {
		this.application_no = application_no;
	}
	public String getEnterprise_no() {
		return enterprise_no;
	}
	public void setEnterprise_no(String enterprise_no) {
		this.enterprise_no = enterprise_no;
	}
	public String getEnterprise_name() {
		return enterprise_name;
	}
	public void setEnterprise_name(String enterprise_name) {
		this.enterprise_name = enterprise_name;
	}
	public double getApplication_amount() {
		return application_amount;
	}
	public void setApplication_amount(double application_amount) {
		this.application_amount = application_amount;
	}
	public String getGoods_name() {
		return goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getIndustry_name() {
		return industry_name;
	}
	public void setIndustry_name(String industry_name) {
		this.industry_name = industry_name;
	}
	public String getBuyer_name() {
		return buyer_name;
	}
	public void setBuyer_name(String buyer_name) {
		this.buyer_name = buyer_name;
	}
	public String getBuyer_address() {
		return buyer_address;
	}
	public void setBuyer_address(String buyer_address) {
		this.buyer_address = buyer_address;
	}
	public String getBuyer_person() {
		return buyer_person;
	}
	public void setBuyer_person(String buyer_person) {
		this.buyer_person = buyer_person;
	}
	public String getBuyer_phone() {
		return buyer_phone;
	}
	public void setBuyer_phone(String buyer_phone) {
		this.buyer_phone = buyer_phone;
	}
	public String getSeller_name() {
		return seller_name;
	}
	public void setSeller_name(String seller_name) {
		this.seller_name = seller_name;
	}
	public String getSeller_address() {
		return seller_address;
	}
	public void setSeller_address(String seller_address) {
		this.seller_address = seller_address;
	}
	public String getSeller_person() {
		return seller_person;
	}
	public void setSeller_person(String seller_person) {
		this.seller_person = seller_person;
	}
	public String getSeller_phone() {
		return seller_phone;
	}
	public void setSeller_phone(String seller_phone) {
		this.seller_phone = seller_phone;
	}
	public String getContract_no() {
		return contract_no;
	}
	public void setContract_no(String contract_no) {
		this.contract_no = contract_no;
	}
	public JaDate getContract_start() {
		return contract_start;
	}
	public void setContract_start(JaDate contract_start) {
		this.contract_start = contract_start;
	}
	public JaDate getContract_end() {
		return contract_end;
	}
	public void setContract_end(JaDate contract_end) {
		this.contract_end = contract_end;
	}
	public double getContract_amount() {
		return contract_amount;
	}
	public void setContract_amount(double contract_amount) {
		this.contract_amount = contract_amount;
	}
	public String getContract_file() {
		return contract_file;
	}
	public void setContract_file(String contract_file) {
		this.contract_file = contract_file;
	}
	public double getCredit_limit() {
		return credit_limit;
	}
	public void setCredit_limit(double credit_limit) {
		this.credit_limit = credit_limit;
	}
	/**
	 * Returns the stored array itself rather than a copy, so a caller's changes to its elements
	 * show up in this bean.
	 */
	public String[] getFactoring_project() {
		return factoring_project;
	}
	/**
	 * Keeps the caller's array reference, so later edits to that array by the caller also change
	 * this bean's value.
	 */
	public void setFactoring_project(String[] factoring_project) {
		this.factoring_project = factoring_project;
	}
	public int getRecourse_flag() {
		return recourse_flag;
	}
	public void setRecourse_flag(int recourse_flag) {
		this.recourse_flag = recourse_flag;
	}
	public int getNotice_flag() {
		return notice_flag;
	}
	public void setNotice_flag(int notice_flag) {
		this.notice_flag = notice_flag;
	}
	public int getCycle_flag() {
		return cycle_flag;
	}
	public void setCycle_flag(int cycle_flag) {
		this.cycle_flag = cycle_flag;
	}
	
	public String getApplication_person() {
		return application_person;
	}
	public void setApplication_person(String application_person) {
		this.application_person = application_person;
	}	
	
}
