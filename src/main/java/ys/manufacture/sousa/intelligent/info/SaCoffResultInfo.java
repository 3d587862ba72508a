/*
 * Holds one row of SA_COFF_RESULT, the stored correlation outcome for a factor within a scene and
 * batch. Together scene_no, factor_no and batch_no form the key, so each such triple has one
 * coefficient. It carries the same descriptive columns as SaCoffDetailInfo (scene and factor
 * names, csv_name, virtual_machine, algorithm, value, level and creation time), but has no
 * implementation status and no sequence number. Each column has a companion constant holding its
 * Chinese label, and access is by plain getters and setters.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.COEFF_ALGO;
import ys.manufacture.sousa.intelligent.enu.COEFF_LEVEL;

/**
 * @className SaCoffResultInfo
 * 相关系数结果表
 */

@Table("SA_COFF_RESULT")
@PrimaryKey(value = {"scene_no", "factor_no", "batch_no"})
public class SaCoffResultInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    // Chinese label for the table as a whole; the per-column constants follow the same pattern
    // with a CN suffix.
    public static final String TABLECN = "相关系数结果表";
    /*场景编号*/
    private String scene_no;
    public static final String SCENE_NOCN = "场景编号";
    /*因子编号*/
    private String factor_no;
    public static final String FACTOR_NOCN = "因子编号";
    /*批次号*/
    private String batch_no;
    public static final String BATCH_NOCN = "批次号";
    /*因子名称*/
    private String factor_name;
    public static final String FACTOR_NAMECN = "因子名称";
    /*场景名称*/
    private String scene_name;
    public static final String SCENE_NAMECN = "场景名称";
    /*csv文件名称*/
    private String csv_name;
    public static final String CSV_NAMECN = "csv文件名称";
    /*训练机*/
    private String virtual_machine;
    public static final String VIRTUAL_MACHINECN = "训练机";
    /*相关度算法*/
    private COEFF_ALGO coeff_algo;
    public static final String COEFF_ALGOCN = "相关度算法";
    /*系数值*/
    private double coeff_value;
    public static final String COEFF_VALUECN = "系数值";
    /*相关度*/
    private COEFF_LEVEL coeff_level;
    public static final String COEFF_LEVELCN = "相关度";
    /*创建日期*/
    private JaDate create_date;
    public static final String CREATE_DATECN = "创建日期";
    /*创建时间*/
    private JaTime create_time;
    public static final String CREATE_TIMECN = "创建时间";

    public String getVirtual_machine() {
        return virtual_machine;
    }

    public void setVirtual_machine(String virtual_machine) {
        this.virtual_machine = virtual_machine;
    }

    public String getScene_no() {
        return scene_no;
    }

    public void setScene_no(String scene_no) {
        this.scene_no = scene_no;
    }

    public String getFactor_no() {
        return factor_no;
    }

    public void setFactor_no(String factor_no) {
        this.factor_no = factor_no;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getFactor_name() {
        return factor_name;
    }

    public void setFactor_name(String factor_name) {
        this.factor_name = factor_name;
    }

    public String getScene_name() {
        return scene_name;
    }

    public void setScene_name(String scene_name) {
        this.scene_name = scene_name;
    }

    public String getCsv_name() {
        return csv_name;
    }

    public void setCsv_name(String csv_name) {
        this.csv_name = csv_name;
    }

    public COEFF_ALGO getCoeff_algo() {
        return coeff_algo;
    }

    public void setCoeff_algo(COEFF_ALGO coeff_algo) {
        this.coeff_algo = coeff_algo;
    }

    public double getCoeff_value() {
        return coeff_value;
    }

    public void setCoeff_value(double coeff_value) {
        this.coeff_value = coeff_value;
    }

    public COEFF_LEVEL getCoeff_level() {
        return coeff_level;
    }

    public void setCoeff_level(COEFF_LEVEL coeff_level) {
        this.coeff_level = coeff_level;
    }

    public JaDate getCreate_date() {
        return create_date;
    }

    public void setCreate_date(JaDate create_date) {
        this.create_date = create_date;
    }

    public JaTime getCreate_time() {
        return create_time;
    }

    public void setCreate_time(JaTime create_time) {
        this.create_time = create_time;
    }
}
