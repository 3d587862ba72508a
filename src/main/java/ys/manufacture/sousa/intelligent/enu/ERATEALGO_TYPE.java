/*
 * Chooses how a share is computed: AVERAGE_ALGORITHM, 12, uses plain averaging, and
 * VARIANCE_AVERAGING, 13, uses variance averaging; 12 and 13 are their int values.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * #占比计算方式 AVERAGE_ALGORITHM - 12 VARIANCE_AVERAGING - 13
 */
public class ERATEALGO_TYPE extends EnumValue<ERATEALGO_TYPE> {

    private ERATEALGO_TYPE(int value, String name) {
        super(value, name);
    }

    public static final ERATEALGO_TYPE AVERAGE_ALGORITHM = new ERATEALGO_TYPE(12, "平均法");
    public static final ERATEALGO_TYPE VARIANCE_AVERAGING = new ERATEALGO_TYPE(13, "方差平均");

}
