/*
 * Holds one row of SA_LEARNING_ALGORITHM, keyed by the int algorithm_id, with the algorithm's
 * name, description and two parameter strings, custom_param and default_param. Each column comes
 * with a constant for its Chinese label and with plain getters and setters.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**相关定义文件
 * @className SaLearningAlgorithmInfo
 * */

@Table("SA_LEARNING_ALGORITHM")
@PrimaryKey(value = {"algorithm_id"})

public class SaLearningAlgorithmInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLECN = "学习算法定义表";
    /*算法编号*/
    private int algorithm_id;
    public static final String ALGORITHM_IDCN = "算法编号";
    /*算法名称*/
    private String algorithm_name;
    public static final String ALGORITHM_NAMECN = "算法名称";
    /*算法描述*/
    private String algorithm_desc;
    public static final String ALGORITHM_DESCCN = "算法描述";
    /*自定参数*/
    private String custom_param;
    public static final String CUSTOM_PARAMCN = "自定参数";
    /*默认参数*/
    private String default_param;
    public static final String DEFAULT_PARAMCN = "默认参数";

    public int getAlgorithm_id() {
        return algorithm_id;
    }

    public void setAlgorithm_id(int algorithm_id) {
        this.algorithm_id = algorithm_id;
    }

    public String getAlgorithm_name() {
        return algorithm_name;
    }

    public void setAlgorithm_name(String algorithm_name) {
        this.algorithm_name = algorithm_name;
    }

    public String getAlgorithm_desc() {
        return algorithm_desc;
    }

    public void setAlgorithm_desc(String algorithm_desc) {
        this.algorithm_desc = algorithm_desc;
    }

    public String getCustom_param() {
        return custom_param;
    }

    public void setCustom_param(String custom_param) {
        this.custom_param = custom_param;
    }

    public String getDefault_param() {
        return default_param;
    }

    public void setDefault_param(String default_param) {
        this.default_param = default_param;
    }
}
