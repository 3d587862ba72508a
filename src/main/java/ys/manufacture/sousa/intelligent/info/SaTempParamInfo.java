/*
 * Holds one parameter row for SA_TEMP_PARAM. A production line and a use together form the
 * composite key, and type is the single non-key value stored under them.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * 参数表(SaTempParam)实体对象
 *
 */
@Table("SA_TEMP_PARAM")
@PrimaryKey({"line","used"})
public class SaTempParamInfo implements Serializable{
	private final static long serialVersionUID=1L;
	
	public static final String TABLECN="参数表";  //表中文名

	/** 产线  (主键) **/
	private String line;
	public static final String LINECN="产线";
	/** 用途  (主键) **/
	private String used;
	public static final String USEDCN="用途";
	/** 规格型号  (非主键) **/
	private String type;
	public static final String TYPECN="规格型号";

	public String getLine(){
		return this.line;
	}
	public void setLine(String line){
		this.line = line;
	}

	public String getUsed(){
		return this.used;
	}
	public void setUsed(String used){
		this.used = used;
	}

	// Returns null until set, and the key fields line and used are likewise null on a new
	// instance.
	public String getType(){
		return this.type;
	}
	public void setType(String type){
		this.type = type;
	}

}
