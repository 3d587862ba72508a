/*
 * Decrypts the SQL text carried by the input bean and runs it one line at a time against the
 * database reached through the injected AgentSQLDaoService. Each line is classified by getSqlType,
 * which parses it with JSqlParser through checkSql. SELECTs run either paged or in full, and every
 * other type runs as a modify call. Each statement yields one ServiceData entry in a list stored
 * under "result". That map is serialized to JSON and set on the output bean together with the
 * re-encrypted SQL, then handed to AgentHelperUtil.getMD5Code. A line that fails to parse, or
 * parses to a type other than select, insert, update or delete, throws
 * CorsManagerSystemErrorException and ends the whole call.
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
import java.util.List;
import java.util.Map;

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
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.dao.AgentSQLDaoService;
import ys.manufacture.framework.remote.agent.util.AgentHelperUtil;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;

/**
 * 执行SQL类任务
 *
 *
 */
public class SqlExecDefaultModeService {
    private static final Log logger = LogFactory.getLog();
    /**
     * Static, so one DAO is shared by every instance; injection must have happened before
     * execSQLCmd runs.
     */
    @Inject
    static AgentSQLDaoService service;

    /**
     * Reads the encrypted script, id, start_num, offset and impl_type from isbean, fills osbean
     * with the JSON result, and returns the bean that getMD5Code gives back.
     */
    public ShellBean execSQLCmd(ShellBean isbean, ShellBean osbean) {
        String sql = DESUtil.decrypt(isbean.getShell());
        logger.debug("agent[{}] connect database [{}]", isbean.getId(),sql);
        JDBCBean jdbcBean = new JDBCBean();
        String[] sql_arry = null;
        if (!Assert.isEmpty(sql)) {
            // Each line must hold one complete statement; a statement spread over two lines
            // reaches the parser as two fragments and throws. For example, "select 1\n\nupdate t
            // set a=1" yields three entries, and the blank middle one is skipped below.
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
                // jdbcBean is reused for every line, so its SQL list is replaced here to hold only
                // the current statement before the modify branch reads it.
                jdbcBean.setSql_lst(sql_list);


                SQL_TYPE sql_type = getSqlType(sql_txt);   //判断类型
                if (sql_type == SQL_TYPE.SELECT) {
                    int start_num = isbean.getStart_num();
                    // The page end is start plus offset, e.g. start 10 and offset 20 give rows 10
                    // to 30; only a sum of zero selects the unpaged query below.
                    int end_num = isbean.getOffset() + isbean.getStart_num();
                    if (end_num != 0) {
                        Map<Integer, List<ServiceData>> result_map = service.executeQuerySQLPage(sql_txt, start_num, end_num);
                        ServiceData json_data = new ServiceData();
                        // The map is keyed by total page count; both loops keep the last entry
                        // they visit, so a single-entry map supplies its count and its rows.
                        for (Integer key : result_map.keySet()) {
                            execMsgBean.setTotal_page(key);
                            json_data.putInt("total_page", key);
                        }
                        for (Map.Entry<Integer, List<ServiceData>> mapdt : result_map.entrySet()) {
                            json_data.putBean("tbodys", mapdt.getValue());
                            json_data.putInt("act_bk_num", mapdt.getValue().size());
                            execMsgBean.setTbodys(mapdt.getValue());
                            execMsgBean.setAct_bk_num(mapdt.getValue().size());
                        }

                        execMsgBean.setSql_state(SQL_STATE.SUCCEED);
                        execMsgBean.setSql_type(SQL_TYPE.SELECT);
                        execMsgBean.setSuccess_flag(true);

                        json_data.putBean("sql_type", SQL_TYPE.SELECT);
                        json_data.putBean("sql_state", SQL_STATE.SUCCEED);
                        json_data.putBoolean("success_flag", true);

                        service_list.add(json_data);
                    } else {
                        // Unlike the paged branch, this entry also echoes the statement as
                        // "sql_text".
                        List<ServiceData> result = service.executeQuerySQL(sql_txt);
                        logger.debug("sqlAgent result = {}, {}", result, result.size());
                        ServiceData json_data = new ServiceData();
                        json_data.putBean("tbodys", result);
                        json_data.putInt("act_bk_num", result.size());
                        json_data.putString("sql_text", sql_txt);
                        json_data.putBean("sql_type", SQL_TYPE.SELECT);
                        json_data.putBean("sql_state", SQL_STATE.SUCCEED);
                        json_data.putBoolean("success_flag", true);

                        service_list.add(json_data);
                    }
                } else {//修改
                    List<JDBCBean> input_list = new ArrayList<>();
                    input_list.add(jdbcBean);
                    // Elapsed milliseconds around the modify call, narrowed to int for
                    // act_exec_time.
                    long start = System.currentTimeMillis();
                    List<JDBCResultExtendBean> result = service.executeModifySQL(input_list);
                    long end = System.currentTimeMillis();
                    execMsgBean.setAct_exec_time((int) (end - start));
                    execMsgBean.setModify_list(result);

                    boolean success_flag = true;
                    execMsgBean.setSuccess_flag(success_flag);
                    execMsgBean.setSql_state(SQL_STATE.SUCCEED);
                    execMsgBean.setSql_type(sql_type);
                    // The first number of the first result's rs_no is reported as the affected row
                    // count; an empty result list reports 0.
                    if (success_flag && result.size() > 0) {
                        List<Integer> rs_no = result.get(0).getRs_no();
                        execMsgBean.setAct_bk_num(rs_no.get(0));   //返回的记录数更新成功条数
                    } else {
                        execMsgBean.setAct_bk_num(0);
                    }

                    //返回内容
                    ServiceData json_data = new ServiceData();
                    json_data.putInt("act_exec_time", (int) (end - start));
                    json_data.putBean("modify_list", result);
                    json_data.putBoolean("success_flag", success_flag);
                    json_data.putBean("sql_state", SQL_STATE.SUCCEED);
                    json_data.putBean("sql_type", sql_type);
                    if (success_flag && result.size() > 0) {
                        List<Integer> rs_no = result.get(0).getRs_no();
                        json_data.putInt("act_bk_num", rs_no.get(0));
                    } else {
                        json_data.putInt("act_bk_num", 0);
                    }

                    service_list.add(json_data);
                }
                sql_rs_list.add(execMsgBean);
            }
        }
        // One entry per non-blank line, in input order.
        service_data.putBean("result", service_list);

        //json转换
        String json_result = JSON.fromBean(service_data, JSONCaseType.DEFAULT);
        osbean.setResult(json_result);
        osbean.setImpl_type(isbean.getImpl_type());
        osbean.setId(isbean.getId());
        osbean.setShell(sql); //脚本
        osbean.setExitStatus(0);
        osbean.setRs_flag("ok");

        // The returned script is the re-encrypted statement text, the same form that arrived in
        // isbean.
        osbean.setShell(DESUtil.encrypt(sql));
        //计算长度及md5
        osbean = AgentHelperUtil.getMD5Code(osbean);
        logger.debug("jdbc task end");
        return osbean;
    }

    /**
     * Only four statement classes are recognised; anything else, e.g. "create table t(a int)",
     * throws APP_PROBLEM_SQL_TYPE_GET.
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
        throw new CorsManagerSystemErrorException("APP_PROBLEM_SQL_TYPE_GET");
    }

    /**
     * Returns the parsed Statement from a fresh parser manager; a JSQLParserException is logged
     * and rethrown as CorsManagerSystemErrorException with APP_PROBLEM_SQL_PARSER.
     */
    public static Statement checkSql(String sql) {
        try {
            CCJSqlParserManager parserManager = new CCJSqlParserManager();
            parserManager.parse(new StringReader(sql));
            Statement stmt = parserManager.parse(new StringReader(sql));
            return stmt;
        } catch (JSQLParserException e) {
            logger.error(e.toString(), e);
            throw new CorsManagerSystemErrorException("APP_PROBLEM_SQL_PARSER");
        }
    }
}
