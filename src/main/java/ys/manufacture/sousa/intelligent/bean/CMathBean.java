/*
 * Plain holder, with no base class, for three string values: a column value, an order-by column
 * and a data type.
 */
package ys.manufacture.sousa.intelligent.bean;

public class CMathBean {
	private String colomn_value;
	private String orderby_column;
	private String data_type;
	public String getColomn_value() {
		return colomn_value;
	}
	public void setColomn_value(String colomn_value) {
		this.colomn_value = colomn_value;
	}
	
	public String getData_type() {
		return data_type;
	}
	public void setData_type(String data_type) {
		this.data_type = data_type;
	}
	public String getOrderby_column() {
		return orderby_column;
	}
	public void setOrderby_column(String orderby_column) {
		this.orderby_column = orderby_column;
	}
	/**
	 * Builds a one-line dump of all three fields by string concatenation, so an unset field prints
	 * as null. For example, with colomn_value "5", orderby_column "ts" and no data_type, the
	 * result is CMathBean [colomn_value=5, orderby_column=ts, data_type=null].
	 */
	@Override
	public String toString() {
		return "CMathBean [colomn_value=" + colomn_value + ", orderby_column=" + orderby_column + ", data_type="
				+ data_type + "]";
	}
	
	
	
}
