/*
 * Holds one row of SA_FACTOR_CONFIGURATION, keyed by factor_no, so each factor has at most one
 * configuration. Besides the factor's name and symbols, it stores the settings lear_step,
 * loop_times and erroe_rate, together with an ERATEALGO_TYPE and a MODL_TYPE enum. Each field is
 * paired with a constant giving its Chinese label.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;
import ys.manufacture.sousa.intelligent.enu.MODL_TYPE;

/**相关定义文件
 * @className  SaFactorConfigurationInfo
 * */
@Table("SA_FACTOR_CONFIGURATION")
@PrimaryKey(value="factor_no")
public class SaFactorConfigurationInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLECN = "因子配置表" ;
    /*因子编号*/
    private String factor_no;
    public static final String FACTOR_NOCN = "因子编号";
    /*因子名称*/
    private String factor_name;
    public static final String FACTOR_NAMECN = "因子名称";
    /*因子符号*/
    private String factor_symbols;
    public static final String FACTOR_SYMBOLSCN = "因子符号";
    /*学习步调*/
    private double lear_step;
    public static final String LEAR_STEPCN = "学习步调";
    /*循环次数*/
    private long loop_times;
    public static final String LOOP_TIMESCN = "循环次数";
    /*误差率*/
    private double erroe_rate;
    public static final String ERROE_RATECN = "误差率";
    /*误差率算法*/
    private ERATEALGO_TYPE eratealgo_type;
    public static final String ERATEALGO_TYPECN = "误差算法";
    /*模型类型*/
    private MODL_TYPE modl_type;
    public static final String MODL_TYPECN = "模型类型";

    public String getFactor_no() {
        return factor_no;
    }

    public void setFactor_no(String factor_no) {
        this.factor_no = factor_no;
    }

    public String getFactor_name() {
        return factor_name;
    }

    public void setFactor_name(String factor_name) {
        this.factor_name = factor_name;
    }

    public String getFactor_symbols() {
        return factor_symbols;
    }

    public void setFactor_symbols(String factor_symbols) {
        this.factor_symbols = factor_symbols;
    }

    public double getLear_step() {
        return lear_step;
    }

    public void setLear_step(double lear_step) {
        this.lear_step = lear_step;
    }

    public long getLoop_times() {
        return loop_times;
    }

    public void setLoop_times(long loop_times) {
        this.loop_times = loop_times;
    }

    public double getErroe_rate() {
        return erroe_rate;
    }

    public void setErroe_rate(double erroe_rate) {
        this.erroe_rate = erroe_rate;
    }

    public ERATEALGO_TYPE getEratealgo_type() {
        return eratealgo_type;
    }

    public void setEratealgo_type(ERATEALGO_TYPE eratealgo_type) {
        this.eratealgo_type = eratealgo_type;
    }

    public MODL_TYPE getModl_type() {
        return modl_type;
    }

    public void setModl_type(MODL_TYPE modl_type) {
        this.modl_type = modl_type;
    }
}
