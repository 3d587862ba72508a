/*
 * Gives the direction of a correlation: RISE, 1, is positive and FALL, 2, is negative; the display
 * names equal the constant names.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 *1 RISE 正相关 
 * 2 FALL 负相关
 */
public class RISE_FALL extends EnumValue<RISE_FALL> {

    private RISE_FALL(int value, String name) {
        super(value, name);
    }

    public static final RISE_FALL RISE = new RISE_FALL(1, "RISE");
    public static final RISE_FALL FALL = new RISE_FALL(2, "FALL");

}
