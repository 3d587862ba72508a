/*
 * Runs one InfluxQL statement against the named database and returns its parsed reply.
 */
package ys.manufacture.sousa.influx.connect;

import java.io.IOException;

import ys.manufacture.sousa.influx.jsonbase.QueryResult;

public interface QueryInfluxDB {
      QueryResult query(String database, String cql) throws IOException;
}
