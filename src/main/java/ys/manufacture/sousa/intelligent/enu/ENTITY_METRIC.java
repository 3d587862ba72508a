/*
 * Splits items into ENTITY, value 0, and MEASURE, value 1; unlike most types here, the numbering
 * starts at zero.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

public class ENTITY_METRIC extends EnumValue<ENTITY_METRIC>{

	private ENTITY_METRIC(int value, String name) {
		super(value, name);
	}
	public static final ENTITY_METRIC ENTITY =new ENTITY_METRIC(0, "实体");
	public static final ENTITY_METRIC MEASURE =new ENTITY_METRIC(1, "度量");

}
