/*
 * Input bean describing a table data query: the properties and tables to read, one or several
 * data-source names, grouped conditions, raw SQL strings, a record count and a paging window. The
 * arrays stay null and the three int fields start at 0 until they are set. The bean only stores
 * these values and performs no checks of its own.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;

/**
 *名称：BiQueryTableDataViewInputBean.java 
 *描述：查询业务表数据信息入参Bean
 *类型：JAVA
*/
public class BiQueryTableDataViewInputBean extends ActionRootInputBean {

	private ProperBean[] properties;

	private String[] tables_name;

	/**
	 * A single data-source name sits beside the db_soc_names array, and nothing here keeps the two
	 * consistent.
	 */
	private String db_soc_name;

	private String[] db_soc_names;

	private GroupConditionBean[] conditions;

	private String[] sql;

	private int all_record;

	/**
	 * start_num and end_num form the paging window; no order between them is enforced, so an
	 * end_num below start_num is accepted as given.
	 */
	private int start_num;

	private int end_num;

	public int getStart_num() {
		return start_num;
	}

	public void setStart_num(int start_num) {
		this.start_num = start_num;
	}

	public int getEnd_num() {
		return end_num;
	}

	public void setEnd_num(int end_num) {
		this.end_num = end_num;
	}

	public String[] getSql() {
		return sql;
	}

	public void setSql(String[] sql) {
		this.sql = sql;
	}

	public int getAll_record() {
		return all_record;
	}

	public void setAll_record(int all_record) {
		this.all_record = all_record;
	}

	public GroupConditionBean[] getConditions() {
		return conditions;
	}

	public void setConditions(GroupConditionBean[] conditions) {
		this.conditions = conditions;
	}

	public ProperBean[] getProperties() {
		return properties;
	}

	public void setProperties(ProperBean[] properties) {
		this.properties = properties;
	}

	public String[] getTables_name() {
		return tables_name;
	}

	public void setTables_name(String[] tables_name) {
		this.tables_name = tables_name;
	}

	public String getDb_soc_name() {
		return db_soc_name;
	}

	public void setDb_soc_name(String db_soc_name) {
		this.db_soc_name = db_soc_name;
	}

	public String[] getDb_soc_names() {
		return db_soc_names;
	}

	public void setDb_soc_names(String[] db_soc_names) {
		this.db_soc_names = db_soc_names;
	}

}
