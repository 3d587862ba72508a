package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;
import ys.manufacture.sousa.rdb.dialect.function.OneParamReturnFunction;

/**
 * A dialect for SQL Server 2012 and later, reading metadata from the sys catalog views;
 * comments are the MS_Description extended properties
 */
public class SQLServerDialect extends Dialect {

	public SQLServerDialect() {
		// 'yyyy-mm-dd' 字符串可直接与日期比较
		registerFunction("to_date", new OneParamReturnFunction("to_date"));
		registerFunction("concat", new ConcatFunction("+"));
	}

	@Override
	public String getSchemaSql() {
		return "select name as SCHEMA_NAME from sys.schemas order by name";
	}

	@Override
	public String getTableSql(String schema_name) {
		String sql = "select t.name as TABLE_NAME, cast(p.value as nvarchar(4000)) as TABLE_COMMENT from sys.tables t"
				+ " join sys.schemas s on s.schema_id = t.schema_id"
				+ " left join sys.extended_properties p on p.major_id = t.object_id and p.minor_id = 0 and p.name = 'MS_Description'"
				+ " where s.name = '$1' order by t.name";
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name, String table_name) {
		String sql = "select c.name as COLUMN_NAME, cast(p.value as nvarchar(4000)) as COLUMN_COMMENT, ty.name as DATA_TYPE,"
				+ " ty.name + case when ty.name in ('char','varchar','nchar','nvarchar','binary','varbinary')"
				+ " then '(' + case when c.max_length = -1 then 'max' else cast(case when ty.name in ('nchar','nvarchar') then c.max_length / 2 else c.max_length end as varchar(10)) end + ')'"
				+ " when ty.name in ('decimal','numeric') then '(' + cast(c.[precision] as varchar(10)) + ',' + cast(c.scale as varchar(10)) + ')'"
				+ " else '' end as COLUMN_TYPE,"
				+ " case when ty.name in ('nchar','nvarchar') and c.max_length > 0 then c.max_length / 2 else c.max_length end as LENGTH, c.[precision] as [PRECISION], c.scale as SCALE from sys.columns c"
				+ " join sys.tables t on t.object_id = c.object_id join sys.schemas s on s.schema_id = t.schema_id"
				+ " join sys.types ty on ty.user_type_id = c.user_type_id"
				+ " left join sys.extended_properties p on p.major_id = c.object_id and p.minor_id = c.column_id and p.name = 'MS_Description'"
				+ " where s.name = '$1' and t.name = '$2' order by c.column_id";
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
		// offset/fetch 要求有 order by，没有时按常量排序
		String ordered = query.toLowerCase().contains(" order by ") ? query : query + " order by (select 0)";
		return ordered + " offset " + Math.max(offset, 0) + " rows fetch next " + limit + " rows only";
	}

	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
