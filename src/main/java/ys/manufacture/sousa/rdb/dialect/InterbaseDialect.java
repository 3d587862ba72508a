package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;
import ys.manufacture.sousa.rdb.dialect.function.OneParamReturnFunction;

/**
 * A dialect for InterBase, reading metadata from the RDB$ system tables. A database has no
 * schemas: the table owner stands for one.
 */
public class InterbaseDialect extends Dialect {

	public InterbaseDialect() {
		// 'yyyy-mm-dd' 字符串可直接与日期比较
		registerFunction("to_date", new OneParamReturnFunction("to_date"));
		registerFunction("concat", new ConcatFunction("||"));
	}

	@Override
	public String getSchemaSql() {
		return "select distinct RDB$OWNER_NAME as SCHEMA_NAME from RDB$RELATIONS where RDB$SYSTEM_FLAG = 0";
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select RDB$RELATION_NAME as TABLE_NAME, RDB$DESCRIPTION as TABLE_COMMENT from RDB$RELATIONS"
				+ " where RDB$SYSTEM_FLAG = 0 and RDB$VIEW_BLR is null and RDB$OWNER_NAME = '$1' order by RDB$RELATION_NAME";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		// 类型名取自 RDB$TYPES，小数位以负数存放
		String sql = "select rf.RDB$FIELD_NAME as COLUMN_NAME, rf.RDB$DESCRIPTION as COLUMN_COMMENT, ty.RDB$TYPE_NAME as DATA_TYPE,"
				+ " ty.RDB$TYPE_NAME as COLUMN_TYPE, f.RDB$FIELD_LENGTH as LENGTH, f.RDB$FIELD_PRECISION as \"PRECISION\", -f.RDB$FIELD_SCALE as SCALE"
				+ " from RDB$RELATION_FIELDS rf join RDB$FIELDS f on f.RDB$FIELD_NAME = rf.RDB$FIELD_SOURCE"
				+ " left join RDB$TYPES ty on ty.RDB$FIELD_NAME = 'RDB$FIELD_TYPE' and ty.RDB$TYPE = f.RDB$FIELD_TYPE"
				+ " where rf.RDB$RELATION_NAME = '$2' order by rf.RDB$FIELD_POSITION";
		return StringUtil.replace(sql, "$2", escapeLiteral(table_name));
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		String sql = "select s.RDB$FIELD_NAME as COLUMN_NAME from RDB$RELATION_CONSTRAINTS c join RDB$INDEX_SEGMENTS s on s.RDB$INDEX_NAME = c.RDB$INDEX_NAME"
				+ " where c.RDB$CONSTRAINT_TYPE = 'PRIMARY KEY' and c.RDB$RELATION_NAME = '$2' order by s.RDB$FIELD_POSITION";
		return StringUtil.replace(sql, "$2", escapeLiteral(table_name));
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		// rows 41 to 60
		return query + " rows " + (Math.max(offset, 0) + 1) + " to " + (Math.max(offset, 0) + limit);
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
