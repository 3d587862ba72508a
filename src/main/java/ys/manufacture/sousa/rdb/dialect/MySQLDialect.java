package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.OneParamReturnFunction;
import ys.manufacture.sousa.rdb.dialect.function.StandSqlFunction;

/**
 * A dialect for MySQL and MariaDB
 */
public class MySQLDialect extends Dialect {

	public MySQLDialect() {
		// 'yyyy-mm-dd' 字符串可直接与日期比较
		registerFunction("to_date", new OneParamReturnFunction("to_date"));
		registerFunction("to_char", new StandSqlFunction("to_char", 2, "date_format"));
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select TABLE_NAME, TABLE_COMMENT from information_schema.TABLES where TABLE_SCHEMA = '$1' and TABLE_TYPE = 'BASE TABLE' order by TABLE_NAME";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select COLUMN_NAME, COLUMN_COMMENT, DATA_TYPE, COLUMN_TYPE, CHARACTER_MAXIMUM_LENGTH as LENGTH,"
				+ " NUMERIC_PRECISION as `PRECISION`, NUMERIC_SCALE as SCALE from information_schema.COLUMNS"
				+ " where TABLE_SCHEMA = '$1' and TABLE_NAME = '$2' order by ORDINAL_POSITION";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		// (q, 40, 20) gives "q limit 40, 20"
		return query + " limit " + offset + ", " + limit;
	}

	// 放进单引号字面量前转义反斜杠和单引号
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("\\", "\\\\").replace("'", "''");
	}
}
