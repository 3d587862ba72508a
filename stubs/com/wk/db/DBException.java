// Replaces the in-house com.wk.db.DBException: a database error with an error code and scene values.
package com.wk.db;

import com.wk.lang.SystemException;

public class DBException extends SystemException {
	private static final long serialVersionUID = 1L;

	public DBException(String code) {
		super(code);
	}

	public DBException(String code, Throwable cause) {
		super(code, cause);
	}

	@Override
	public DBException addScene(String name, Object value) {
		super.addScene(name, value);
		return this;
	}
}
