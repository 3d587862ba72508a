/*
 * Holds one row of SA_BUSINESS_MODEL, which links a business_no to a model_no with a step_seq
 * position. The two numbers together form the key, so a business can list many models but each
 * model at most once. Each column has a Chinese label constant beside it.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**相关定义文件
 * @className SaBusinessModelInfo
 * */
@Table("SA_BUSINESS_MODEL")
@PrimaryKey(value={"business_no","model_no"})
public class SaBusinessModelInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLECN = "业务流程配置表" ;
    /*业务编号*/
    private String business_no;
    public static final String BUSINESS_NOCN = "业务编号";
    /*模型编号*/
    private String model_no;
    public static final String MODEL_NOCN = "模型编号";
    /*流程序号*/
    private int step_seq;
    public static final String STEP_SEQCN = "流程序号";

    public String getBusiness_no() {
        return business_no;
    }

    public void setBusiness_no(String business_no) {
        this.business_no = business_no;
    }

    public String getModel_no() {
        return model_no;
    }

    public void setModel_no(String model_no) {
        this.model_no = model_no;
    }

    public int getStep_seq() {
        return step_seq;
    }

    public void setStep_seq(int step_seq) {
        this.step_seq = step_seq;
    }
}
