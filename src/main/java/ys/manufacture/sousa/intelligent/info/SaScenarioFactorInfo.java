/*
 * Holds one computed row for a scene and factor within a batch, stored in SA_SCENARIO_FACTOR. The
 * row is identified only by the long data_seq key, not by batch, scene and factor. It carries a
 * curvature range, an X value and a computed Y value, each with its own unit-symbol string, plus a
 * curvature, a curve value, and the creation date and time as JaDate and JaTime. Every accessor
 * copies its field in or out as given, and the class computes nothing itself.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

/**
 * 场景因子计算表(SaScenarioFactor)实体对象
 *
 */
@Table("SA_SCENARIO_FACTOR")
@PrimaryKey("data_seq")
public class SaScenarioFactorInfo implements Serializable{
	private final static long serialVersionUID=1L;
	
	public static final String TABLECN="场景因子计算表";  //表中文名

	/** 序号  (主键) **/
	private long data_seq;
	public static final String DATA_SEQCN="序号";
	/** 批次号  (非主键) **/
	private String batch_no;
	public static final String BATCH_NOCN="批次号";
	/** 场景号  (非主键) **/
	private String scene_no;
	public static final String SCENE_NOCN="场景号";
	/** 因子编码  (非主键) **/
	private String factor_no;
	public static final String FACTOR_NOCN="因子编码";
	/** 曲率开始值  (非主键) **/
	private double curvature_begin;
	public static final String CURVATURE_BEGINCN="曲率开始值";
	/** 曲率结束值  (非主键) **/
	private double curvature_end;
	public static final String CURVATURE_ENDCN="曲率结束值";
	/** X代表值  (非主键) **/
	private double x_value;
	public static final String X_VALUECN="X代表值";
	/** X单位符  (非主键) **/
	private String x_symbols;
	public static final String X_SYMBOLSCN="X单位符";
	/** Y计算值  (非主键) **/
	private double y_value;
	public static final String Y_VALUECN="Y计算值";
	/** Y单位符  (非主键) **/
	private String y_symbols;
	public static final String Y_SYMBOLSCN="Y单位符";
	/** 曲率  (非主键) **/
	private double curvature;
	public static final String CURVATURECN="曲率";
	/** 曲值  (非主键) **/
	private double curve_value;
	public static final String CURVE_VALUECN="曲值";
	/** 创建日期  (非主键) **/
	private JaDate create_date;
	public static final String CREATE_DATECN="创建日期";
	/** 创建时间  (非主键) **/
	private JaTime create_time;
	public static final String CREATE_TIMECN="创建时间";

	/**
	 * data_seq is a primitive long, so a new instance carries 0 as its key until setData_seq is
	 * called, and two unset instances hold the same key.
	 */
	public long getData_seq(){
		return this.data_seq;
	}
	public void setData_seq(long data_seq){
		this.data_seq = data_seq;
	}

	/**
	 * batch_no, scene_no and factor_no sit outside the declared key, so this class declares no
	 * uniqueness for any combination of them.
	 */
	public String getBatch_no(){
		return this.batch_no;
	}
	public void setBatch_no(String batch_no){
		this.batch_no = batch_no;
	}

	public String getScene_no(){
		return this.scene_no;
	}
	public void setScene_no(String scene_no){
		this.scene_no = scene_no;
	}

	public String getFactor_no(){
		return this.factor_no;
	}
	public void setFactor_no(String factor_no){
		this.factor_no = factor_no;
	}

	public double getCurvature_begin(){
		return this.curvature_begin;
	}
	/**
	 * Stored as given; nothing checks it against curvature_end, so the begin value may exceed the
	 * end value.
	 */
	public void setCurvature_begin(double curvature_begin){
		this.curvature_begin = curvature_begin;
	}

	public double getCurvature_end(){
		return this.curvature_end;
	}
	public void setCurvature_end(double curvature_end){
		this.curvature_end = curvature_end;
	}

	public double getX_value(){
		return this.x_value;
	}
	/**
	 * Each numeric value and its unit symbol live in separate fields, so setting one leaves the
	 * other unchanged.
	 */
	public void setX_value(double x_value){
		this.x_value = x_value;
	}

	public String getX_symbols(){
		return this.x_symbols;
	}
	public void setX_symbols(String x_symbols){
		this.x_symbols = x_symbols;
	}

	public double getY_value(){
		return this.y_value;
	}
	public void setY_value(double y_value){
		this.y_value = y_value;
	}

	public String getY_symbols(){
		return this.y_symbols;
	}
	public void setY_symbols(String y_symbols){
		this.y_symbols = y_symbols;
	}

	public double getCurvature(){
		return this.curvature;
	}
	public void setCurvature(double curvature){
		this.curvature = curvature;
	}

	public double getCurve_value(){
		return this.curve_value;
	}
	public void setCurve_value(double curve_value){
		this.curve_value = curve_value;
	}

	/**
	 * Creation date and time are two separate fields, and both stay null until set.
	 */
	public JaDate getCreate_date(){
		return this.create_date;
	}
	public void setCreate_date(JaDate create_date){
		this.create_date = create_date;
	}

	public JaTime getCreate_time(){
		return this.create_time;
	}
	public void setCreate_time(JaTime create_time){
		this.create_time = create_time;
	}

}
