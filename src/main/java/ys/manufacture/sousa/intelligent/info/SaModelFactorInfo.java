/*
 * Links one model to one factor, with model_no and factor_no together forming the composite key
 * declared in @PrimaryKey, and records the kind of link as a SIMULATION_TYPE value. The accessors
 * are plain field reads and writes with no validation.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.SIMULATION_TYPE;

/**
 * 模型因子配置表(SaModelFactor)实体对象
 *
 */
@Table("SA_MODEL_FACTOR")
@PrimaryKey({"model_no","factor_no"})
public class SaModelFactorInfo implements Serializable{
	private final static long serialVersionUID=1L;
	
	public static final String TABLECN="模型因子配置表";  //表中文名

	/** 模型编号  (主键) **/
	private String model_no;
	public static final String MODEL_NOCN="模型编号";
	/** 因子编号  (主键) **/
	private String factor_no;
	public static final String FACTOR_NOCN="因子编号";
	/** 关联类型  (非主键) **/
	private SIMULATION_TYPE relation_type;
	public static final String RELATION_TYPECN="关联类型";

	public String getModel_no(){
		return this.model_no;
	}
	public void setModel_no(String model_no){
		this.model_no = model_no;
	}

	public String getFactor_no(){
		return this.factor_no;
	}
	public void setFactor_no(String factor_no){
		this.factor_no = factor_no;
	}

	// relation_type is null until set, and nothing here ties its value to the two key fields.
	public SIMULATION_TYPE getRelation_type(){
		return this.relation_type;
	}
	public void setRelation_type(SIMULATION_TYPE relation_type){
		this.relation_type = relation_type;
	}

}
