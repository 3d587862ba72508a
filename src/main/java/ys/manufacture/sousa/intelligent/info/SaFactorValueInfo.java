/*
 * Holds one row of SA_FACTOR_VALUE, keyed by factor_no, so each factor has one value entry. It
 * stores a value_sql query text, an enabled flag, text fields for history, standard and current
 * data, and model_field. Only the first three columns have Chinese label constants; the four data
 * fields have none.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**相关定义文件
 * @className  SaFactorValueInfo
 * */

@Table("SA_FACTOR_VALUE")
@PrimaryKey(value="factor_no")
public class SaFactorValueInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLECN = "因子取值表" ;
    /*因子编号*/
    private String factor_no;
    public static final String FACTOR_NOCN = "因子编号";
    /*取值SQL*/
    private String value_sql;
    public static final String VALUE_SQLCN = "取值SQL";
    /*可用标志*/
    private int enabled;
    public static final String ENABLED_CN = "可用标志";
    /*因子历史数据*/
    private String history_data;
    /*因子标准数据*/
    private String standard_data;
    /*因子当前数据*/
    private String current_data;
    /*模型域值*/
    private String model_field;

    public String getFactor_no() {
        return factor_no;
    }

    public void setFactor_no(String factor_no) {
        this.factor_no = factor_no;
    }

    public String getValue_sql() {
        return value_sql;
    }

    public void setValue_sql(String value_sql) {
        this.value_sql = value_sql;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public String getHistory_data() {
        return history_data;
    }

    public void setHistory_data(String history_data) {
        this.history_data = history_data;
    }

    public String getStandard_data() {
        return standard_data;
    }

    public void setStandard_data(String standard_data) {
        this.standard_data = standard_data;
    }

    public String getCurrent_data() {
        return current_data;
    }

    public void setCurrent_data(String current_data) {
        this.current_data = current_data;
    }

    public String getModel_field() {
        return model_field;
    }

    public void setModel_field(String model_field) {
        this.model_field = model_field;
    }
}
