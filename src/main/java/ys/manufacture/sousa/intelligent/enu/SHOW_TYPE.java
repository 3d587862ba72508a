/*
 * Tells whether an indicator is built in (IN, 1) or user-defined (OUT, 2), going by the display
 * names.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 指标应用类型：
 *
 */
public class SHOW_TYPE extends EnumValue<SHOW_TYPE>{
    private SHOW_TYPE(int value, String name) {
        super(value, name);
    }
    
    public static final SHOW_TYPE IN    = new SHOW_TYPE(1,"内置");
    public static final SHOW_TYPE OUT   = new SHOW_TYPE(2,"自定义");
}
