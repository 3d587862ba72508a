// Replaces the in-house com.wk.db.Session: one JDBC connection of a DBSource and its transaction.
package com.wk.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import com.wk.db.dao.BeanRowMapper;
import com.wk.db.util.CloseUtil;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;

/**
 * The connection runs with auto-commit off, so a session is always inside a transaction: it
 * starts with the first statement after opening, commit or rollback. Statements run at once.
 * Closing rolls back what is not committed.
 */
public class Session {
	private static final Log logger = LogFactory.getLog();

	private final DBSource source;

	private final Connection conn;

	private boolean closed;

	Session(DBSource source, Connection conn) {
		this.source = source;
		this.conn = conn;
		try {
			conn.setAutoCommit(false);
			// a session kept open by a thread still sees what others commit (where the driver allows it)
			try {
				conn.setTransactionIsolation(Connection.TRANSACTION_READ_COMMITTED);
			} catch (SQLException e) {
				// the neo4j JDBC driver refuses every level
			}
		} catch (SQLException e) {
			throw new DBException("SYS_DB_OPEN_SESSION", e).addScene("URL", source.getUrl());
		}
	}

	public DBSource getDBSource() {
		return source;
	}

	public Connection getConnection() {
		return conn;
	}

	/**
	 * Nothing to start: the session is always inside a transaction.
	 */
	public void beginTransaction() {
	}

	/**
	 * Nothing to turn off: statements are never held back.
	 */
	public void disableLazyExecute() {
	}

	public void commit() {
		try {
			conn.commit();
		} catch (SQLException e) {
			throw new DBException("SYS_DB_COMMIT", e).addScene("URL", source.getUrl());
		}
	}

	public void rollback() {
		try {
			conn.rollback();
		} catch (SQLException e) {
			throw new DBException("SYS_DB_ROLLBACK", e).addScene("URL", source.getUrl());
		}
	}

	/**
	 * Commits; the session goes on with a new transaction.
	 */
	public void commitAndResume() {
		commit();
	}

	/**
	 * Rolls back; the session goes on with a new transaction.
	 */
	public void rollbackAndResume() {
		rollback();
	}

	public boolean isClosed() {
		return closed;
	}

	public void close() {
		if (closed) return;
		closed = true;
		try {
			conn.rollback();
		} catch (SQLException e) {
			logger.warn("rollback on close fail", e);
		}
		try {
			conn.close();
		} catch (SQLException e) {
			logger.warn("close connection fail", e);
		}
	}

	/**
	 * Runs one statement; returns its update count, or -1 when it gave rows.
	 */
	public int execute(String sql) {
		logger.debug("execute sql=[{}]", sql);
		Statement st = null;
		try {
			st = conn.createStatement();
			return st.execute(sql) ? -1 : st.getUpdateCount();
		} catch (SQLException e) {
			throw new DBException("SYS_DB_SQL_EXECUTE", e).addScene("SQL", sql);
		} finally {
			CloseUtil.close(st);
		}
	}

	public DBIterator<ServiceData> queryForServiceDataIterator(String sql) {
		return iterate(sql, null, ServiceData.class);
	}

	public List<ServiceData> queryForServiceDataList(String sql) {
		return list(sql, null, ServiceData.class, 0, -1);
	}

	/**
	 * The rows after row start up to and including row end (rows counted from 1).
	 */
	public List<ServiceData> pageForServiceDataList(String sql, int start, int end) {
		return list(sql, null, ServiceData.class, start, end - start);
	}

	public <T> DBIterator<T> queryForBeanIterator(String sql, Class<T> type) {
		return iterate(sql, null, type);
	}

	<T> DBIterator<T> iterate(String sql, List<Object> params, Class<T> type) {
		PreparedStatement ps = prepare(sql, params);
		try {
			return new RowIterator<T>(ps.executeQuery(), new BeanRowMapper<T>(source, sql, type));
		} catch (SQLException e) {
			CloseUtil.close(ps);
			throw new DBException("SYS_DB_SQL_QUERY", e).addScene("SQL", sql).addScene("PARAMS", params);
		}
	}

	/**
	 * Rows from index first (from 0); count < 0 reads all.
	 */
	<T> List<T> list(String sql, List<Object> params, Class<T> type, int first, int count) {
		if (count == 0) return new ArrayList<T>();
		PreparedStatement ps = prepare(sql, params);
		ResultSet rs = null;
		try {
			if (count >= 0) ps.setMaxRows(Math.max(first, 0) + count);
			rs = ps.executeQuery();
			BeanRowMapper<T> mapper = new BeanRowMapper<T>(source, sql, type);
			List<T> rows = new ArrayList<T>();
			for (int i = 0; rs.next(); i++) {
				if (i >= first) rows.add(mapper.mapRow(rs));
			}
			return rows;
		} catch (SQLException e) {
			throw new DBException("SYS_DB_SQL_QUERY", e).addScene("SQL", sql).addScene("PARAMS", params);
		} finally {
			if (rs != null) CloseUtil.close(rs);
			else CloseUtil.close(ps);
		}
	}

	int update(String sql, List<Object> params) {
		PreparedStatement ps = prepare(sql, params);
		try {
			return ps.executeUpdate();
		} catch (SQLException e) {
			throw new DBException("SYS_DB_SQL_UPDATE", e).addScene("SQL", sql).addScene("PARAMS", params);
		} finally {
			CloseUtil.close(ps);
		}
	}

	private PreparedStatement prepare(String sql, List<Object> params) {
		if (closed) throw new DBException("SYS_DB_SESSION_CLOSED").addScene("SQL", sql);
		logger.debug("sql=[{}] params={}", sql, params);
		PreparedStatement ps = null;
		try {
			ps = conn.prepareStatement(sql);
			if (params != null) {
				for (int i = 0; i < params.size(); i++) {
					ps.setObject(i + 1, DBValue.toJdbc(params.get(i)));
				}
			}
			return ps;
		} catch (SQLException e) {
			CloseUtil.close(ps);
			throw new DBException("SYS_DB_SQL_PREPARE", e).addScene("SQL", sql).addScene("PARAMS", params);
		}
	}

	@Override
	public String toString() {
		return "Session[" + source + (closed ? ", closed]" : "]");
	}
}
