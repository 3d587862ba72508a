// Part of the com.wk.db replacement: the DBIterator over an open ResultSet.
package com.wk.db;

import java.sql.ResultSet;
import java.sql.SQLException;

import com.wk.db.dao.BeanRowMapper;
import com.wk.db.util.CloseUtil;
import com.wk.lang.IteratorBase;

/**
 * Closing it closes the ResultSet and its statement.
 */
class RowIterator<T> extends IteratorBase<T> implements DBIterator<T> {

	private final ResultSet rs;

	private final BeanRowMapper<T> mapper;

	RowIterator(ResultSet rs, BeanRowMapper<T> mapper) {
		this.rs = rs;
		this.mapper = mapper;
	}

	@Override
	protected T tryNext() {
		try {
			return rs.next() ? mapper.mapRow(rs) : null;
		} catch (SQLException e) {
			throw new DBException("SYS_DB_SQL_QUERY_NEXT", e).addScene("SQL", mapper.getSql());
		}
	}

	@Override
	protected void closeReally() {
		CloseUtil.close(rs);
	}
}
