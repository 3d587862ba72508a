/*
 * Exercises JDBCRCallService on a MariaDB source: query, paging, semicolon handling, a transaction
 * over several beans, and a stored function. TrySources.create runs once before the class. Each
 * test then starts from a fresh table, remote_test_t, holding ids 1 to 4 with names a to d, and
 * the table is dropped after the test. Every SQL bean comes from maria(), so the service must be
 * fetched before any statement is built.
 */
package ys.manufacture.framework.remote.jc.service;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.wk.sdo.ServiceData;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.enu.SQL_STATE;
import ys.manufacture.framework.enu.TX_TYPE;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCBeanExtend;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.sousa.designer.service.TrySources;

/**
 * Runs on the DT_SOURCE row saTryMaria (MariaDB database sa_try), read by createJDBCBean.
 */
public class JDBCRCallServiceTest extends AppTestBase {

    /**
     * Fetched in createTable before maria is first used, since maria calls createJDBCBean on it.
     */
    private JDBCRCallService svc;

    /**
     * Builds a new bean per call; each argument becomes one statement of sql_lst, run in the given
     * order.
     */
    private JDBCBean maria(String... sql) {
        JDBCBean bean = svc.createJDBCBean("saTryMaria");
        bean.setSql_lst(new ArrayList<String>(Arrays.asList(sql)));
        return bean;
    }

    /**
     * Reads the name column of each row, keeping row order, so results can be compared with a
     * plain list.
     */
    private static List<String> names(List<ServiceData> rows) {
        List<String> names = new ArrayList<String>();
        for (ServiceData row : rows) {
            names.add(row.getString("name"));
        }
        return names;
    }

    @BeforeClass
    public static void trySources() throws Exception {
        TrySources.create();
    }

    @Before
    public void createTable() {
        svc = BeanTool.getBeanByClzz(JDBCRCallService.class);
        JDBCResultExtendBean rs = svc.executeModifySingleDB(maria("drop table if exists remote_test_t",
                "create table remote_test_t (id int primary key, name varchar(20))",
                "insert into remote_test_t values (1,'a'),(2,'b'),(3,'c'),(4,'d')"), null);
        assertEquals(SQL_STATE.SUCCEED, rs.getSql_state());
        // rs_no holds one entry per statement; index 2 is the insert, which added 4 rows.
        assertEquals(Integer.valueOf(4), rs.getRs_no().get(2));
    }

    @After
    public void dropTable() {
        // sa_try keeps only the tables of the designer tries
        svc.executeModifySingleDB(maria("drop table if exists remote_test_t"), null);
    }

    @Test
    public void queryAndPage() {
        assertEquals(Arrays.asList("a", "b", "c", "d"),
                names(svc.executeQuerySQL(maria("select name from remote_test_t order by id;")).getDt_list()));
        JDBCBeanExtend page = svc.createJDBCExtendBean("saTryMaria");
        page.setSql_lst(Arrays.asList("select name from remote_test_t order by id"));
        // With start 1 and end 3 the page holds the rows at zero-based positions 1 and 2, b and c,
        // while lst_num still reports all 4 rows.
        page.setStart_num(1);
        page.setEnd_num(3);
        JDBCResultExtendBean rs = svc.pageForServiceDataList(page);
        assertEquals(4, rs.getLst_num());
        assertEquals(Arrays.asList("b", "c"), names(rs.getDt_list()));
    }

    @Test
    public void onlyTheClosingSemicolonIsDropped() {
        // The semicolon inside the quoted value stays; only the final " ;" is removed before
        // execution.
        svc.executeModifySingleDB(maria("insert into remote_test_t values (5,'e;f') ;"), null);
        assertEquals(Arrays.asList("e;f"),
                names(svc.executeQuerySQL(maria("select name from remote_test_t where name='e;f';")).getDt_list()));
    }

    @Test
    public void wholeTransactionRollsBackOnFailure() {
        // TX_TYPE.WHOLE ties both beans to one outcome: the update of id 1 succeeds, then the
        // insert of id 2 breaks the primary key.
        List<JDBCResultExtendBean> rs = svc.executeModifyMultiDB(Arrays.asList(
                maria("update remote_test_t set name='x' where id=1"),
                maria("insert into remote_test_t values (2,'dup')")), TX_TYPE.WHOLE);
        assertEquals(SQL_STATE.SUCCEED, rs.get(0).getSql_state());
        assertEquals(SQL_STATE.FAILED, rs.get(1).getSql_state());
        assertEquals(1, rs.get(1).getCount());
        // Name a is still there for id 1, showing the successful update was rolled back with the
        // failed insert.
        assertEquals(Arrays.asList("a"),
                names(svc.executeQuerySQL(maria("select name from remote_test_t where id=1")).getDt_list()));
    }

    @Test
    public void procedureReturnsOutParam() {
        svc.executeModifySingleDB(maria("drop function if exists remote_test_f",
                "create function remote_test_f(x int) returns int deterministic return x * 2"), null);
        // With the "?= call" form, the function result comes back as the string OUT_PARAM1 of the
        // first row, here 21 * 2 = 42.
        JDBCResultExtendBean rs = svc.executeProcedure(maria("?= call remote_test_f(21)"));
        assertEquals("42", rs.getDt_list().get(0).getString("OUT_PARAM1"));
    }
}
