/*
 * Tracks a training batch through its run as codes 1 to 10: data upload, upload to the training
 * machine, upload success or failure, training, training success or failure, downloading results,
 * then result import success or failure. The failure codes are 4, 7 and 10, each following the
 * step it ends. Both DAO services pass these values to updateExecStatus, along with an error
 * message, for a given batch_no.
 */
package ys.manufacture.sousa.intelligent.enu;

import com.wk.db.EnumValue;

public class EXEC_STATUS extends EnumValue<EXEC_STATUS> {
    private EXEC_STATUS(int value, String name) {
        super(value, name);
    }

    /**
     * 1 数据上传
     */
    public static final EXEC_STATUS DATA_UPLOADING = new EXEC_STATUS(1, "数据上传");

    /**
     * 2 上传训练机
     */
    public static final EXEC_STATUS UPLOAD_MACHINE = new EXEC_STATUS(2, "上传训练机");

    /**
     * 3 上传成功
     */
    public static final EXEC_STATUS UPLOAD_SUCCESS = new EXEC_STATUS(3, "上传成功");

    /**
     * 4 上传错误
     */
    public static final EXEC_STATUS UPLOAD_FAIL = new EXEC_STATUS(4, "上传错误");

    /**
     * 5 训练执行中
     */
    public static final EXEC_STATUS TRAINING = new EXEC_STATUS(5, "训练执行中");

    /**
     * 6 训练成功
     */
    public static final EXEC_STATUS TRAIN_SUCCESS = new EXEC_STATUS(6, "训练成功");

    /**
     * 7 训练失败
     */
    public static final EXEC_STATUS TRAIN_FAIL = new EXEC_STATUS(7, "训练失败");

    /**
     * 8 下载结果
     */
    public static final EXEC_STATUS DOWNLOAD_RESULTS = new EXEC_STATUS(8, "下载训练结果");

    /**
     * 9 结果入库成功
     */
    public static final EXEC_STATUS IMPORT_SUCCESS = new EXEC_STATUS(9, "结果入库成功");

    /**
     * 10 结果入库失败
     */
    public static final EXEC_STATUS IMPORT_FAIL = new EXEC_STATUS(10, "结果入库失败");
}
