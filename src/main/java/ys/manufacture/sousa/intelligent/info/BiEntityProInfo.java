/*
 * Maps one entity-property record as a serializable bean of plain getters and setters; the
 * @PrimaryKey annotation names entity_no as its key. Each row links a property name to a schema
 * table and to a property-type group from the PROGRP_TYPE enum. It also holds a free-text property
 * type and strings for a calculation function, an aggregation function and a number format.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.PROGRP_TYPE;

/**
 * 实体属性表 InfoBean.
 */
@Table (value = "BI_ENTITY_PRO")
@PrimaryKey (value="entity_no")
public class BiEntityProInfo implements Serializable{
	
	/**//** 序列化UID */
	private static final long serialVersionUID = 1L;

	/**//** 表中文名 */
	public static final String TABLECN = "实体属性表";
	
	/**//** 1：实体编号 */
	private String entity_no;
	public static final String ENTITY_NOCN = "实体编号";
	
	/**//** 2：属性名称 */
	private String pro_name;
	public static final String PRO_NAMECN = "属性名称";
	
	/**//** 3：库表名称 */
	private String schema_tablename;
	public static final String SCHEMA_TABLENAMECN = "库表名称";
	
	/**//** 4：属性类型组 */
	private PROGRP_TYPE progrp_type;
	public static final String PROGRP_TYPECN = "属性类型组";
	
	/**//** 5：属性类型 */
	private String pro_type;
	public static final String PRO_TYPECN = "属性类型";
	
	/**//** 6：计算函数 */
	private String cal_fx;
	public static final String CAL_FXCN = "计算函数";
	
	/**//** 7：聚合函数 */
	private String pro_fx;
	public static final String PRO_FXCN = "聚合函数";
	
	/**//** 8：数字格式化 */
	private String dict_format;
	public static final String DICT_FORMATCN = "数字格式化";
	
	public String getEntity_no(){
		return this.entity_no;
	}
	public void setEntity_no(String entity_no){
		this.entity_no=entity_no;
	}
	public String getPro_name(){
		return this.pro_name;
	}
	public void setPro_name(String pro_name){
		this.pro_name=pro_name;
	}
	public String getSchema_tablename(){
		return this.schema_tablename;
	}
	public void setSchema_tablename(String schema_tablename){
		this.schema_tablename=schema_tablename;
	}
	public PROGRP_TYPE getProgrp_type(){
		return this.progrp_type;
	}
	public void setProgrp_type(PROGRP_TYPE progrp_type){
		this.progrp_type=progrp_type;
	}
	public String getPro_type(){
		return this.pro_type;
	}
	public void setPro_type(String pro_type){
		this.pro_type=pro_type;
	}
	public String getCal_fx(){
		return this.cal_fx;
	}
	public void setCal_fx(String cal_fx){
		this.cal_fx=cal_fx;
	}
	public String getPro_fx(){
		return this.pro_fx;
	}
	public void setPro_fx(String pro_fx){
		this.pro_fx=pro_fx;
	}
	public String getDict_format(){
		return this.dict_format;
	}
	public void setDict_format(String dict_format){
		this.dict_format=dict_format;
	}

}
