/*
 * Output bean that returns query results in two forms: an array of JDBCResultExtendBean pages, and
 * a list whose entries are each an array of ColumnBean. Both are null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.sousa.rdb.bean.ColumnBean;

/**
 *名称：BiQueryTableDataViewOutputBean.java 
 *描述：查询业务表数据信息出参Bean
 *类型：JAVA
*/
public class BiQueryTableDataViewOutputBean extends ActionRootOutputBean {
	private JDBCResultExtendBean[] page_result;

	/**
	 * Each list element is itself an array, so a single entry can hold several columns.
	 */
	private List<ColumnBean[]> list;

	public JDBCResultExtendBean[] getPage_result() {
		return page_result;
	}

	public void setPage_result(JDBCResultExtendBean[] page_result) {
		this.page_result = page_result;
	}

	public List<ColumnBean[]> getList() {
		return list;
	}

	public void setList(List<ColumnBean[]> list) {
		this.list = list;
	}
}
