/*
 * Runs SQL against the data source named agentdb: plain queries, paged queries built by wrapping
 * the caller's SQL, and batches of modifying statements. Each public method opens a session,
 * begins a transaction and does its work. In finally it closes the session, then takes a pooled
 * connection, closes it and destroys the data source. Errors are logged and rethrown as
 * CallExecuteSqlErrorException with a message in the SQL scene. The queries commit even after a
 * failure, while executeModifySQL commits only after every statement succeeds and rolls back
 * otherwise.
 */
package ys.manufacture.framework.remote.agent.dao;

import com.wk.db.DBIterator;
import com.wk.db.DBSource;
import com.wk.db.Session;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.remote.exc.CallExecuteSqlErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;

public class AgentSQLDaoService {
	private static final Log logger = LogFactory.getLog();

	public List<ServiceData> executeQuerySQL(String sql) {
		List<ServiceData> lst_sdt = new ArrayList<ServiceData>();
		String sql_str = "" ;
		Assert.assertNotEmpty(sql, "sql");
		DBSource db = DBSource.get("agentdb");
		Session session = db.openSession();
		session.beginTransaction();
		logger.debug("open session ok");
		try {	
			// Strips trailing semicolons, ASCII or full-width, together with surrounding
			// whitespace, so "select 1 ;; " becomes "select 1".
			sql_str = sql.replaceAll("(\\s*[;；])+\\s*$","");	
			logger.debug("execute sql=[{}]",sql_str);
			DBIterator<ServiceData> lst_sdts = session.queryForServiceDataIterator(sql_str);
			// All rows are drained into a list before the session is closed in finally.
			if (!Assert.isEmpty(lst_sdts)) {
				while (lst_sdts.hasNext()) {
					lst_sdt.add(lst_sdts.next());
				}
			}
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new CallExecuteSqlErrorException().addScene("SQL", e.getMessage());
		} finally {
			session.commit();
			session.close();
			// If closing this connection fails, the failure is only logged as a warning and the
			// data source is not destroyed.
			Connection conn = db.getConnectionPool().getConnection();
			try {
				conn.close();
				db.destoryDBSource();
			} catch (SQLException e) {
				logger.warn("Connection colse fail{}", e);
			}
		}
		logger.debug("lst_sdt.size = {}",lst_sdt.size());
		return lst_sdt;
	}
	/***
	 * selectSql分页查询
	 * @param sql
	 * @param start_num
	 * @param end_num
	 * @return key=总数量   value=查询Data
	 */
	public Map<Integer,List<ServiceData>> executeQuerySQLPage(String sql,int start_num,int end_num) {
		Map<Integer,List<ServiceData>> list_map=new HashMap<Integer,List<ServiceData>>();
		List<ServiceData> lst_sdt = new ArrayList<ServiceData>();
		Assert.assertNotEmpty(sql, "sql");
		DBSource db = DBSource.get("agentdb");
		Session session = db.openSession();
		session.beginTransaction();
		logger.debug("open session ok");
		try {
			//查询该sql分页总数量
			sql = sql.replaceAll("(\\s*[;；])+\\s*$","");
			// The count query wraps the cleaned SQL as a subquery, so its single column holds the
			// row count of the unpaged result.
			String total_sql = getTargetPageDataNum(sql);
			logger.debug("page 分页长度 sql=[{}]",total_sql);
			List<ServiceData> lst_num = session.queryForServiceDataList(total_sql);
		    int size=0;
			//查询该sql每一页的分布数据 sql
			String page_sql = getTargetPageSql(sql, start_num, end_num);
			logger.debug("page 分页数据 sql=[{}]",page_sql);
			List<ServiceData> lst_sdts = session.queryForServiceDataList(page_sql);
			//取得该sql查询的总记录
			if (!Assert.isEmpty(lst_sdts)) {
				size = lst_num.get(0).getInt("1");
				list_map.put(size, lst_sdts);			
			}else{
				list_map.put(0, lst_sdt);		
			}		
		} catch (Exception e) {
			logger.error(e.toString(), e);
			throw new CallExecuteSqlErrorException().addScene("SQL", e.getMessage());
		} finally {
			session.commit();
			session.close();
			Connection conn = db.getConnectionPool().getConnection();
			try {
				conn.close();
				db.destoryDBSource();
			} catch (SQLException e) {
				logger.warn("Connection colse fail{}", e);
			}
		}
		return list_map;
	}

	public List<JDBCResultExtendBean> executeModifySQL(List<JDBCBean> input_lst) {
		Assert.assertNotEmpty(input_lst, "input_lst");
		List<JDBCResultExtendBean> output_lst = new ArrayList<JDBCResultExtendBean>();

		String sql = "";
		DBSource db = DBSource.get("agentdb");
		Session session = db.openSession();
		session.beginTransaction();
		logger.debug("open session ok");

		try {
			// All beans share one transaction. Each bean's result lists the values session.execute
			// returned for its statements in order, and any exception rolls back every statement
			// already run.
			for (JDBCBean input : input_lst) {
				List<Integer> lst_int = new ArrayList<Integer>();
				for (int i = 0; i < input.getSql_lst().size(); i++) {
					sql = input.getSql_lst().get(i);	
					logger.debug("execute sql=[{}]",sql);				
					lst_int.add(session.execute(sql));
				}
				JDBCResultExtendBean b = new JDBCResultExtendBean();
				b.setSoc_name(input.getSoc_name());
				b.setRs_no(lst_int);
				output_lst.add(b);

			}
			session.commit();
		} catch (Exception e) {
			session.rollback();
			logger.error(e.toString(), e);
			// Reports the cause's message when there is one, and otherwise the exception's own
			// message.
			throw new CallExecuteSqlErrorException().addScene("SQL", e.getCause() != null ? e.getCause().getMessage() : e.getMessage());
		} finally {
			session.close();
			Connection conn = db.getConnectionPool().getConnection();
			try {
				conn.close();
				db.destoryDBSource();
			} catch (SQLException e) {
				logger.warn("Connection colse fail{}", e);
			}
		}
		return output_lst;
	}

	/**
	 * 查询变长分页总长度sql
	 * 
	 * @param sql
	 * @return
	 */
	private String getTargetPageDataNum(String sql) {
		String sel_part1 = "SELECT COUNT(1) FROM (";
		String sel_part2 = ")";
		StringBuffer sql_sBuffer = new StringBuffer();
		sql_sBuffer.append(sel_part1).append(sql).append(sel_part2);

		return sql_sBuffer.toString();
	}

	/**
	 * 查询分页数据sql
	 * 
	 * @param sql
	 * @param offset
	 *            偏移量
	 * @param limit
	 *            获取记录数
	 * @return
	 */
	private String getTargetPageSql(String sql, int offset, int limit) {
		String sel_part1 = "SELECT * FROM (SELECT ROW_NUMBER() OVER() AS ROWNUM,t.* FROM (";
		String sel_part2 = ") t ) WHERE ROWNUM > " + offset + " AND ROWNUM <=" + limit + "";
		StringBuffer sql_sBuffer = new StringBuffer();
		sql_sBuffer.append(sel_part1).append(sql).append(sel_part2);

		return sql_sBuffer.toString();
	}
}
