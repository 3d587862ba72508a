/*
 * Maps one chart record of the chart library as a serializable bean with getters and setters only;
 * the @PrimaryKey annotation names chars_no as its key. Unlike the other fields, chars_type is
 * typed by the CHARS_TYPE enum, so it holds either one of that enum's constants or null.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.CHARS_TYPE;

/**
 * 图表 InfoBean.
 */
@Table (value = "BI_CHARS")
@PrimaryKey (value="chars_no")
public class BiCharsInfo implements Serializable{
	
	/**//** 序列化UID */
	private static final long serialVersionUID = 1L;

	/**//** 表中文名 */
	public static final String TABLECN = "图库表";
	
	/**//** 1：图表编号 */
	private String chars_no;
	public static final String CHARS_NOCN = "图表编号";
	
	/**//** 2：图标名称 */
	private String chars_name;
	public static final String CHARS_NAMECN = "图标名称";
	
	/**//** 3：图表说明 */
	private String chars_desc;
	public static final String CHARS_DESCCN = "图表说明";
	
	/**//** 4：图标路径 */
	private String icon_url;
	public static final String ICON_URLCN = "图标路径";
	
	/**//** 5：图表类型 */
	private CHARS_TYPE chars_type;
	public static final String CHARS_TYPECN = "图表类型";
	
	public String getChars_no(){
		return this.chars_no;
	}
	public void setChars_no(String chars_no){
		this.chars_no=chars_no;
	}
	public String getChars_name(){
		return this.chars_name;
	}
	public void setChars_name(String chars_name){
		this.chars_name=chars_name;
	}
	public String getChars_desc(){
		return this.chars_desc;
	}
	public void setChars_desc(String chars_desc){
		this.chars_desc=chars_desc;
	}
	public String getIcon_url(){
		return this.icon_url;
	}
	public void setIcon_url(String icon_url){
		this.icon_url=icon_url;
	}
	public CHARS_TYPE getChars_type(){
		return this.chars_type;
	}
	public void setChars_type(CHARS_TYPE chars_type){
		this.chars_type=chars_type;
	}

}
