/*
 * Runs test SQL against the manufacture database with plain JDBC, outside the application's
 * transactions. update returns the affected row count, and column collects the first column of a
 * query as strings; both go through prepare for binding. Each call opens and closes its own
 * connection, which JDBC starts in auto-commit mode, so every change is visible to the services
 * under test at once.
 */
package ys.manufacture.sousa.intelligent;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows made for the tries, in database manufacture; values bound as JDBC parameters.
 */
public final class TryRows {

	private static final String URL = "jdbc:mysql://127.0.0.1:3306/manufacture?useUnicode=true&characterEncoding=utf8";

	private TryRows() {
	}

	public static int update(String sql, Object... args) throws SQLException {
		try (Connection c = DriverManager.getConnection(URL, "root", ""); PreparedStatement ps = prepare(c, sql, args)) {
			return ps.executeUpdate();
		}
	}

	/** The first column of every row, as text. */
	public static List<String> column(String sql, Object... args) throws SQLException {
		List<String> values = new ArrayList<String>();
		try (Connection c = DriverManager.getConnection(URL, "root", ""); PreparedStatement ps = prepare(c, sql, args);
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				values.add(rs.getString(1));
			}
		}
		return values;
	}

	private static PreparedStatement prepare(Connection c, String sql, Object... args) throws SQLException {
		PreparedStatement ps = c.prepareStatement(sql);
		for (int i = 0; i < args.length; i++) {
			// JDBC parameters are 1-based, so args[0] binds to the first "?".
			ps.setObject(i + 1, args[i]);
		}
		return ps;
	}
}
