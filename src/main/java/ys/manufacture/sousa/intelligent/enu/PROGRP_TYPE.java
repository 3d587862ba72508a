/*
 * Groups fields by kind: character 1, date-time 2, measure 3, aggregate function 4, calculation 5
 * and format 6. The constants are declared out of value order.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 字段分组类型 CHARACTER - 1 DATE_TIME - 2 MEASURE - 3 PRO_FX - 4 CALCULATION - 5 FORMAT - 6
 */
public class PROGRP_TYPE extends EnumValue<PROGRP_TYPE> {
    private PROGRP_TYPE(int value, String name) {
        super(value, name);
    }

    /**
     * 字符
     */
    public static final PROGRP_TYPE CHARACTER = new PROGRP_TYPE(1, "字符");
    /**
     * 字符
     */
    public static final PROGRP_TYPE CALCULATION = new PROGRP_TYPE(5, "字符");

    /**
     * 日期时间
     */
    public static final PROGRP_TYPE DATE_TIME = new PROGRP_TYPE(2, "日期时间");

    /**
     * 度量
     */
    public static final PROGRP_TYPE MEASURE = new PROGRP_TYPE(3, "度量");

    /**
     * 聚合函数
     */
    public static final PROGRP_TYPE PRO_FX = new PROGRP_TYPE(4, "聚合函数");

    /**
     * 格式化
     */
    public static final PROGRP_TYPE FORMAT = new PROGRP_TYPE(6, "格式化");

}
