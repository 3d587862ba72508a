/*
 * Builds Sybase ASE metadata queries as SQL text and registers how to_date and concat are written.
 * Each query method fills a template with StringUtil.replace after escapeLiteral has doubled the
 * quotes in the schema and table names. The caller gets one finished SQL string to run.
 */
package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;
import ys.manufacture.sousa.rdb.dialect.function.OneParamReturnFunction;

/**
 * A dialect for Sybase ASE: a schema is the owning user, metadata comes from sysobjects and
 * syscolumns, and there are no table or column comments. Paged queries are not supported.
 */
public class SybaseDialect extends Dialect {

	public SybaseDialect() {
		registerFunction("to_date", new OneParamReturnFunction("to_date"));
		// concat is registered with the operator "+", so concat(a, b) is written as (a + b).
		registerFunction("concat", new ConcatFunction("+"));
	}

	@Override
	public String getSchemaSql() {
		// uid 16384 以上是组和角色
		return "select name as SCHEMA_NAME from sysusers where uid < 16384 order by name";
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select name as TABLE_NAME from sysobjects where type = 'U' and user_name(uid) = '$1' order by name";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select c.name as COLUMN_NAME, t.name as DATA_TYPE, t.name as COLUMN_TYPE, c.length as LENGTH,"
				+ " c.prec as \"PRECISION\", c.scale as SCALE from syscolumns c, sysobjects o, systypes t"
				+ " where o.id = c.id and t.usertype = c.usertype and o.type = 'U' and user_name(o.uid) = '$1' and o.name = '$2' order by c.colid";
		// DATA_TYPE and COLUMN_TYPE both come from systypes.name, and the rows follow colid, which
		// is the column order of the table.
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		// 主键索引的 status 带 2048，index_col 逐个取其键列
		String sql = "select index_col(o.name, i.indid, n.number, o.uid) as COLUMN_NAME from sysobjects o, sysindexes i, master.dbo.spt_values n"
				+ " where i.id = o.id and i.status & 2048 = 2048 and n.type = 'P' and n.number between 1 and i.keycnt"
				+ " and o.type = 'U' and user_name(o.uid) = '$1' and o.name = '$2' and index_col(o.name, i.indid, n.number, o.uid) is not null order by n.number";
		// The spt_values rows with type 'P' supply the numbers 1 to keycnt, one for each key
		// position. Positions where index_col gives null are dropped, and order by n.number keeps
		// the key order.
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	/**
	 * Doubles single quotes, so a'b becomes a''b inside the '...' literal; null is passed through
	 * unchanged.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
