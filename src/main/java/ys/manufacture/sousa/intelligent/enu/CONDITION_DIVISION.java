/*
 * Holds ECHARTS as 1 and D3 as 2, unlike CHARS_TYPE, where D3 is 3, so values from the two types
 * are not interchangeable.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 条件划分 ECHARTS - 1 D3 - 2
 */
public class CONDITION_DIVISION extends EnumValue<CONDITION_DIVISION> {

    private CONDITION_DIVISION(int value, String name) {
        super(value, name);
    }

    public static final CONDITION_DIVISION D3 = new CONDITION_DIVISION(2, "D3");
    public static final CONDITION_DIVISION ECHARTS = new CONDITION_DIVISION(1, "ECHARTS");

}
