/*
 * Tells how data reaches storage: TRAIN, 1, is stored through training, and IMPORT, 2, is stored
 * directly, per the display names.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 存储类型
 *
 */
public class SAVE_TYPE extends EnumValue<SAVE_TYPE>{
    private SAVE_TYPE(int value, String name) {
        super(value, name);
    }
    
    public static final SAVE_TYPE TRAIN    = new SAVE_TYPE(1,"训练入库");
    public static final SAVE_TYPE IMPORT   = new SAVE_TYPE(2,"直接入库");
}
