// Replaces the in-house com.wk.db.util.CloseUtil: closes JDBC resources quietly.
package com.wk.db.util;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

public final class CloseUtil {
	private static final Log logger = LogFactory.getLog();

	private CloseUtil() {
	}

	/**
	 * Closes rs and its statement; a failure is only logged.
	 */
	public static void close(ResultSet rs) {
		if (rs == null) return;
		try {
			Statement st = rs.getStatement();
			rs.close();
			close(st);
		} catch (SQLException e) {
			logger.warn("close ResultSet fail", e);
		}
	}

	public static void close(Statement st) {
		if (st == null) return;
		try {
			st.close();
		} catch (SQLException e) {
			logger.warn("close Statement fail", e);
		}
	}
}
