/*
 * Holds one SA_NODE_PARAM row keyed by param_name alone, with no node field in the key. The type
 * is a PARAM_TYPE enum, while expression and spare are stored as strings that are not checked. The
 * CN constants are display labels.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.designer.enu.PARAM_TYPE;

/**<p>title:参数表</p> * ** <p>table:SA_NODE_PARAM:参数表</p> * ** <p>primarykey:param_name</p>
 */
@Table("SA_NODE_PARAM")
@PrimaryKey("param_name")
public class SaNodeParamInfo implements Serializable {
	/**
	 * Fixed serialization version id; changing it breaks reading instances serialized under the
	 * old value.
	 */
	private static final long serialVersionUID = 1L;

	/** TABLECN:参数表 */
	public final static String TABLECN = "参数表";
	/** param_name:参数名称 */
	private String param_name;
	/** PARAM_NAMECN:参数名称 */
	public final static String PARAM_NAMECN = "参数名称";
	/** param_type:类型 */
	private PARAM_TYPE param_type;
	/** PARAM_TYPECN:类型 */
	public final static String PARAM_TYPECN = "类型";
	/** expression:表达式 */
	private String expression;
	/** EXPRESSIONCN:表达式 */
	public final static String EXPRESSIONCN = "表达式";
	/** spare:备用 */
	private String spare;
	/** SPARECN:备用 */
	public final static String SPARECN = "备用";

	public String getParam_name() {
		return this.param_name;
	}

	public void setParam_name(String param_name) {
		this.param_name = param_name;
	}

	public PARAM_TYPE getParam_type() {
		return this.param_type;
	}

	public void setParam_type(PARAM_TYPE param_type) {
		this.param_type = param_type;
	}

	/**
	 * expression is returned exactly as set; nothing in this class parses or validates it.
	 */
	public String getExpression() {
		return this.expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public String getSpare() {
		return this.spare;
	}

	public void setSpare(String spare) {
		this.spare = spare;
	}

}
