/*
 * Holds one row of SA_LEARN_DEFINITION, pairing a scene with a factor. Together scene_no and
 * factor_no are the key, so a scene may list many factors but each factor only once. The scene and
 * factor names are stored in the row as strings beside their numbers, each column with a Chinese
 * label constant.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**相关定义文件
 * @className SaLearnDefinitionInfo
 * */
@Table(value = "SA_LEARN_DEFINITION")
@PrimaryKey(value = {"scene_no", "factor_no"})
public class SaLearnDefinitionInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    // Chinese label for the table; the per-column labels below follow the CN-suffix pattern.
    public static final String TABLECN = "学习定义表";
    /*场景编号*/
    private String scene_no;
    public static final String SCENE_NOCN = "场景号";
    /*因子编号*/
    private String factor_no;
    public static final String FACTOR_NOCN = "因子编号";
    /*场景名称*/
    private String scene_name;
    public static final String SCENE_NAMECN = "场景名称";
    /*因子名称*/
    private String factor_name;
    public static final String FACTOR_NAMECN = "因子名称";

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

    public String getScene_name() {
        return scene_name;
    }

    public void setScene_name(String scene_name) {
        this.scene_name = scene_name;
    }

    public String getFactor_name() {
        return factor_name;
    }

    public void setFactor_name(String factor_name) {
        this.factor_name = factor_name;
    }
}
