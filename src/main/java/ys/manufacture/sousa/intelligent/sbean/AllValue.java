/*
 * Holds one model factor's standard, current, coefficient and computed values on top of the fields
 * inherited from ModelFactorInfoBean. AllValueBean reads the inherited relation type to sort these
 * objects into its three lists.
 */
package ys.manufacture.sousa.intelligent.sbean;

/**
 * 所有指标的值---要计算的，要输入的指标
 *
 *
 */
public class AllValue extends ModelFactorInfoBean {
	
	/**
	 * 标准值
	 */
	private String standard_value;
	
	/**
	 * 当前值
	 */
	private String current_value;
	
	/**
	 * 因子系数
	 */
	private String factor_value;
	
	/**
	 * 计算值
	 */
	private String compute_value;
	
	/**
	 * All four values are kept as raw strings and nothing here parses or checks them, so a null or
	 * non-numeric value passes through until some caller converts it.
	 */
	public String getStandard_value() {
		return standard_value;
	}
	
	public void setStandard_value(String standard_value) {
		this.standard_value = standard_value;
	}
	
	public String getCurrent_value() {
		return current_value;
	}
	
	public void setCurrent_value(String current_value) {
		this.current_value = current_value;
	}
	
	public String getFactor_value() {
		return factor_value;
	}

	public void setFactor_value(String factor_value) {
		this.factor_value = factor_value;
	}

	public String getCompute_value() {
		return compute_value;
	}
	
	public void setCompute_value(String compute_value) {
		this.compute_value = compute_value;
	}
}
