/*
 * Holds one row of SA_FACTOR_DEFINITION, keyed by factor_no, with the factor's name, symbols and
 * factor_tag as plain strings. Each column has a public constant with its Chinese label and a
 * getter and setter pair.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**相关定义文件
 * @className  SaFactorDefinitionInfo
 * */

@Table("SA_FACTOR_DEFINITION")
@PrimaryKey(value="factor_no")
public class SaFactorDefinitionInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public static final String TABLECN = "因子定义表" ;
    /*因子编号*/
    private String factor_no;
    public static final String FACTOR_NOCN = "因子编号";
    /*因子名称*/
    private String factor_name;
    public static final String FACTOR_NAMECN = "因子名称";
    /*因子符号*/
    private String factor_symbols;
    public static final String FACTOR_SYMBOLSCN = "因子符号";
    /*因子标识*/
    private String factor_tag;
    public static final String FACTOR_TAGCN = "因子标识";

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

    public String getFactor_tag() {
        return factor_tag;
    }

    public void setFactor_tag(String factor_tag) {
        this.factor_tag = factor_tag;
    }
}
