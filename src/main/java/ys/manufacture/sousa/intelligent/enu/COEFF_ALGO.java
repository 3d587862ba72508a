/*
 * Names the correlation coefficient methods by fixed codes: PEARSON is 1, SPEARMAN 10 and KENDALL
 * 11, so the values are not consecutive.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

public class COEFF_ALGO extends EnumValue<COEFF_ALGO> {

    private COEFF_ALGO(int value, String name) {
        super(value, name);
    }

    public static final COEFF_ALGO PEARSON = new COEFF_ALGO(1, "PEARSON");

    public static final COEFF_ALGO SPEARMAN = new COEFF_ALGO(10, "SPEARMAN");

    public static final COEFF_ALGO KENDALL = new COEFF_ALGO(11, "KENDALL");
}
