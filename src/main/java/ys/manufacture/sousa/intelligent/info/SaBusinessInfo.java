/*
 * Holds one row of the SA_BUSINESS table, keyed by business_no, as a serializable bean with a
 * getter and setter for each column. Each column field is paired with a public constant holding
 * its Chinese label, and TABLECN labels the table itself.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

/**相关定义文件
 * @className SaBusinessInfo
 * */

@Table("SA_BUSINESS")
@PrimaryKey(value="business_no")
public class SaBusinessInfo implements Serializable {
    /**
     * Fixed at 1L so Java serialization keeps accepting stored instances after recompiles, as long
     * as field changes stay compatible.
     */
    private static final long serialVersionUID = 1L;
    public static final String TABLECN = "业务表" ;
    /*业务编号*/
    private String business_no;
    public static final String BUSINESS_NOCN = "业务编号";
    /*业务名称*/
    private String business_name;
    public static final String BUSINESS_NAMECN = "业务名称";
    /*维护日期*/
    private JaDate  update_date;
    public static final String UPDATE_DATECN= "维护日期";
    /*维护时间*/
    private JaTime  update_time;
    public static final String UPDATE_TIMECN= "维护时间";

    public String getBusiness_no() {
        return business_no;
    }

    public void setBusiness_no(String business_no) {
        this.business_no = business_no;
    }

    public String getBusiness_name() {
        return business_name;
    }

    public void setBusiness_name(String business_name) {
        this.business_name = business_name;
    }

    public JaDate getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(JaDate update_date) {
        this.update_date = update_date;
    }

    public JaTime getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(JaTime update_time) {
        this.update_time = update_time;
    }
}
