// Replaces the in-house com.wk.db.RowHandler: handles one row of a ResultSet.
package com.wk.db;

import java.sql.ResultSet;
import java.sql.SQLException;

public interface RowHandler {
	/** Go on with the next row. */
	int CONTINUE = 0;

	/** Stop after this row. */
	int BREAK = 1;

	/**
	 * Handles the current row of rs; rownum starts at 1. Returns CONTINUE or BREAK.
	 */
	int handleRow(ResultSet rs, int rownum) throws SQLException;
}
