/*
 * Reads one column from every row of a table in a named data source and returns the values as
 * strings. getNewData builds a select with no WHERE clause and runs it as a one-statement list
 * through the JDBC call service. It then reads the column from each returned row under the same
 * name it was queried by.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.remote.jc.bean.JDBCBeanExtend;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;

public class QueryNewData {
    /**
     * The JDBC service is looked up through BeanTool when the object is constructed rather than
     * injected.
     */
    private JDBCRCallService jdbc_svc = (JDBCRCallService) BeanTool.getBeanByClzz(JDBCRCallService.class);
	private static final Log LOG = LogFactory.getLog();
	
	/**
     * 查询传入字段的数据
     * 传入表名、查询字段名、数据源编码，查询返回指定字段的数据
     */
    public List<String> getNewData(String table, String col, String soc_name) {
		String sql = "select "+ col + " from " + table ;
		LOG.debug("sql语句："+sql);
		JDBCBeanExtend jdbcBean = jdbc_svc.createJDBCExtendBean(soc_name);
		List<String> sql_list = new ArrayList<>();
		sql_list.add(sql);
		jdbcBean.setSql_lst(sql_list);
		JDBCResultExtendBean result = jdbc_svc.executeQuerySQL(jdbcBean);
		List<String> lst = new ArrayList<>();
		List<ServiceData> res = result.getDt_list();
		for (ServiceData serviceData : res) {
			// 获取的字段的数据
			lst.add(serviceData.getString(col));
		}
		return lst;
	}
}
