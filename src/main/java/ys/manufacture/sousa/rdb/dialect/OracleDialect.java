package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;
import ys.manufacture.sousa.rdb.dialect.function.ToDateFunction;

/**
 * A dialect for Oracle, reading metadata from the ALL_* dictionary views
 */
public class OracleDialect extends Dialect {

	public OracleDialect() {
		registerFunction("to_date", new ToDateFunction("to_date"));
		// CONCAT 只接受两个参数
		registerFunction("concat", new ConcatFunction("||"));
	}

	@Override
	public String getSchemaSql() {
		return "select USERNAME as SCHEMA_NAME from ALL_USERS order by USERNAME";
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select t.TABLE_NAME, c.COMMENTS as TABLE_COMMENT from ALL_TABLES t left join ALL_TAB_COMMENTS c"
				+ " on c.OWNER = t.OWNER and c.TABLE_NAME = t.TABLE_NAME where t.OWNER = '$1' order by t.TABLE_NAME";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select c.COLUMN_NAME, m.COMMENTS as COLUMN_COMMENT, c.DATA_TYPE,"
				+ " c.DATA_TYPE || case when c.DATA_PRECISION is not null then '(' || c.DATA_PRECISION || ',' || c.DATA_SCALE || ')'"
				+ " when c.CHAR_LENGTH > 0 then '(' || c.CHAR_LENGTH || ')' end as COLUMN_TYPE,"
				+ " c.DATA_LENGTH as LENGTH, c.DATA_PRECISION as PRECISION, c.DATA_SCALE as SCALE"
				+ " from ALL_TAB_COLUMNS c left join ALL_COL_COMMENTS m on m.OWNER = c.OWNER and m.TABLE_NAME = c.TABLE_NAME and m.COLUMN_NAME = c.COLUMN_NAME"
				+ " where c.OWNER = '$1' and c.TABLE_NAME = '$2' order by c.COLUMN_ID";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		String sql = "select cc.COLUMN_NAME from ALL_CONSTRAINTS k, ALL_CONS_COLUMNS cc where k.CONSTRAINT_TYPE = 'P'"
				+ " and k.OWNER = '$1' and k.TABLE_NAME = '$2' and cc.OWNER = k.OWNER and cc.CONSTRAINT_NAME = k.CONSTRAINT_NAME order by cc.POSITION";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		// 行号在外层过滤: (q, 40, 20) 取第 41 到 60 行
		return "select * from (select row_.*, rownum rownum_ from (" + query + ") row_ where rownum <= " + (offset + limit)
				+ ") where rownum_ > " + offset;
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
