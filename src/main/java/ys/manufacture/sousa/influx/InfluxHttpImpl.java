/*
 * Runs InfluxQL statements against one server through a client from InfluxDBFactory, opening a
 * fresh connection for each query and closing it in the finally block. The constructor only stores
 * the server address, account and default database, so no connection opens until a query runs.
 * getDatabases uses the default database, while getTables and getColumns name the database on each
 * call.
 */
package ys.manufacture.sousa.influx;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import org.influxdb.InfluxDB;
import org.influxdb.InfluxDBFactory;
import org.influxdb.dto.Query;
import org.influxdb.dto.QueryResult;

public class InfluxHttpImpl {
    private static final Log logger = LogFactory.getLog();


    private String url;
    private String username;
    private String password;
    private String database;

    /**
     * Non-null only while a query runs; it is set back to null after each close so that
     * influxDbBuild connects again next time.
     */
    private InfluxDB influxDB;

    public InfluxHttpImpl(String url,String username,String password,String database){
        this.url = url;
        this.username = username;
        this.password = password;
        this.database = database;
    }

    private InfluxDB influxDbBuild() {
        logger.info("连接时序数据库{[]}",url,database);
        if (influxDB == null) {
            influxDB = InfluxDBFactory.connect(url, username, password);
        }
        logger.info("连接时序数据库成功");

        return influxDB;

    }

    public QueryResult query(String command) {
        return query(command,database);
    }
    /**
     * The database argument replaces the default for this call only; an exception from connect or
     * query still reaches the caller, after the client has been closed.
     */
    public QueryResult query(String command, String database) {
        QueryResult rs = null;
        try {
            influxDB = influxDbBuild();
            rs = influxDB.query(new Query(command, database));
        } finally {
            // the client is closed after each query, so the next query must build a new one
            if (influxDB != null) {
                influxDB.close();
                influxDB = null;
            }
        }
        return rs;
    }

    public QueryResult getDatabases() {
        return query("show databases");
    }

    public QueryResult getTables(String databases) {
        return query("show measurements",databases);

    }


    public QueryResult getColumns(String databases, String tableName) {
        return query(String.format("show SERIES  FROM \"%s\"", tableName),databases);
    }
}
