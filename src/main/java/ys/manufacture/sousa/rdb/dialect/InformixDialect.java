package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;

/**
 * A dialect for Informix: a schema is the table owner, metadata comes from systables and
 * syscolumns, where the type is the code coltype (256 added for NOT NULL)
 */
public class InformixDialect extends Dialect {

	private static final String TYPE_NAME = "case mod(c.coltype, 256) when 0 then 'CHAR' when 1 then 'SMALLINT' when 2 then 'INTEGER'"
			+ " when 3 then 'FLOAT' when 4 then 'SMALLFLOAT' when 5 then 'DECIMAL' when 6 then 'SERIAL' when 7 then 'DATE'"
			+ " when 8 then 'MONEY' when 10 then 'DATETIME' when 11 then 'BYTE' when 12 then 'TEXT' when 13 then 'VARCHAR'"
			+ " when 14 then 'INTERVAL' when 15 then 'NCHAR' when 16 then 'NVARCHAR' when 17 then 'INT8' when 18 then 'SERIAL8'"
			+ " when 43 then 'LVARCHAR' when 45 then 'BOOLEAN' when 52 then 'BIGINT' when 53 then 'BIGSERIAL' else 'UDT' end";

	public InformixDialect() {
		// CONCAT 只接受两个参数
		registerFunction("concat", new ConcatFunction("||"));
	}

	@Override
	public String getSchemaSql() {
		return "select distinct trim(owner) as schema_name from systables where tabid >= 100 order by 1";
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select t.tabname as table_name, m.comments as table_comment from systables t left outer join syscomments m on m.tabname = t.tabname"
				+ " where t.tabtype = 'T' and t.tabid >= 100 and t.owner = '$1' order by t.tabname";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		// DECIMAL 和 MONEY 的 collength 为 精度*256+小数位
		String sql = "select c.colname as column_name, m.comments as column_comment, " + TYPE_NAME + " as data_type, " + TYPE_NAME + " as column_type,"
				+ " c.collength as length, case when mod(c.coltype, 256) in (5, 8) then trunc(c.collength / 256) end as precision,"
				+ " case when mod(c.coltype, 256) in (5, 8) then mod(c.collength, 256) end as scale"
				+ " from systables t join syscolumns c on c.tabid = t.tabid left outer join syscolcomms m on m.tabid = c.tabid and m.colno = c.colno"
				+ " where t.owner = '$1' and t.tabname = '$2' order by c.colno";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		String sql = "select c.colname as column_name from systables t, sysconstraints k, sysindexes i, syscolumns c"
				+ " where t.owner = '$1' and t.tabname = '$2' and k.tabid = t.tabid and k.constrtype = 'P' and i.idxname = k.idxname and i.tabid = t.tabid"
				+ " and c.tabid = t.tabid and c.colno in (i.part1, i.part2, i.part3, i.part4, i.part5, i.part6, i.part7, i.part8,"
				+ " i.part9, i.part10, i.part11, i.part12, i.part13, i.part14, i.part15, i.part16)";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		// select skip 40 first 20 ...
		return "select skip " + Math.max(offset, 0) + " first " + limit + query.trim().substring("select".length());
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
