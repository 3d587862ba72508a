/*
 * Pairs a pro_name string with a schema_tablename string, both null until their setters are
 * called.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class EntityProBean {
	private String pro_name;
	private String schema_tablename;

	public String getSchema_tablename() {
		return schema_tablename;
	}

	public void setSchema_tablename(String schema_tablename) {
		this.schema_tablename = schema_tablename;
	}

	public String getPro_name() {
		return pro_name;
	}

	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
}
