/*
 * Gives the role of an indicator in a simulation: 1 is a constant indicator, 2 an influencing
 * indicator and 3 a control indicator; the private constructor allows no others.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 指标应用类型：
 */
public class SIMULATION_TYPE extends EnumValue<SIMULATION_TYPE> {
	private SIMULATION_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 恒定指标
	 */
	public static final SIMULATION_TYPE CONSTANT_FACTOR = new SIMULATION_TYPE(1, "恒定指标");
	
	/**
	 * 影响指标
	 */
	public static final SIMULATION_TYPE EFFECT_FACTOR = new SIMULATION_TYPE(2, "影响指标");

	/**
	 * 控制指标
	 */
	public static final SIMULATION_TYPE CONTROL_FACTOR = new SIMULATION_TYPE(3, "控制指标");

}
