package ys.manufacture.framework.remote.jc.service;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.wk.sdo.ServiceData;

import ys.manufacture.framework.enu.SQL_STATE;
import ys.manufacture.framework.enu.TX_TYPE;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCBeanExtend;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;

/**
 * Runs against MariaDB (database manufacture) and PostgreSQL (database postgres) on 127.0.0.1.
 */
public class JDBCRCallServiceTest {

    private final JDBCRCallService svc = new JDBCRCallService();

    private static JDBCBeanExtend maria(String... sql) {
        JDBCBeanExtend bean = new JDBCBeanExtend();
        bean.setSoc_name("remote_test_mariadb");
        bean.setJdbc_driver("org.mariadb.jdbc.Driver");
        bean.setJdbc_url("jdbc:mariadb://127.0.0.1:3306/manufacture");
        bean.setRemote_uname("root");
        bean.setRemote_passwd("");
        bean.setIs_decrypt(false);
        bean.setSql_lst(new ArrayList<String>(Arrays.asList(sql)));
        return bean;
    }

    private static List<String> names(List<ServiceData> rows) {
        List<String> names = new ArrayList<String>();
        for (ServiceData row : rows) {
            names.add(row.getString("name"));
        }
        return names;
    }

    @Before
    public void createTable() {
        JDBCResultExtendBean rs = svc.executeModifySingleDB(maria("drop table if exists remote_test_t",
                "create table remote_test_t (id int primary key, name varchar(20))",
                "insert into remote_test_t values (1,'a'),(2,'b'),(3,'c'),(4,'d')"), null);
        assertEquals(SQL_STATE.SUCCEED, rs.getSql_state());
        assertEquals(Integer.valueOf(4), rs.getRs_no().get(2));
    }

    @Test
    public void queryAndPage() {
        assertEquals(Arrays.asList("a", "b", "c", "d"),
                names(svc.executeQuerySQL(maria("select name from remote_test_t order by id;")).getDt_list()));
        JDBCBeanExtend page = maria("select name from remote_test_t order by id");
        page.setStart_num(1);
        page.setEnd_num(3);
        JDBCResultExtendBean rs = svc.pageForServiceDataList(page);
        assertEquals(4, rs.getLst_num());
        assertEquals(Arrays.asList("b", "c"), names(rs.getDt_list()));
    }

    @Test
    public void wholeTransactionRollsBackOnFailure() {
        List<JDBCResultExtendBean> rs = svc.executeModifyMultiDB(Arrays.<JDBCBean>asList(
                maria("update remote_test_t set name='x' where id=1"),
                maria("insert into remote_test_t values (2,'dup')")), TX_TYPE.WHOLE);
        assertEquals(SQL_STATE.SUCCEED, rs.get(0).getSql_state());
        assertEquals(SQL_STATE.FAILED, rs.get(1).getSql_state());
        assertEquals(1, rs.get(1).getCount());
        assertEquals(Arrays.asList("a"),
                names(svc.executeQuerySQL(maria("select name from remote_test_t where id=1")).getDt_list()));
    }

    @Test
    public void procedureReturnsOutParam() {
        svc.executeModifySingleDB(maria("drop function if exists remote_test_f",
                "create function remote_test_f(x int) returns int deterministic return x * 2"), null);
        JDBCResultExtendBean rs = svc.executeProcedure(maria("?= call remote_test_f(21)"));
        assertEquals("42", rs.getDt_list().get(0).getString("OUT_PARAM1"));
    }

    @Test
    public void queryOnPostgres() {
        JDBCBeanExtend pg = new JDBCBeanExtend();
        pg.setSoc_name("remote_test_pg");
        pg.setJdbc_driver("org.postgresql.Driver");
        pg.setJdbc_url("jdbc:postgresql://127.0.0.1:5432/postgres");
        pg.setRemote_uname("postgres");
        pg.setRemote_passwd("");
        pg.setIs_decrypt(false);
        pg.setSql_lst(Arrays.asList("select current_database() as name"));
        assertEquals(Arrays.asList("postgres"), names(svc.executeQuerySQL(pg).getDt_list()));
    }
}
