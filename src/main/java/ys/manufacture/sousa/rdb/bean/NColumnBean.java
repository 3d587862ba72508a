/*
 * Describes one output column: its name, data type, comment and primary-key flag (false by
 * default), plus an optional fx_name with fx_params. find_schemaTableName pulls the schema and
 * table prefix out of a dotted column name, and clone gives a shallow copy.
 */
package ys.manufacture.sousa.rdb.bean;

import com.wk.util.StringUtil;

import java.util.Arrays;

public class NColumnBean implements Cloneable {
	private String fx_name;
	private String[] fx_params;
	private String column_name; //自定义列名字
	private String data_type;  //列的数据类型
	private String column_comment; //函数生成的列注释
	private boolean primary_key=false; //是不是主键


	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

	public String getData_type() {
		return data_type;
	}

	public void setData_type(String data_type) {
		this.data_type = data_type;
	}

	public String getColumn_comment() {
		return column_comment;
	}

	public void setColumn_comment(String column_comment) {
		this.column_comment = column_comment;
	}

	public String find_schemaTableName() {
		// column_name must have at least two dot-separated parts because name[1] is read.
		// "sch.tab.col" gives "sch.tab", and any parts after the second are dropped.
		String[] name = StringUtil.split(column_name, '.');
		return name[0] + "." + name[1];
	}

	public boolean isPrimary_key() {
		return primary_key;
	}

	public void setPrimary_key(boolean primary_key) {
		this.primary_key = primary_key;
	}

	@Override
	public String toString() {
		// primary_key is not part of this text.
		return "column_name=[" + column_name + "]" + "column_comment=["
				+ this.column_comment + "]" + "data_type=[" + data_type + "]"
				+ "fx_name=[" + fx_name + "]" + "fx_params=["
				+ Arrays.toString(fx_params) + "]";
	}

	public String getFx_name() {
		return fx_name;
	}

	public void setFx_name(String fx_name) {
		this.fx_name = fx_name;
	}

	public String[] getFx_params() {
		return fx_params;
	}

	public void setFx_params(String[] fx_params) {
		this.fx_params = fx_params;
	}

	/**
	 * Object.clone copies fields shallowly, so the clone shares the same fx_params array as the
	 * original. Since the class implements Cloneable, the null return is reached only if that
	 * exception is thrown.
	 */
	@Override
	public NColumnBean clone() {
		try {
			return (NColumnBean) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return null;
	}

}
