// Part of the com.wk.db replacement: hands out the connections of a DBSource.
package com.wk.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * With db.jdbc.pool=pool the connections come from a pool (closing one gives it back), else each
 * is a new connection.
 */
public class ConnectionPool {

	private final DBSource source;

	private final org.apache.tomcat.jdbc.pool.DataSource pool;

	ConnectionPool(DBSource source, String driver, boolean pooled) {
		this.source = source;
		if (pooled) {
			pool = new org.apache.tomcat.jdbc.pool.DataSource();
			pool.setDriverClassName(driver);
			pool.setUrl(source.getUrl());
			pool.setUsername(source.getUser());
			pool.setPassword(source.getPassword());
			// a connection the server closed while idle is dropped, not handed out
			pool.setTestOnBorrow(true);
		} else {
			pool = null;
			try {
				Class.forName(driver);
			} catch (ClassNotFoundException e) {
				throw new DBException("SYS_DB_DRIVER_NOT_FOUND", e).addScene("DRIVER", driver);
			}
		}
	}

	public Connection getConnection() {
		try {
			Connection conn = pool != null ? pool.getConnection()
					: DriverManager.getConnection(source.getUrl(), source.getUser(), source.getPassword());
			if (source.getSchema() != null) conn.setSchema(source.getSchema());
			return conn;
		} catch (SQLException e) {
			throw new DBException("SYS_DB_GET_CONNECTION", e).addScene("URL", source.getUrl());
		}
	}

	void close() {
		if (pool != null) pool.close();
	}
}
