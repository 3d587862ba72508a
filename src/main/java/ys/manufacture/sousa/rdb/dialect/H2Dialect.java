package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;

/**
 * A dialect for H2 (2.x INFORMATION_SCHEMA)
 */
public class H2Dialect extends Dialect {

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select TABLE_NAME, REMARKS as TABLE_COMMENT from INFORMATION_SCHEMA.TABLES where TABLE_SCHEMA = '$1' and TABLE_TYPE = 'BASE TABLE' order by TABLE_NAME";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select COLUMN_NAME, REMARKS as COLUMN_COMMENT, DATA_TYPE,"
				+ " DATA_TYPE || case when CHARACTER_MAXIMUM_LENGTH is not null then '(' || CHARACTER_MAXIMUM_LENGTH || ')'"
				+ " when DATA_TYPE in ('NUMERIC','DECIMAL') then '(' || NUMERIC_PRECISION || ',' || NUMERIC_SCALE || ')' else '' end as COLUMN_TYPE,"
				+ " CHARACTER_MAXIMUM_LENGTH as LENGTH, NUMERIC_PRECISION as \"PRECISION\", NUMERIC_SCALE as SCALE from INFORMATION_SCHEMA.COLUMNS"
				+ " where TABLE_SCHEMA = '$1' and TABLE_NAME = '$2' order by ORDINAL_POSITION";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		String sql = "select k.COLUMN_NAME from INFORMATION_SCHEMA.TABLE_CONSTRAINTS t join INFORMATION_SCHEMA.KEY_COLUMN_USAGE k"
				+ " on k.CONSTRAINT_SCHEMA = t.CONSTRAINT_SCHEMA and k.CONSTRAINT_NAME = t.CONSTRAINT_NAME"
				+ " where t.CONSTRAINT_TYPE = 'PRIMARY KEY' and t.TABLE_SCHEMA = '$1' and t.TABLE_NAME = '$2' order by k.ORDINAL_POSITION";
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
