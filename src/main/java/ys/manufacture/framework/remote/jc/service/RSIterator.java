/*
 * Adapts a JDBC ResultSet to an iterator. Each tryNext advances the cursor, lets the
 * SingleRowMapperHandler map the row, and returns the handler's result; closeReally closes the
 * ResultSet. tryNext returns null when rows run out. After the handler answers BREAK, the row just
 * mapped is still returned, but later calls return null.
 */
package ys.manufacture.framework.remote.jc.service;

import com.wk.db.DBException;
import com.wk.db.DBIterator;
import com.wk.db.RowHandler;
import com.wk.db.dao.SingleRowMapperHandler;
import com.wk.db.util.CloseUtil;
import com.wk.lang.IteratorBase;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.sql.ResultSet;
import java.sql.SQLException;

class RSIterator<T> extends IteratorBase<T> implements DBIterator<T>{
	private static final Log logger = LogFactory.getLog();

	
	protected final ResultSet rs;
	
	protected final SingleRowMapperHandler<T> rh;
	
	private boolean hasNext = true;
	
	/**
	 * Row numbers passed to the handler start at 1 and grow by one per row read.
	 */
	private int rownum = 1;

	public RSIterator(SingleRowMapperHandler<T> rh, ResultSet rs) {
		this.rh = rh;
		this.rs = rs;
	}

	protected T tryNext() {
		if(!hasNext) return null;
		
		try {
			long start = 0;
			long time = 0;

			// Timing is measured and logged only when performance logging is enabled.
			if(logger.isPerfEnabled()) start = System.nanoTime();
			
			if(!rs.next()) return null;
			
			if(rh.handleRow(rs,  rownum++) == RowHandler.BREAK){
				hasNext = false;
			}
			
			if(logger.isPerfEnabled()){
				time = System.nanoTime() - start;
				logger.plog("Get one row time:", time);
			}
		} catch (SQLException e) {
			// Cursor errors are rethrown as DBException, with the handler attached as a scene.
			throw new DBException("SYS_DB_SQL_QUERY_NEXT", e)
				.addScene("RowHandler", rh);
		}
		return (T) rh.getResult();
	}

	protected void closeReally() {
		CloseUtil.close(rs);
	}
}
