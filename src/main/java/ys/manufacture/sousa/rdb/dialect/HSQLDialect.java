package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;

/**
 * A dialect for HSQLDB 2.x, reading metadata from the INFORMATION_SCHEMA.SYSTEM_* tables
 */
public class HSQLDialect extends Dialect {

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select TABLE_NAME, REMARKS as TABLE_COMMENT from INFORMATION_SCHEMA.SYSTEM_TABLES where TABLE_SCHEM = '$1' and TABLE_TYPE = 'TABLE' order by TABLE_NAME";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select COLUMN_NAME, REMARKS as COLUMN_COMMENT, TYPE_NAME as DATA_TYPE,"
				+ " TYPE_NAME || case when TYPE_NAME in ('CHARACTER','VARCHAR','BINARY','VARBINARY') then '(' || COLUMN_SIZE || ')'"
				+ " when TYPE_NAME in ('NUMERIC','DECIMAL') then '(' || COLUMN_SIZE || ',' || DECIMAL_DIGITS || ')' else '' end as COLUMN_TYPE,"
				+ " COLUMN_SIZE as LENGTH, COLUMN_SIZE as \"PRECISION\", DECIMAL_DIGITS as SCALE from INFORMATION_SCHEMA.SYSTEM_COLUMNS"
				+ " where TABLE_SCHEM = '$1' and TABLE_NAME = '$2' order by ORDINAL_POSITION";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		String sql = "select COLUMN_NAME from INFORMATION_SCHEMA.SYSTEM_PRIMARYKEYS where TABLE_SCHEM = '$1' and TABLE_NAME = '$2' order by KEY_SEQ";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		return query + " limit " + limit + " offset " + offset;
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
