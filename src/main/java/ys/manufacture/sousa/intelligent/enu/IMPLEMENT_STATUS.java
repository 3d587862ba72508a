/*
 * Gives the status of an analysis run as four codes: 1 while the sample uploads and 2 while
 * analysing. Codes 3 and 4 are its two outcomes, success and failure. Declaration order matches
 * value order.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

/**
 * 实现状态 UPLOAD_SAMPLE - 1 ANALYSISING - 2 SUCCESS - 3 FAIL - 4
 */
public class IMPLEMENT_STATUS extends EnumValue<IMPLEMENT_STATUS> {

    private IMPLEMENT_STATUS(int value, String name) {
        super(value, name);
    }

    /**
     * 上传样本 1
     */
    public static final IMPLEMENT_STATUS UPLOAD_SAMPLE = new IMPLEMENT_STATUS(1, "上传样本");

    /**
     * 正在分析 2
     */
    public static final IMPLEMENT_STATUS ANALYSISING = new IMPLEMENT_STATUS(2, "正在分析");

    /**
     * 成功 3
     */
    public static final IMPLEMENT_STATUS SUCCESS = new IMPLEMENT_STATUS(3, "成功");

    /**
     * 失败 4
     */
    public static final IMPLEMENT_STATUS FAIL = new IMPLEMENT_STATUS(4, "失败");

}
