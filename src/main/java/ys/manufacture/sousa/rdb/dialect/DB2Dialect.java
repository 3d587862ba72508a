package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;
import ys.manufacture.sousa.rdb.dialect.function.ToDateFunction;

/**
 * A dialect for DB2, reading metadata from the SYSCAT views
 */
public class DB2Dialect extends Dialect {

	public DB2Dialect() {
		registerFunction("to_date", new ToDateFunction("to_date"));
		// CONCAT 只接受两个参数
		registerFunction("concat", new ConcatFunction("||"));
	}

	@Override
	public String getSchemaSql() {
		return "select trim(SCHEMANAME) as SCHEMA_NAME from SYSCAT.SCHEMATA order by SCHEMANAME";
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select TABNAME as TABLE_NAME, REMARKS as TABLE_COMMENT from SYSCAT.TABLES where TABSCHEMA = '$1' and TYPE = 'T' order by TABNAME";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select COLNAME as COLUMN_NAME, REMARKS as COLUMN_COMMENT, TYPENAME as DATA_TYPE,"
				+ " TYPENAME || '(' || trim(char(LENGTH)) || case when SCALE > 0 then ',' || trim(char(SCALE)) else '' end || ')' as COLUMN_TYPE,"
				+ " LENGTH as LENGTH, LENGTH as \"PRECISION\", SCALE as SCALE from SYSCAT.COLUMNS"
				+ " where TABSCHEMA = '$1' and TABNAME = '$2' order by COLNO";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name, String table_name) {
		String sql = "select k.COLNAME as COLUMN_NAME from SYSCAT.TABCONST t, SYSCAT.KEYCOLUSE k where t.TABSCHEMA = '$1' and t.TABNAME = '$2'"
				+ " and t.TYPE = 'P' and k.CONSTNAME = t.CONSTNAME and k.TABSCHEMA = t.TABSCHEMA and k.TABNAME = t.TABNAME order by k.COLSEQ";
		return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		if (offset <= 0) {
			return query + " fetch first " + limit + " rows only";
		}
		// 按行号取第 offset+1 到 offset+limit 行
		return "select * from (select inner2_.*, rownumber() over() as rownumber_ from (" + query + ") as inner2_) as inner1_"
				+ " where rownumber_ > " + offset + " and rownumber_ <= " + (offset + limit) + " order by rownumber_";
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
