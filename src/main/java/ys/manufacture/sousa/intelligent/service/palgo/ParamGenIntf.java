/*
 * Contract for producing one parameter's value as a string.
 */
package ys.manufacture.sousa.intelligent.service.palgo;

public interface ParamGenIntf {

	/**
	 * Implementations receive the parameter's code and name and may ignore either.
	 */
	public String getValue(String param_code,String param_name);
}
