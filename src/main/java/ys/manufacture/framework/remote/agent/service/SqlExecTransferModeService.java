/*
 * Decrypts the SQL text carried by the input bean and runs it line by line against the data source
 * that the bean's DtSourceInfo describes, through JDBCRCallService. Connection details and paging
 * bounds are copied once into a JDBCBeanExtend by getJdbcBeanExtend, and that bean is reused for
 * every statement with only its SQL list replaced. getSqlType parses each line through checkSql
 * and chooses a paged query, a full query or a single-database modify. Per-statement ServiceData
 * entries are collected under "result", serialized to JSON and returned on the output bean with
 * the re-encrypted SQL and MD5 data. Parse failures raise SqlParserException, and unsupported
 * statement types raise SqlTypeGetException carrying the SQL text.
 */
package ys.manufacture.framework.remote.agent.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;
import com.wk.util.JSON;
import com.wk.util.JSONCaseType;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.parser.CCJSqlParserManager;
import net.sf.jsqlparser.statement.Statement;
import net.sf.jsqlparser.statement.delete.Delete;
import net.sf.jsqlparser.statement.insert.Insert;
import net.sf.jsqlparser.statement.select.Select;
import net.sf.jsqlparser.statement.update.Update;

import ys.manufacture.framework.common.bean.ExecuteMessageBean;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.SQL_STATE;
import ys.manufacture.framework.enu.SQL_TYPE;
import ys.manufacture.framework.exc.SqlParserException;
import ys.manufacture.framework.exc.SqlTypeGetException;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.jc.bean.JDBCBeanExtend;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * 执行SQL类任务
 *
 *
 */
public class SqlExecTransferModeService {
    private static final Log logger = LogFactory.getLog();
    /**
     * An instance field, so each instance must receive injection before execSQLCmd is called.
     */
    @Inject
    JDBCRCallService jdbcRCallService;

    /**
     * Same contract as the default-mode service: isbean supplies the encrypted script, paging
     * values, id, impl_type and data source, and the returned bean carries the JSON result.
     */
    public ShellBean execSQLCmd(ShellBean isbean, ShellBean osbean) {
        String sql = DESUtil.decrypt(isbean.getShell());
        logger.debug("agent[{}] connect database", isbean.getId());
        JDBCBeanExtend jdbcBean = new JDBCBeanExtend();
        DtSourceInfo dt_source_info = isbean.getDt_source_info();
        // A missing data source fails here, before any statement is split or executed.
        Assert.assertNotEmpty(dt_source_info, "dt_source_info");
        int start_num = isbean.getStart_num();
        // For example, start 0 and offset 50 give an end of 50. That value is stored as the bean's
        // end_num, and a sum of zero selects the unpaged query.
        int end_num = isbean.getOffset() + isbean.getStart_num();
        jdbcBean = getJdbcBeanExtend(dt_source_info, start_num, end_num);

        String[] sql_arry = null;
        if (!Assert.isEmpty(sql)) {
            sql_arry = sql.trim().split("\n");
        }
        List<ExecuteMessageBean> sql_rs_list = new ArrayList<>();
        ServiceData service_data = new ServiceData();
        List<ServiceData> service_list = new ArrayList<>();
        if (!Assert.isEmpty(sql_arry)) {
            for (String sql_txt : sql_arry) { //循环执行sql语句
                if (Assert.isEmpty(sql_txt)) { // a blank line holds no statement
                    continue;
                }
                ExecuteMessageBean execMsgBean = new ExecuteMessageBean();
                List<String> sql_list = new ArrayList<>();
                sql_list.add(sql_txt);
                // Only the SQL list changes between iterations; connection and paging fields stay
                // as built above.
                jdbcBean.setSql_lst(sql_list);


                // Throws on an unparseable or unsupported line, aborting the remaining statements.
                SQL_TYPE sql_type = getSqlType(sql_txt);   //判断类型
                if (sql_type == SQL_TYPE.SELECT) {

                    if (end_num != 0) {
                        // lst_num becomes total_page and dt_list the rows. An empty ret_dt adds no
                        // entry, so "result" can hold fewer entries than statements. An empty
                        // dt_list leaves tbodys and act_bk_num out of the entry.
                        JDBCResultExtendBean ret_dt = jdbcRCallService.pageForServiceDataList(jdbcBean);
                        if (!Assert.isEmpty(ret_dt)) {
                            ServiceData json_data = new ServiceData();
                            execMsgBean.setTotal_page(ret_dt.getLst_num());
                            json_data.putInt("total_page", ret_dt.getLst_num());
                            if (!Assert.isEmpty(ret_dt.getDt_list())) {
                                json_data.putBean("tbodys", ret_dt.getDt_list());
                                json_data.putInt("act_bk_num", ret_dt.getDt_list().size());
                                execMsgBean.setTbodys(ret_dt.getDt_list());
                                execMsgBean.setAct_bk_num(ret_dt.getDt_list().size());
                            }

                            execMsgBean.setSql_state(SQL_STATE.SUCCEED);
                            execMsgBean.setSql_type(SQL_TYPE.SELECT);
                            execMsgBean.setSuccess_flag(true);

                            json_data.putBean("sql_type", SQL_TYPE.SELECT);
                            json_data.putBean("sql_state", SQL_STATE.SUCCEED);
                            json_data.putBoolean("success_flag", true);

                            service_list.add(json_data);
                        }
                    } else {
                        // The full query uses the same bean, so the paging fields are still set
                        // but end_num is zero here.
                        JDBCResultExtendBean bean = jdbcRCallService.executeQuerySQL(jdbcBean);
                        List<ServiceData> result = bean.getDt_list();

                        ServiceData json_data = new ServiceData();
                        json_data.putBean("tbodys", result);
                        json_data.putInt("act_bk_num", result.size());
                        json_data.putString("sql_text", sql_txt);
                        json_data.putBean("sql_type", SQL_TYPE.SELECT);
                        json_data.putBean("sql_state", SQL_STATE.SUCCEED);
                        json_data.putBoolean("success_flag", true);

                        service_list.add(json_data);
                    }
                } else {
                    long start = System.currentTimeMillis();
                    // Runs against the single data source in jdbcBean with null as the second
                    // argument; the surrounding timestamps give the elapsed milliseconds.
                    JDBCResultExtendBean result = jdbcRCallService.executeModifySingleDB(jdbcBean, null);
                    long end = System.currentTimeMillis();
                    execMsgBean.setAct_exec_time((int) (end - start));
                    // The single result is wrapped in a one-element list to fill modify_list.
                    execMsgBean.setModify_list(new ArrayList<>(Arrays.asList(result)));

                    boolean success_flag = true;
                    execMsgBean.setSuccess_flag(success_flag);
                    execMsgBean.setSql_state(SQL_STATE.SUCCEED);
                    execMsgBean.setSql_type(sql_type);
                    if (success_flag) {
                        // The first number in rs_no is reported as the affected row count.
                        List<Integer> rs_no = result.getRs_no();
                        execMsgBean.setAct_bk_num(rs_no.get(0));   //返回的记录数更新成功条数
                    } else {
                        execMsgBean.setAct_bk_num(0);
                    }

                    //返回内容
                    ServiceData json_data = new ServiceData();
                    json_data.putInt("act_exec_time", (int) (end - start));
                    // Here modify_list holds the single result bean rather than a list.
                    json_data.putBean("modify_list", result);
                    json_data.putBoolean("success_flag", success_flag);
                    json_data.putBean("sql_state", SQL_STATE.SUCCEED);
                    json_data.putBean("sql_type", sql_type);
                    if (success_flag) {
                        List<Integer> rs_no = result.getRs_no();
                        json_data.putInt("act_bk_num", rs_no.get(0));
                    } else {
                        json_data.putInt("act_bk_num", 0);
                    }

                    service_list.add(json_data);
                }
                sql_rs_list.add(execMsgBean);
            }
        }
        // Entries follow the input line order.
        service_data.putBean("result", service_list);

        //json转换
        String json_result = JSON.fromBean(service_data, JSONCaseType.DEFAULT);
        osbean.setResult(json_result);
        osbean.setImpl_type(isbean.getImpl_type());
        osbean.setId(isbean.getId());
        osbean.setShell(sql); //脚本
        osbean.setExitStatus(0);
        osbean.setRs_flag("ok");

        osbean.setShell(DESUtil.encrypt(sql));
        //计算长度及md5
        osbean = AgentHelperUtil.getMD5Code(osbean);
        logger.debug("jdbc task end");
        return osbean;
    }

    /**
     * Copies name, URL, driver, schema, protocol, credentials, host and port from the data source.
     * The third parameter is stored as end_num, and the caller passes start plus offset there.
     */
    private static JDBCBeanExtend getJdbcBeanExtend(DtSourceInfo dt_source_info, int start_num, int offset_num) {
        JDBCBeanExtend jdbc_bean = new JDBCBeanExtend();
        jdbc_bean.setSoc_name(dt_source_info.getSoc_name());
        jdbc_bean.setJdbc_url(dt_source_info.getJdbc_url());
        jdbc_bean.setJdbc_driver(dt_source_info.getJdbc_drv());
        jdbc_bean.setJdbc_schema(dt_source_info.getJdbc_schema());
        jdbc_bean.setProtocol_type(dt_source_info.getProtocol_type());
        jdbc_bean.setRemote_passwd(dt_source_info.getRemote_passwd());
        jdbc_bean.setRemote_uname(dt_source_info.getRemote_uname());
        jdbc_bean.setSoc_ip(dt_source_info.getSoc_ip());
        jdbc_bean.setSoc_port(dt_source_info.getSoc_port());
        jdbc_bean.setKey_remote_passwd(dt_source_info.getKey_remote_passwd());
        jdbc_bean.setStart_num(start_num);
        jdbc_bean.setEnd_num(offset_num);
        return jdbc_bean;
    }

    /**
     * Calls DESUtil.docryptAllowReverse with flag false twice: first on the key with a null key,
     * then on the password using that first result as the key. The second result is trimmed of
     * surrounding whitespace.
     */
    private static String decryptPassword(String password, String key) {
        String en_key = DESUtil.docryptAllowReverse(false, null, key);
        String en_passwd = DESUtil.docryptAllowReverse(false, en_key, password).trim();
        return en_passwd;
    }

    /**
     * Returns the parsed Statement from a new parser manager; a JSQLParserException is logged and
     * rethrown as SqlParserException with SQL and REASON scene entries.
     */
    public static Statement checkSql(String sql) {
        try {
            CCJSqlParserManager parserManager = new CCJSqlParserManager();
            parserManager.parse(new StringReader(sql));
            Statement stmt = parserManager.parse(new StringReader(sql));
            return stmt;
        } catch (JSQLParserException e) {
            logger.error(e.toString(), e);
            throw new SqlParserException()
                    .addScene("SQL", "SQL语句")
                    .addScene("REASON", "语法错误");
        }
    }


    /**
     * Maps the parsed statement onto four SQL_TYPE values; any other class, e.g. a CREATE or ALTER
     * statement, throws SqlTypeGetException with the SQL attached.
     */
    public static SQL_TYPE getSqlType(String sql) {
        logger.debug("获取sql[{}]的sql类型", sql);
        Statement stmt = checkSql(sql);
        if (stmt instanceof Delete) {
            return SQL_TYPE.DELETE;
        }
        if (stmt instanceof Select) {
            return SQL_TYPE.SELECT;
        }
        if (stmt instanceof Update) {
            return SQL_TYPE.UPDATE;
        }
        if (stmt instanceof Insert) {
            return SQL_TYPE.INSERT;
        }
        throw new SqlTypeGetException().addScene("SQL", sql);
    }
}
