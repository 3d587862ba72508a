/*
 * Runs SQL against data sources described by JDBCBean objects: plain queries, paged queries,
 * batches of modifying statements on one or several databases, and stored procedure calls. Each
 * execute method first checks the bean's driver, URL, user name, source name and SQL list. It then
 * gets a handler and its Session, runs the statements, and ends the session in a finally block
 * with a success flag. createJDBCBean builds beans from a DtSourceInfo record looked up by source
 * name, optionally decrypting the password. executeModifyMultiDB reuses executeModifySingleDB,
 * either letting each call own its handler or keeping all handlers open so they are ended together
 * with one flag.
 */
package ys.manufacture.framework.remote.jc.service;

import com.wk.db.DBIterator;
import com.wk.db.Session;
import com.wk.db.dao.BeanRowMapper;
import com.wk.db.dao.SingleRowMapperHandler;
import com.wk.lang.EIterator;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;
import com.wk.util.BeanCopier;
import com.wk.util.BeanCopy;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.SQL_STATE;
import ys.manufacture.framework.enu.TX_TYPE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.exc.SqlParserException;
import ys.manufacture.framework.remote.exc.CallExecuteSqlErrorException;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCBeanExtend;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class JDBCRCallService {

	private static final Log logger = LogFactory.getLog();
	/**
	 * Shared by both bean factories; after each copy, the driver is set explicitly from
	 * getJdbc_drv.
	 */
	private static final BeanCopier<DtSourceInfo, JDBCBean> cp = BeanCopy
			.getBeanCopier(DtSourceInfo.class, JDBCBean.class);
	/**
	 * Injected lookup of data source records by name; the createJDBCBean and createJDBCExtendBean
	 * methods call it directly.
	 */
	@Inject
	private DtSourceDaoService dtSvc;

	/**
	 * 并发测试
	 * @param args
	 * @throws InterruptedException
	 */
	public static void main(String[] args) throws InterruptedException {
		JDBCRCallService svc=null;
		// Three workers start together, each running its query 1000 times; T1 sleeps before every
		// call, while T2 and T3 sleep only once after their loop.
		Thread t1 = new Thread(new Runnable() {
			public void run() {
				JDBCBean input = svc.createJDBCBean("200Mysql", true);
				List<String> sql = new ArrayList<String>();
				sql.add("select count(*) from cm_seq");
				input.setSql_lst(sql);
				System.out.println("T1======start========");
				for (int i = 0; i < 1000; i++) {
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					svc.executeQuerySQL(input);
				}
				System.out.println("T1======end========");
			}
		});

		Thread t2 = new Thread(new Runnable() {
			public void run() {
				JDBCBean input = svc.createJDBCBean("200pg", true);
				List<String> sql = new ArrayList<String>();
				sql.add("select a.attname                                                                                  column_name,\n"
						+ "       d.description                                                                              column_comment,\n"
						+ "       t.typname data_type,\n"
						+ "       a.atttypmod length,\n"
						+ "       concat_ws('', t.typname, SUBSTRING(format_type(a.atttypid, a.atttypmod) from '\\(.*\\)')) as  column_type\n"
						+ "from pg_class c,\n"
						+ "     pg_attribute a,\n"
						+ "     pg_type t,\n"
						+ "     pg_description d\n"
						+ "where a.attnum > 0\n"
						+ "  and a.attrelid = c.oid\n"
						+ "  and a.atttypid = t.oid\n"
						+ "  and d.objoid = a.attrelid\n"
						+ "  and d.objsubid = a.attnum\n"
						+ "  and c.relname = 'im_index_config'");
				input.setSql_lst(sql);
				System.out.println("T2======start========");
				for (int i = 0; i < 1000; i++) {
					svc.executeQuerySQL(input);
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("T2======end========");
			}
		});

		Thread t3 = new Thread(new Runnable() {
			public void run() {
				JDBCBean input = svc.createJDBCBean("200Mysql", true);
				List<String> sql = new ArrayList<String>();
				sql.add("select count(*) from cm_seq");
				input.setSql_lst(sql);
				System.out.println("T3======start========");
				for (int i = 0; i < 1000; i++) {
					svc.executeQuerySQL(input);
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("T3======end========");
			}
		});
		t1.setName("JDBCRCallService1");
		t1.start();
		t2.setName("JDBCRCallService2");
		t2.start();
		t3.setName("JDBCRCallService3");
		t3.start();
		t1.join();
		t2.join();
		t3.join();
		// Once the first three workers finish, waits 240 seconds before starting the last two
		// workers on the same source.
		Thread.sleep(240000);
		Thread t4 = new Thread(new Runnable() {
			public void run() {
				JDBCBean input = svc.createJDBCBean("200Mysql", true);
				List<String> sql = new ArrayList<String>();
				sql.add("select count(*) from cm_seq");
				input.setSql_lst(sql);
				System.out.println("T4======start========");
				for (int i = 0; i < 1000; i++) {
					svc.executeQuerySQL(input);
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("T4======end========");

			}
		});
		t4.setName("JDBCRCallService4");
		t4.start();
		Thread t5 = new Thread(new Runnable() {
			public void run() {
				JDBCBean input = svc.createJDBCBean("200Mysql", true);
				List<String> sql = new ArrayList<String>();
				sql.add("select count(*) from cm_seq");
				input.setSql_lst(sql);
				System.out.println("T5======start========");
				for (int i = 0; i < 1000; i++) {
					svc.executeQuerySQL(input);
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				System.out.println("T5======end========");
			}
		});
		t5.setName("JDBCRCallService5");
		t5.start();
		t4.join();
		t5.join();
	}

	/**
	 * 执行查询语句
	 * 
	 * @param input
	 * @return 返回的结果JDBCResultBean
	 */
	public JDBCResultExtendBean executeQuerySQL(JDBCBean input) {
		// 校验连接内容
		assertJdbcInput(new ArrayList<JDBCBean>(Arrays.asList(input)));
		// 定义一个数组对象 存储ServiceDate
		String sql = "";
		// Rows are copied out of the iterator into this list before the session is ended in the
		// finally block.
		List<ServiceData> lst_sdt = new ArrayList<ServiceData>();
		// 提交标识
		boolean succ = true;
		// 获取DB对象源
		DbHanderNew hander = DbHanderNew.getDBHander(input);
		// 获取Connetion
		Session s = hander.getSession();
		// Logs which thread got which session, so concurrent callers can be matched to sessions.
		logger.plog("thread=" + Thread.currentThread().getName() + " session= " + s);

		JDBCResultExtendBean ret_msg = new JDBCResultExtendBean();
		logger.debug("open session ok");
		try {
			// 执行第一条SQL
			sql = input.getSql_lst().get(0).replaceAll("(\\s*[;；])+\\s*$", "");
			logger.debug("execute sql=[{}]", sql);
			DBIterator<ServiceData> lst_sdts = s
					.queryForServiceDataIterator(sql);
			// When the query yields no rows, dt_list is still set, to an empty list.
			if (!Assert.isEmpty(lst_sdts)) {
				while (lst_sdts.hasNext()) {
					lst_sdt.add(lst_sdts.next());
				}
			}
			ret_msg.setDt_list(lst_sdt);
		} catch (Exception e) {
			succ = false;
			ret_msg.setException_msg(e);
			logger.error(e.toString(), e);
			// Any failure is rethrown as CallExecuteSqlErrorException carrying the message under
			// scene SQL; succ is already false when the finally block ends the session.
			throw new CallExecuteSqlErrorException().addScene("SQL", e.getMessage());
		} finally {
			// Ending goes through the static DbHanderNew.endSession with the success flag, unlike
			// the other methods, which call endSession and close on a DbHander.
			DbHanderNew.endSession(succ, hander);
		}
		return ret_msg;
	}

	/**
	 * 执行单条分页SQL，DB2下校验*的分页语法
	 * 
	 * @param input
	 * @return 执行的结果对象 JDBCResultExtendBean
	 */
	public JDBCResultExtendBean pageForServiceDataList(JDBCBeanExtend input) {
		// 校验连接内容
		assertJdbcInput(new ArrayList<JDBCBean>(Arrays.asList(input)));
		// 定义第一条SQL语句
		String sql = "";
		// 提交标识
		boolean succ = true;
		// 定义一个DbHader对象
		DbHander dbHander = DbHander.getDBHander(input);
		// 判定是否为DB2数据库
		boolean is_db2 = dbHander.db.isDB2();
		// 获取Connetion
		Session s = dbHander.getSession();
		logger.debug("open session ok");
		JDBCResultExtendBean page_result = new JDBCResultExtendBean();
		// Column alias used both to build the count query and to read its single result row.
		String count_mark = "pg_num";
		try {
			// 取第一条SQL并去除分号
			sql = input.getSql_lst().get(0).replaceAll("(\\s*[;；])+\\s*$", "");
			// On DB2, any SQL containing '*' must pass ckdb2SQL; otherwise a SqlParserException is
			// thrown and, via the catch below, reported as CallExecuteSqlErrorException.
			if (is_db2 && (!ckdb2SQL(sql))) {
				throw new SqlParserException().addScene("SQL", sql)
						.addScene("REASON", "不符合DB2分页语法");
			}
			// 查询总条数
			String page_num = "SELECT count(1) " + count_mark + " FROM ("
					+ sql + ") count";
			// The cleaned query is wrapped as a subquery: "select a from t" becomes "SELECT
			// count(1) pg_num FROM (select a from t) count". The pg_num of the first row is the
			// total.
			List<ServiceData> page_numdt = s.queryForServiceDataList(page_num);
			page_result.setLst_num(page_numdt.get(0).getInt(count_mark));

			// Fetches only the window between start_num and end_num, in the same session as the
			// count.
			List<ServiceData> page_sdts = s.pageForServiceDataList(sql,
					input.getStart_num(), input.getEnd_num());
			page_result.setDt_list(page_sdts);
		} catch (Exception e) {
			succ = false;
			page_result.setException_msg(e);
			logger.error(e.toString(), e);
			e.printStackTrace();
			throw new CallExecuteSqlErrorException().addScene("SQL", e.getMessage());
		} finally {
			// The session is ended with the flag first and the handler closed after, in that
			// order.
			dbHander.endSession(succ);
			dbHander.close();
		}
		return page_result;
	}

	/**
	 *  对单个库执行修改语句，传入hander时不销毁连接
	 * @param input
	 * @param hander
	 * @return
	 */
	public JDBCResultExtendBean executeModifySingleDB(JDBCBean input, DbHander hander) {
		// 参数校验
		Assert.assertNotEmpty(input, "input_lst");
		assertJdbcInput(new ArrayList<JDBCBean>(Arrays.asList(input)));
		// connection会话
		Session s = null;
		DbHander dbHander = null;
		boolean mark = false;
		// With no handler passed, this call opens its own, and mark records that it must end and
		// close it. With a caller's handler the session is left open, so the caller ends it, as
		// executeModifyMultiDB does.
		if(Assert.isEmpty(hander)) {
			dbHander = DbHander.getDBHander(input);
			s = dbHander.getSession();
			mark = true;
		}else {
			s = hander.getSession();
		}
		JDBCResultExtendBean b = new JDBCResultExtendBean();
		// 定义执行的SQL
		String sql = "";
		// 执行标识 默认提交
		boolean succ = true;
		logger.debug("open session ok");
		// 执行的角标
		int i = 0;
		try {
			List<Integer> lst_int = new ArrayList<Integer>();
			// Statements run in list order, and lst_int gets each execute result at the same
			// index.
			for (; i < input.getSql_lst().size(); i++) {
				// Trailing ASCII ';' and full-width '；' (with surrounding whitespace) are removed
				// only at the end of the text;
				// "update t set a=1 ;" becomes "update t set a=1".
				sql = input.getSql_lst().get(i).replaceAll("(\\s*[;；])+\\s*$", "");
				logger.debug("execute sql=[{}]", sql);
				s.disableLazyExecute();
				lst_int.add(s.execute(sql));
			}
			b.setRs_no(lst_int);
			b.setSoc_name(input.getSoc_name());
			b.setSql_state(SQL_STATE.SUCCEED);
			b.setSuccess_flag(succ);
		} catch (Exception e) {
			// Errors are not thrown here; the bean is returned with state FAILED, the failing
			// statement and its cause message.
			logger.error("ERROR:[{}]", e.getCause().getMessage());
			// 捕获异常 保存信息
			succ = false;
			b.setException_msg(e);
			b.setError_msg(e.getCause().getMessage());
			b.setBad_sql(sql);
			b.setSql_state(SQL_STATE.FAILED);

			// count is the 1-based position of the failing statement: a failure on the second
			// statement (i = 1) gives count 2.
			b.setCount(i + 1);
			b.setSuccess_flag(succ);
		} finally {
			if(mark) {
				dbHander.endSession(succ);
				dbHander.close();
			}
		}
		return b;
	}

	/**
	 * 分布式操作
	 * 
	 * @param input_lst
	 * @param tx_type
	 * @return
	 */
	public List<JDBCResultExtendBean> executeModifyMultiDB(
			List<JDBCBean> input_lst, TX_TYPE tx_type) {
		// 参数校验
		Assert.assertNotEmpty(input_lst, "input_lst");
		assertJdbcInput(input_lst);
		// 定义返回对象
		List<JDBCResultExtendBean> output_lst = new ArrayList<JDBCResultExtendBean>();
		// 定义过程中的数据对象
		JDBCResultExtendBean b = new JDBCResultExtendBean();
		// DBHander对象集合
		List<DbHander> hd_lst = null;
		// 定义事务的标记
		boolean succ = true;
		hd_lst = new ArrayList<DbHander>();
		// 如果要求单部提交
		if (TX_TYPE.ALONE == tx_type) {
			// ALONE mode: each bean runs with its own handler and is ended on its own, so one
			// bean's failure does not stop the rest.
			for (JDBCBean input : input_lst) {
				// 如果要求单表提交
				if (TX_TYPE.ALONE == tx_type) {
					b = executeModifySingleDB(input, null);
				}
				// 将事务结果放入集合
				output_lst.add(b);
			}
		}
		// 如果要求整体提交
		if (TX_TYPE.WHOLE == tx_type) {
			// 迭代JDBCBean集合类型
			for (JDBCBean input : input_lst) {
				// 需要返回多维数据集 每个数据集的索引和Bean集必须保持一致
				DbHander dbHander = DbHander.getDBHander(input);
				// The handler is listed before running so that endSessionLst ends it even when
				// this bean fails.
				hd_lst.add(dbHander);
				b = executeModifySingleDB(input, dbHander);
				output_lst.add(b);
				// Stops at the first FAILED result. For three beans failing on the second,
				// output_lst holds two results and both handlers are ended with false.
				succ = SQL_STATE.SUCCEED == b.getSql_state();
				if(!succ) {
					break;
				}
			}
			endSessionLst(hd_lst, succ);
			return output_lst;
		}
		// For a tx_type other than ALONE or WHOLE, nothing runs and the list is empty.
		return output_lst;
	}
	
	/**
	 * Ends and closes every handler in the list with the same flag; a null or empty list does
	 * nothing.
	 */
	private void endSessionLst(List<DbHander> hdlst, boolean succ) {
		if(!Assert.isEmpty(hdlst)) {
			for(DbHander dbHander : hdlst) {
				dbHander.endSession(succ);
				dbHander.close();
			}
		}
	}

	/**
	 * Calls the procedure in the first sql_lst entry, treating each '?' outside quotes and
	 * comments as a CHAR output parameter. Returns the output values followed by any result set
	 * rows.
	 */
	public JDBCResultExtendBean executeProcedure(JDBCBean jbean) {
		// 参数校验
		Assert.assertNotEmpty(jbean, "JDBCBean");
		assertJdbcInput(jbean);

		JDBCResultExtendBean result = new JDBCResultExtendBean();
		// 存储结果集--输出出参以及结果集
		ArrayList<ServiceData> data_list = new ArrayList<ServiceData>();
		DbHander hander = DbHander.getDBHander(jbean);
		boolean succ = false;
		Session s = hander.getSession();
		CallableStatement st = null;
		String sql = jbean.getSql_lst().get(0);
		// The cleaned text is used only to count placeholders; prepareCall receives the original
		// sql.
		String cleanly_sql = cleanSql(sql);
		try {
			// 出参个数按占位符统计
			int out_param = 0;
			// "{call p(?, ?)}" gives out_param 2, and "{call p('a?')}" gives 0, because quoted
			// text was removed.
			if (cleanly_sql.indexOf('?') >= 0) {
				char[] cs = cleanly_sql.toCharArray();
				for (char c : cs) {
					if (c == '?') {
						out_param++;
					}
				}
			}
			// 容许多个出参
			st = s.getConnection().prepareCall(sql);

			// 注册出参
			if (out_param > 0) {
				for (int i = 1; i <= out_param; i++) {
					// 注册 i 个出参
					st.registerOutParameter(i, Types.CHAR);
				}
			}
			// 执行是否有结果集
			boolean result_flag = st.execute();
			if (out_param > 0) {
				// 取出参
				ServiceData sd = new ServiceData();
				for (int i = 1; i <= out_param; i++) {
					sd.putString("OUT_PARAM" + i, st.getString(i));
				}
				data_list.add(sd);
			}
			// 输出结果集
			if (result_flag) {
				// 获取结果集
				ResultSet rs = st.getResultSet();
				// Result set rows are mapped to ServiceData through RSIterator with the same db
				// and sql as the call.
				BeanRowMapper<ServiceData> rm = new BeanRowMapper<ServiceData>(
						hander.db, sql, ServiceData.class);
				SingleRowMapperHandler<ServiceData> rh = new SingleRowMapperHandler<ServiceData>(
						rm, false, false);
				RSIterator<ServiceData> sd_iterator = new RSIterator<ServiceData>(
						rh, rs);
				EIterator iterator = sd_iterator.iterator();
				while (((Iterator) iterator).hasNext()) {
					ServiceData sd = (ServiceData) ((Iterator) iterator).next();
					data_list.add(sd);
				}
			}
			result.setDt_list(data_list);
			succ = true;
		} catch (SQLException e) {
			logger.error(e.getMessage(), e);
			result.setException_msg(e);
			result.setSql_state(SQL_STATE.FAILED);
			return result;
		} finally {
			// The statement is closed before the session is ended and the handler closed; a close
			// failure is only logged.
			if (st != null) {
				try {
					st.close();
				} catch (SQLException e) {
					logger.error(e.getMessage(), e);
				}
			}
			hander.endSession(succ);
			hander.close();
		}
		return result;
	}

	/**
	 * Returns a JDBCBeanExtend typed as JDBCBean, filled from the source record. It throws
	 * RecordNotFoundException, with scene TABLE set to the name, when no record is found.
	 */
	public JDBCBean createJDBCBean(String soc_name) {
		DtSourceInfo dt_info = dtSvc.getDtSourceInfoBykey(soc_name);
		logger.debug("soc_name=[{}],dt_info=[{}]", soc_name, dt_info);
		JDBCBeanExtend jbean = new JDBCBeanExtend();
		if (Assert.notEmpty(dt_info)) {
			cp.copy(dt_info, jbean);
			jbean.setJdbc_driver(dt_info.getJdbc_drv());
			return jbean;
		}
		throw new RecordNotFoundException().addScene("TABLE", soc_name);

	}

	public JDBCBeanExtend createJDBCExtendBean(String soc_name) {
		DtSourceInfo dt_info = dtSvc.getDtSourceInfoBykey(soc_name);
		logger.debug("soc_name=[{}],dt_info=[{}]", soc_name, dt_info);
		JDBCBeanExtend jbean = new JDBCBeanExtend();
		if (Assert.notEmpty(dt_info)) {
			cp.copy(dt_info, jbean);
			jbean.setJdbc_driver(dt_info.getJdbc_drv());
			return jbean;
		}
		throw new RecordNotFoundException().addScene("TABLE", soc_name);

	}

	/**
	 * Decryption is two steps: the stored key is decrypted with a null key, then the trimmed
	 * password is decrypted with that key. is_decrypt is then set to false.
	 */
	public JDBCBean createJDBCBean(String soc_name, boolean is_decrypt) {
		if (is_decrypt) {
			JDBCBean bean = createJDBCBean(soc_name);
			String en_key = DESUtil.docryptAllowReverse(false, null,
					bean.getKey_remote_passwd());
			bean.setRemote_passwd(DESUtil.docryptAllowReverse(false, en_key,
					bean.getRemote_passwd().trim()));
			bean.setIs_decrypt(false);
			return bean;
		}
		return createJDBCBean(soc_name);
	}

	/**
	 * Same two-step decryption as createJDBCBean with is_decrypt, for callers holding the raw
	 * values.
	 */
	public String decrypt(String Key_remote_passwd, String remote_passwd) {
		// 密钥
		String en_key = DESUtil.docryptAllowReverse(false, null,
				Key_remote_passwd);
		// 密码
		return DESUtil.docryptAllowReverse(false, en_key, remote_passwd);
	}

	// 检验输入**************************************************************************//

	/**
	 * 校验JDBCBean内容
	 * 
	 * @param inputs
	 */
	private void assertJdbcInput(List<JDBCBean> inputs) {
		// 非空校验
		Assert.assertNotEmpty(inputs, "JDBCBean");
		// Each bean in turn must have a driver, URL, user name, source name and a non-empty SQL
		// list.
		for (JDBCBean input : inputs) {
			Assert.assertNotEmpty(input.getJdbc_driver(), "jdbc_driver");
			Assert.assertNotEmpty(input.getJdbc_url(), "jdbc_url");
			Assert.assertNotEmpty(input.getRemote_uname(), "jdbc_uname");
			Assert.assertNotEmpty(input.getSoc_name(), "soc_name");
			Assert.assertNotEmpty(input.getSql_lst(), "sql_lst");

			// Logged only after the bean's fields have been checked.
			logger.debug("Begin create DBSource=[{}]--URL=[{}]--Driver=[{}]",
					input.getSoc_name(), input.getJdbc_url(),
					input.getJdbc_driver());
		}
	}

	/**
	 * 校验JDBCBean内容
	 * 
	 * @param jbean
	 */
	private void assertJdbcInput(JDBCBean jbean) {
		// 非空校验
		Assert.assertNotEmpty(jbean, "JDBCBean");
		// Same checks as the list version, for one bean, without the debug log.
		Assert.assertNotEmpty(jbean.getJdbc_driver(), "jdbc_driver");
		Assert.assertNotEmpty(jbean.getJdbc_url(), "jdbc_url");
		Assert.assertNotEmpty(jbean.getRemote_uname(), "jdbc_uname");
		Assert.assertNotEmpty(jbean.getSoc_name(), "soc_name");
		Assert.assertNotEmpty(jbean.getSql_lst(), "sql_lst");
	}

	/**
	 * 检查DB2*分页语法是否存在
	 * 
	 * @param sql
	 * @return
	 */
	private boolean ckdb2SQL(String sql) {
		// SQL with no '*' at all always passes.
		if (sql.contains("*")) {
			// The '*' is accepted only when some letter, '#' or '$' is followed by ".*". "select
			// t.* from x t" passes, while "select * from x" and "select count(*) from x" fail. '.'
			// also matches line breaks, so multi-line SQL is checked the same way.
			String regx = ".*[a-zA-Z#$]\\.\\*.*";
			boolean isMatch = Pattern.compile(regx, Pattern.DOTALL).matcher(sql).matches();
			return isMatch;
		} else {
			return true;
		}
	}

	// 公共代码片段**************************************************************************//
	public DbHander getDbHander(JDBCBean bean) {
		// Each call creates a handler from the bean; nothing here keeps or closes it.
		return DbHander.getDBHander(bean);
	}

	public Connection getConnection(JDBCBean bean) {
		// The Connection comes from a new handler that is not kept, so the caller must close it.
		return getDbHander(bean).getConnection();
	}

	/**
	 * 跳过引号内容和注释，用于统计占位符
	 */
	private String cleanSql(String sql) {
		char[] sql_char = sql.toCharArray();
		int sql_length = sql.length();
		StringBuilder cleanly_sql = new StringBuilder();
		int i = 0;

		// Copies the SQL while dropping the contents of quoted strings and comments and keeping
		// their delimiters. For example, "call p('a?', ?) -- x?" becomes "call p('', ?) --", so
		// one '?' is counted.
		while (i < sql_length) {
			cleanly_sql.append(sql_char[i]);
			if (sql_char[i] == '\'') {
				logger.debug("find ['] at " + i);
				do {
					i++;
					if (i < sql_length && sql_char[i] == '\'') {
						break;
					}
				} while (i < sql_length);
				// An unclosed quote drops everything after it.
				if (i >= sql_length)
					break;
				else {
					cleanly_sql.append(sql_char[i]);
					logger.debug("end ['] at " + i);

				}
			} else if (sql_char[i] == '"') {
				logger.debug("find [\"] at " + i);
				do {
					i++;
					if (i < sql_length && sql_char[i] == '"') {
						break;
					}
				} while (i < sql_length);
				if (i >= sql_length)
					break;
				else {
					cleanly_sql.append(sql_char[i]);
					logger.debug("end [\"] at " + i);

				}

			} else if (i + 1 < sql_length && sql_char[i] == '/'
					&& sql_char[i + 1] == '*') {
				logger.debug("find [/*] at " + i);
				i++;
				cleanly_sql.append(sql_char[i]);

				do {
					i++;
					if (i + 1 < sql_length && sql_char[i] == '*' && sql_char[i + 1] == '/') {
						cleanly_sql.append(sql_char[i]);
						i++;
						cleanly_sql.append(sql_char[i]);
						logger.debug("end [*/] at " + i);
						break;
					}
				} while (i + 1 < sql_length);

				// A block comment that reaches the end of the text ends the scan.
				if (i + 1 >= sql_length)
					break;

			} else if (i + 1 < sql_length && sql_char[i] == '-'
					&& sql_char[i + 1] == '-') {
				logger.debug("find [--] at " + i);
				i++;
				cleanly_sql.append(sql_char[i]);

				do {
					i++;
					// A line comment runs up to the newline, which is kept so that later lines are
					// scanned normally.
					if (i < sql_length && sql_char[i] == '\n') {
						break;
					}
				} while (i < sql_length);

				if (i >= sql_length)
					break;
				else {
					cleanly_sql.append(sql_char[i]);
					logger.debug("end [--] at " + i);
				}
			}
			i++;
		}
		return cleanly_sql.toString();
	}
}
