package ys.manufacture.sousa.rdb.dialect;

/**
 * A dialect for Firebird: the InterBase catalog, paged with first/skip
 */
public class FirebirdDialect extends InterbaseDialect {

	@Override
	public String getLimitString(String query, int offset, int limit) {
		// select first 20 skip 40 ...
		return "select first " + limit + " skip " + Math.max(offset, 0) + query.trim().substring("select".length());
	}
}
