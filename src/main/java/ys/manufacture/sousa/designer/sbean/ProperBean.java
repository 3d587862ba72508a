/*
 * Describes one property of a node: its name, type and value, icon, colour and size, enum flags
 * for date, index, unique index, show and title, and optional split (FXBean) and table-column
 * (ColumnBean) settings. init_fx_json and init_table_column_json fill those two objects from JSON
 * text and keep the raw text for find_fx_json and find_table_column_json. setFx and
 * setTable_column replace only the parsed object, not the stored text. toString serialises the
 * bean with fastjson, and clone makes a shallow copy.
 */
package ys.manufacture.sousa.designer.sbean;

import com.alibaba.fastjson.JSON;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.sousa.designer.enu.IS_DATE;
import ys.manufacture.sousa.designer.enu.IS_INDEX;
import ys.manufacture.sousa.designer.enu.IS_SHOW;
import ys.manufacture.sousa.designer.enu.IS_TITLE;
import ys.manufacture.sousa.designer.enu.IS_UNQINDEX;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.FXBean;

public class ProperBean implements Cloneable {

    /**
    * 节点图标
    */
    private String node_icon;

    /**
    * 节点颜色
    */
    private String node_color;

    /**
    * 节点大小
    */
    private int node_size;
    /**属性字段名**/
    private String pro_name;
    private String pro_type;
    
    private String pro_val;
    
    private IS_DATE is_date;
    private IS_UNQINDEX is_unqindex;
    private IS_INDEX is_idx;
    
    private IS_SHOW is_show;
    private IS_TITLE is_title;
    
    
    
    /**属性数据拆分**/
    private FXBean fx;
    private ColumnBean table_column;
    /**
     * Raw JSON behind table_column and fx. It is exposed through find_ methods rather than
     * getters, so fastjson's getter-based serialisation in toString leaves it out.
     */
    private String table_column_json;
    private String fx_json;
    private int field_type;
    
    
    
    
    
    public int getField_type() {
		return field_type;
	}
	public void setField_type(int field_type) {
		this.field_type = field_type;
	}
	public ColumnBean getTable_column() {
		return table_column;
	}
	

	/**
	 * The text is parsed first and both fields are assigned only afterwards, so malformed JSON
	 * throws before either field changes.
	 */
	public void init_table_column_json(String column_json) {
		this.table_column=JSON.parseObject(column_json, ColumnBean.class);
		this.table_column_json=column_json;
	}
	public IS_SHOW getIs_show() {
		return is_show;
	}
	public void setIs_show(IS_SHOW is_show) {
		this.is_show = is_show;
	}
	public IS_TITLE getIs_title() {
		return is_title;
	}
	public void setIs_title(IS_TITLE is_title) {
		this.is_title = is_title;
	}
	public String find_table_column_json() {
		return table_column_json;
	}
	
	public void setTable_column(ColumnBean table_column) {
		this.table_column = table_column;
	}
	public String find_fx_json() {
		return fx_json;
	}
	public FXBean getFx() {
		return fx;
	}
	public void setFx(FXBean fx) {
		this.fx = fx;
	}
	/**
	 * Same order as init_table_column_json: parse into FXBean, then keep the text.
	 */
	public void init_fx_json(String fx) {
		this.fx=JSON.parseObject(fx, FXBean.class);
		this.fx_json=fx;
		
	}
	public IS_INDEX getIs_idx() {
		return is_idx;
	}
	public void setIs_idx(IS_INDEX is_idx) {
		this.is_idx = is_idx;
	}
	public IS_DATE getIs_date() {
		return is_date;
	}
	public void setIs_date(IS_DATE is_date) {
		this.is_date = is_date;
	}
	public String getPro_type() {
		return pro_type;
	}
	public void setPro_type(String pro_type) {
		this.pro_type = pro_type;
	}
	public String getPro_name() {
		return pro_name;
	}
	/**
	 * A non-empty name is lowercased, for example "OrderNo" becomes "orderno". Input that
	 * Assert.isEmpty reports as empty is ignored, so the previous name stays.
	 */
	public void setPro_name(String pro_name) {
		if (!Assert.isEmpty(pro_name)) {
			this.pro_name = pro_name.toLowerCase();
		}
		
	}
	
	public IS_UNQINDEX getIs_unqindex() {
		return is_unqindex;
	}
	public void setIs_unqindex(IS_UNQINDEX is_unqindex) {
		this.is_unqindex = is_unqindex;
	}
	@Override
	public String toString() {
		return JSON.toJSONString(this);
		
	}
	/**
	 * super.clone copies fields shallowly, so a clone shares its FXBean and ColumnBean with the
	 * original. Because the class implements Cloneable, the catch branch is not expected to run;
	 * if it did, the method would return null.
	 */
	@Override
	public ProperBean clone() {
		try {
			return (ProperBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.getMessage();
		}
		return null;
	}
	
	

	public String getNode_icon() {
		return node_icon;
	}

	public void setNode_icon(String node_icon) {
		this.node_icon = node_icon;
	}

	public String getNode_color() {
		return node_color;
	}

	public void setNode_color(String node_color) {
		this.node_color = node_color;
	}

	public int getNode_size() {
		return node_size;
	}

	public void setNode_size(int node_size) {
		this.node_size = node_size;
	}

	public String getPro_val() {
		return pro_val;
	}

	public void setPro_val(String pro_val) {
		this.pro_val = pro_val;
	}
	 

	 

}
