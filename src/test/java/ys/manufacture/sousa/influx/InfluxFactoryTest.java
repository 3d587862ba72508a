/*
 * Tests the InfluxDB clients reached through a DT_SOURCE row. Before each test the InfluxDB
 * database is dropped and recreated with two furnace points, at 1000 s and 2000 s after the epoch.
 * The source row influx_try is then replaced and committed so the clients can look it up. One test
 * uses the InfluxHttpImpl from InfluxFactory for databases, measurements, series and a query. The
 * other uses HttpQueryInfluxDB.query1 with the credentials stored on the source.
 */
package ys.manufacture.sousa.influx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import java.util.concurrent.TimeUnit;

import org.influxdb.InfluxDB;
import org.influxdb.InfluxDBFactory;
import org.influxdb.dto.Point;
import org.influxdb.dto.Query;
import org.influxdb.dto.QueryResult;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.sousa.influx.connect.HttpQueryInfluxDB;

/**
 * Two points written to the InfluxDB of .ci/influx-kafka.sh, read back through the data source
 * influx_try (DT_SOURCE) that names it.
 */
public class InfluxFactoryTest extends AppTestBase {

    private static final String SOC = "influx_try";
    private static final String DB = "influx_try";

    @Autowired
    private HttpQueryInfluxDB httpQuery;

    @Before
    public void writePointsAndSource() {
        InfluxDB influx = InfluxDBFactory.connect("http://127.0.0.1:8086", "cms", "cms");
        try {
            // Dropping and recreating empties the database, so each test sees exactly the two
            // points written below.
            influx.query(new Query("DROP DATABASE " + DB, ""));
            influx.query(new Query("CREATE DATABASE " + DB, ""));
            // Explicit timestamps fix the returned times: 1000 s is 00:16:40 and 2000 s is
            // 00:33:20 on the epoch day.
            influx.write(DB, "autogen", Point.measurement("furnace").time(1000, TimeUnit.SECONDS)
                    .tag("line", "L1").addField("temp", 801.5).build());
            influx.write(DB, "autogen", Point.measurement("furnace").time(2000, TimeUnit.SECONDS)
                    .tag("line", "L1").addField("temp", 802.5).build());
        } finally {
            // Closes the client even when a write fails.
            influx.close();
        }
        DtSourceInfo info = new DtSourceInfo();
        info.setSoc_name(SOC);
        info.setJdbc_url("http://127.0.0.1:8086");
        info.setJdbc_schema(DB);
        info.setRemote_uname("cms");
        // Both credential fields are stored in DESUtil's reversible form, and the password is
        // encrypted under the key held in key_remote_passwd.
        info.setKey_remote_passwd(DESUtil.docryptAllowReverse(true, null, "k3y4Try1"));
        info.setRemote_passwd(DESUtil.docryptAllowReverse(true, "k3y4Try1", "cms"));
        info.setRcd_state(RCD_STATE.NORMAL);
        SessionHandle handle = new SessionHandle();
        try {
            DtSourceDaoService dao = BeanTool.getBeanByClzz(DtSourceDaoService.class);
            // Delete before insert, so a row left by an earlier run doesn't clash with this one.
            dao.deleteBySocName(SOC);
            dao.insertInfo(info);
            // Committed rather than rolled back; the row stays until the next run deletes it.
            DBTransaction.get().commit(handle);
        } finally {
            // Sessions are closed whether or not the commit succeeds.
            DBTransaction.get().closeAllSession(handle, true);
        }
    }

    @Test
    public void clientOfDataSourceListsAndQueriesPoints() {
        InfluxHttpImpl influx = InfluxFactory.getInflux(SOC);
        // Other databases may be listed too, so only containment is checked.
        assertTrue(influx.getDatabases().getResults().get(0).getSeries().get(0).getValues().toString().contains(DB));
        assertEquals("[[furnace]]", influx.getTables(DB).getResults().get(0).getSeries().get(0).getValues().toString());
        // The series list names the measurement together with its tag set, line=L1.
        assertEquals("[[furnace,line=L1]]", influx.getColumns(DB, "furnace").getResults().get(0).getSeries().get(0).getValues().toString());
        QueryResult.Series points = influx.query("select temp, line from furnace").getResults().get(0).getSeries().get(0);
        assertEquals("[time, temp, line]", points.getColumns().toString());
        // The time column comes first, then the selected field and tag in order, with timestamps
        // in RFC 3339 form.
        assertEquals("[[1970-01-01T00:16:40Z, 801.5, L1], [1970-01-01T00:33:20Z, 802.5, L1]]", points.getValues().toString());
    }

    @Test
    public void query1ReadsPointsWithDataSourceCredentials() throws Exception {
        ys.manufacture.sousa.influx.jsonbase.QueryResult.Series points = httpQuery
                .query1(SOC, "select temp from furnace where line = 'L1'").getResults().get(0).getSeries().get(0);
        assertEquals("furnace", points.getName());
        // Only temp was selected, so each value row holds a time and a temperature.
        assertEquals("[[1970-01-01T00:16:40Z, 801.5], [1970-01-01T00:33:20Z, 802.5]]", points.getValues().toString());
    }
}
