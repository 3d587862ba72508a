// Replaces the in-house com.wk.db.dao.SingleRowMapperHandler: maps rows one at a time.
package com.wk.db.dao;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.wk.db.DBException;
import com.wk.db.RowHandler;

/**
 * Keeps the object of the last row handled. With first_only the rows stop after the first; with
 * unique a second row is an error.
 */
public class SingleRowMapperHandler<T> implements RowHandler {

	private final BeanRowMapper<T> mapper;

	private final boolean first_only;

	private final boolean unique;

	private T result;

	public SingleRowMapperHandler(BeanRowMapper<T> mapper, boolean first_only, boolean unique) {
		this.mapper = mapper;
		this.first_only = first_only;
		this.unique = unique;
	}

	@Override
	public int handleRow(ResultSet rs, int rownum) throws SQLException {
		if (unique && rownum > 1) {
			throw new DBException("SYS_DB_MORE_THAN_ONE_ROW").addScene("SQL", mapper.getSql());
		}
		result = mapper.mapRow(rs);
		return first_only ? BREAK : CONTINUE;
	}

	public T getResult() {
		return result;
	}

	@Override
	public String toString() {
		return "SingleRowMapperHandler[" + mapper.getSql() + "]";
	}
}
