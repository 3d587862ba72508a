package ys.manufacture.sousa.rdb.bean;

/**
 * 数据库字段：NColumnBean 加上库中读出的类型、长度、精度
 */
public class ColumnBean extends NColumnBean {
	private String column_type; //带长度的类型,如 varchar(20)
	private String length;
	private String precision;
	private String scale;

	public String getColumn_type() {
		return column_type;
	}

	public void setColumn_type(String column_type) {
		this.column_type = column_type;
	}

	public String getLength() {
		return length;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public String getPrecision() {
		return precision;
	}

	public void setPrecision(String precision) {
		this.precision = precision;
	}

	public String getScale() {
		return scale;
	}

	public void setScale(String scale) {
		this.scale = scale;
	}

}
