/*
 * Derby variant of DB2Dialect. It uses the "generated always as identity" clause and reports
 * sequences, limit and offset as unsupported, with no sequence query.
 */
package ys.manufacture.sousa.rdb.dialect;

public class DerbyDialect extends DB2Dialect {
	@Override
	public String getIdentityColumnString(){
		return "not null generated always as identity";
	}
	@Override
	public boolean supportsSequences() {
		return false;
	}
	@Override
	public boolean supportsLimit() {
		return false;
	}
	@Override
	public boolean supportsLimitOffset() {
		return false;
	}
	@Override
	public String getQuerySequencesString(){
		return null;
	}
}
