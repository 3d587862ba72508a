/*
 * Carries one model definition row for SA_MODEL_DEFINITION, keyed by model_no as declared in
 * @PrimaryKey. The row holds a name, training settings kept as numbers, and three enum-typed
 * classifiers for error algorithm, model type and problem domain. Each accessor reads or writes
 * its field directly, with no checks or conversion.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.ERATEALGO_TYPE;
import ys.manufacture.sousa.intelligent.enu.ISSUE_DOMAIN;
import ys.manufacture.sousa.intelligent.enu.MODL_TYPE;

/**
 * 模型定义表(SaModelDefinition)实体对象
 *
 */
@Table("SA_MODEL_DEFINITION")
@PrimaryKey("model_no")
public class SaModelDefinitionInfo implements Serializable{
	/**
	 * Fixed serialization version that Java checks when it reads serialized instances; it stays 1
	 * when fields change unless edited by hand.
	 */
	private final static long serialVersionUID=1L;
	
	/**
	 * Chinese table label. Each field below is paired with a constant named after it in upper case
	 * plus CN, which holds its Chinese label.
	 */
	public static final String TABLECN="模型定义表";  //表中文名

	/** 模型编号  (主键) **/
	private String model_no;
	public static final String MODEL_NOCN="模型编号";
	/** 模型名称  (非主键) **/
	private String model_name;
	public static final String MODEL_NAMECN="模型名称";
	/** 学习步调  (非主键) **/
	private double lear_step;
	public static final String LEAR_STEPCN="学习步调";
	/** 循环次数  (非主键) **/
	private long loop_times;
	public static final String LOOP_TIMESCN="循环次数";
	/** 误差率  (非主键) **/
	private double error_rate;
	public static final String ERROR_RATECN="误差率";
	/** 误差算法  (非主键) **/
	private ERATEALGO_TYPE eratealgo_type;
	public static final String ERATEALGO_TYPECN="误差算法";
	/** 模型类型  (非主键) **/
	private MODL_TYPE modl_type;
	public static final String MODL_TYPECN="模型类型";
	/** 问题域类型  (非主键) **/
	private ISSUE_DOMAIN issue_domain;
	public static final String ISSUE_DOMAINCN="问题域类型";

	public String getModel_no(){
		return this.model_no;
	}
	public void setModel_no(String model_no){
		this.model_no = model_no;
	}

	public String getModel_name(){
		return this.model_name;
	}
	public void setModel_name(String model_name){
		this.model_name = model_name;
	}

	/**
	 * Returns a primitive, so an unset step reads 0.0, and the setter stores zero or negative
	 * values unchanged; loop_times and error_rate behave the same way.
	 */
	public double getLear_step(){
		return this.lear_step;
	}
	public void setLear_step(double lear_step){
		this.lear_step = lear_step;
	}

	public long getLoop_times(){
		return this.loop_times;
	}
	public void setLoop_times(long loop_times){
		this.loop_times = loop_times;
	}

	public double getError_rate(){
		return this.error_rate;
	}
	public void setError_rate(double error_rate){
		this.error_rate = error_rate;
	}

	/**
	 * The three enum fields stay null until set, unlike the numeric fields above, which default to
	 * zero.
	 */
	public ERATEALGO_TYPE getEratealgo_type(){
		return this.eratealgo_type;
	}
	public void setEratealgo_type(ERATEALGO_TYPE eratealgo_type){
		this.eratealgo_type = eratealgo_type;
	}

	public MODL_TYPE getModl_type(){
		return this.modl_type;
	}
	public void setModl_type(MODL_TYPE modl_type){
		this.modl_type = modl_type;
	}

	public ISSUE_DOMAIN getIssue_domain(){
		return this.issue_domain;
	}
	public void setIssue_domain(ISSUE_DOMAIN issue_domain){
		this.issue_domain = issue_domain;
	}

}
