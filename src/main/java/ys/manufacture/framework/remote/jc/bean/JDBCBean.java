/*
 * Holds the connection settings and SQL list for one remote JDBC source, on top of the source name
 * and credentials inherited from RBean. DbHander and DbHanderNew read the driver, URL, schema and
 * encoding from it.
 */
package ys.manufacture.framework.remote.jc.bean;

import java.util.List;

import ys.manufacture.framework.enu.DATABASE_TYPE;
import ys.manufacture.framework.remote.bean.RBean;

public class JDBCBean extends RBean implements Cloneable {
	private String jdbc_driver;//数据库连接驱动
	private String jdbc_url;//连接url
	private String jdbc_schema;
	/**
	 * SQL statements to run against this source. The getter returns the stored list itself, so a
	 * caller's changes show up in the bean.
	 */
	private List<String> sql_lst;
	private DATABASE_TYPE db_type;
	private int BK_TIMEOUT;//备份结果集TIMEOUT
	
	public int getBK_TIMEOUT() {
		return BK_TIMEOUT;
	}
	public void setBK_TIMEOUT(int bK_TIMEOUT) {
		BK_TIMEOUT = bK_TIMEOUT;
	}
	public String getJdbc_driver() {
		return jdbc_driver;
	}
	public void setJdbc_driver(String jdbc_driver) {
		this.jdbc_driver = jdbc_driver;
	}
	public String getJdbc_url() {
		return jdbc_url;
	}
	public void setJdbc_url(String jdbc_url) {
		this.jdbc_url = jdbc_url;
	}
	public String getJdbc_schema() {
		return jdbc_schema;
	}
	public void setJdbc_schema(String jdbc_schema) {
		this.jdbc_schema = jdbc_schema;
	}
	public List<String> getSql_lst() {
		return sql_lst;
	}
	public void setSql_lst(List<String> sql_lst) {
		this.sql_lst = sql_lst;
	}
	public DATABASE_TYPE getDb_type() {
		return db_type;
	}
	public void setDb_type(DATABASE_TYPE db_type) {
		this.db_type = db_type;
	}
	@Override
	public JDBCBean clone() {
		return (JDBCBean)super.clone();
	}

	
	
}
