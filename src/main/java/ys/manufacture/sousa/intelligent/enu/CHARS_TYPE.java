/*
 * Lists chart data-source kinds as fixed int and name pairs; the private constructor leaves INNER
 * 1, ECHARS 2 and D3 3 as the only instances.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

public class CHARS_TYPE extends EnumValue<CHARS_TYPE> {

    private CHARS_TYPE(int value, String name) {
        super(value, name);
    }

    //数据来源
    /**
     * 内置
     */
    public static final CHARS_TYPE INNER = new CHARS_TYPE(1, "内置");
    /**
     * echars 表示插件图形
     */
    public static final CHARS_TYPE ECHARS = new CHARS_TYPE(2, "Echars");
    /**
     * D3
     */
    public static final CHARS_TYPE D3 = new CHARS_TYPE(3, "D3");

}
