/*
 * Overrides of the Dialect base class that return PostgreSQL SQL text: catalog queries for
 * schemas, tables, columns and primary keys, sequence DDL and nextval, limit/offset paging,
 * temporary tables, current time and type names. The catalog queries are templates whose $1 and $2
 * placeholders are replaced with the schema and table names after escapeLiteral doubles any single
 * quotes. The constructor registers the to_date renderer, which emits a fixed yyyy-mm-dd format.
 */
package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.sousa.rdb.dialect.function.ToDateFunction;

/**
 * A dialect for PostgreSQL
 */
public class PostgreSQLDialect extends Dialect {

	public PostgreSQLDialect() {
		registerFunction("to_date", new ToDateFunction("to_date"));
	}

	@Override
	public boolean supportsIdentityColumns() {
		return false;
	}

	@Override
	public boolean supportsPooledSequences() {
		return true;
	}

	@Override
	public boolean supportsSequences() {
		return true;
	}

	@Override
	public String getSchemaSql(){
		// PostgreSQL folds unquoted aliases to lower case, so the result column is labelled
		// schema_name despite the upper-case alias.
		return "select schema_name SCHEMA_NAME from information_schema.schemata";
	}

	@Override
	public String getTableSql(String schema_name){
		// The table comment is looked up in pg_class by oid, limited to the table's own schema;
		// limit 1 keeps the subquery to a single row.
		String sql="select t.tablename as TABLE_NAME,(select cast(obj_description(pg_class.oid,'pg_class') as varchar)  from pg_class   where pg_class.relname  =  t.tablename and pg_class.relnamespace = (select pg_namespace.oid from pg_namespace where pg_namespace.nspname = t.schemaname) and cast(obj_description(pg_class.oid,'pg_class') as varchar) is not null limit 1) as TABLE_COMMENT from  pg_tables t where    t.schemaname = '$1'";
		// Quotes are doubled before substitution, so a schema named o'x is compared as 'o''x' and
		// stays inside the literal.
		return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
	}

	@Override
	public String getColumnSql(String schema_name,String table_name){
		// The left join keeps every column from information_schema. yuan holds only columns that
		// have a pg_description row; for the others, the case expressions fall back to udt_name.
		// The length always comes from character_maximum_length.
		String sql="select ee.column_name  as column_name,\n" +
				"       yuan.column_comment,\n" +
				"       case when yuan.column_type is null then concat_ws('', ee.udt_name, '(',ee.character_maximum_length , ')' ) else yuan.column_type end  as column_type ,\n" +
				"       '' || ee.character_maximum_length as length,\n" +
				"       case when yuan.data_type is null  then  '' || ee.udt_name else '' || yuan.data_type end as data_type\n" +
				"        from\n" +
				"(select * from information_schema.columns e where\n" +
				"  e.table_schema = '$1' and  e.table_name = '$2') ee\n" +
				"  left join\n" +
				"  (select a.attname                                                                                  column_name,\n" +
				"       d.description                                                                              column_comment,\n" +
				"       t.typname data_type,\n" +
				"       a.atttypmod length,\n" +
				"       concat_ws('', t.typname, SUBSTRING(format_type(a.atttypid, a.atttypmod) from '\\(.*\\)')) as  column_type\n" +
				"from pg_class c,\n" +
				"     pg_attribute a,\n" +
				"     pg_type t,\n" +
				"     pg_description d\n" +
				"where a.attnum > 0\n" +
				"  and a.attrelid = c.oid\n" +
				"  and a.atttypid = t.oid\n" +
				"  and d.objoid = a.attrelid\n" +
				"  and d.objsubid = a.attnum  and c.relname = '$2'\n" +
				"  and c.relnamespace = (select n.oid from pg_namespace n where n.nspname = '$1'))   yuan\n" +
				"on ee.COLUMN_NAME = yuan.column_name";
		// Each placeholder appears twice, in the information_schema filter and in the pg_catalog
		// subquery, and both copies must name the same table for the join on column name to match.
		return StringUtil.replace(sql, new String[]{"$1","$2"}, new String[]{escapeLiteral(schema_name),escapeLiteral(table_name)});
	}

	@Override
	public String getPrimaryKeySql(String schema_name,String table_name){
		// Every column in conkey is joined, so a composite key yields all its columns. The schema
		// is echoed back in the result and is also used as a filter.
		String sql="select  cast( '$1' as VARCHAR) as TABLE_SCHEMA ,  cast( '$2' as VARCHAR)  as TABLE_NAME ,cast( pg_attribute.attname as VARCHAR)  as COLUMN_NAME \n" +
				" from \n" +
				"pg_constraint  inner join pg_class \n" +
				"on pg_constraint.conrelid = pg_class.oid \n" +
				"inner join pg_attribute on pg_attribute.attrelid = pg_class.oid \n" +
				"and  pg_attribute.attnum = any(pg_constraint.conkey)\n" +
				"inner join pg_type on pg_type.oid = pg_attribute.atttypid\n" +
				"where pg_class.relname = '$2' \n" +
				"and pg_class.relnamespace = (select pg_namespace.oid from pg_namespace where pg_namespace.nspname = '$1') \n" +
				"and pg_constraint.contype='p'";
		// The echoed TABLE_SCHEMA and TABLE_NAME columns are cast literals, so they return the
		// names as passed in rather than as stored in the catalog.
		return StringUtil.replace(sql, new String[]{"$1","$2"}, new String[]{escapeLiteral(schema_name),escapeLiteral(table_name)});
	}

	// 把值放进单引号字面量前，将其中的单引号转义
	private static String escapeLiteral(String value) {
		// A null value stays null; otherwise each quote is doubled, so it's becomes it''s, which
		// the SQL literal reads back as it's.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public String getDBTimeSql(){
		return "select now()";
	}

	@Override
	public String getSequenceNextValString(String sequenceName) {
		// Wraps the bare expression into a runnable query, e.g. seq_a gives select
		// nextval('seq_a').
		return "select " + getSelectSequenceNextValString(sequenceName);
	}

	@Override
	public String getSelectSequenceNextValString(String sequenceName) {
		return "nextval('" + sequenceName + "')";
	}

	@Override
	public String getCreateSequenceString(String sequenceName) {
		return "create sequence " + sequenceName;
	}

	@Override
	public String getCreateSequenceString(String sequenceName, long initialValue, int cache) {
		// Example: (s, 100, 20) gives create sequence s start with 100 cache 20; a cache of zero
		// or less appends nocache instead.
		return getCreateSequenceString(sequenceName) + " start with " + initialValue + (cache <= 0 ? " nocache" : " cache " + cache);
	}

	@Override
	public String getDropSequenceString(String sequenceName) {
		return "drop sequence " + sequenceName;
	}

	@Override
	public boolean supportsLimit() {
		return true;
	}

	@Override
	public String getLimitString(String sql, boolean hasOffset) {
		// Bind values in the order of the markers: the row count first, then the offset. The 20
		// extra characters of buffer cover the longest suffix, which is 17.
		return new StringBuffer( sql.length() + 20 ).append(sql)
				.append(hasOffset ? " limit ? offset ?" : " limit ?")
				.toString();
	}

	@Override
	public String getLimitString(String query, int offset, int limit) {
		// The arguments come as offset then limit but are written limit first; offset 40 and limit
		// 20 give query limit 20 offset 40.
		return new StringBuffer(query.length() + 20).append(query).append(" limit ").append(limit)
				.append(" offset ").append(offset).toString();
	}

	@Override
	public String getSelectGUIDString() {
		// uuid_generate_v4 comes from the uuid-ossp extension, which has to be installed in the
		// database for this query to run.
		return "select uuid_generate_v4()";//生成UUID	
	}
	@Override
	public String getTableComment(String comment) {
		 // The text goes through escapeLiteral, so a'b becomes comment='a''b'; a null comment is
		 // concatenated as the word null.
		 return " comment='"+escapeLiteral(comment)+"'" ;
	}
	
	@Override
	public String getColumnComment(String comment) {
		return " comment '"+escapeLiteral(comment)+"'" ;
	}

	@Override
	public boolean supportsTemporaryTables() {
		return true;
	}

	@Override
	public String getCreateTemporaryTableString() {
		// if not exists lets a session ask for the same temporary table again without an error.
		return "create temporary table if not exists";
	}
	
	@Override
	public boolean supportsCurrentTimestampSelection() {
		return true;
	}
	
	@Override
	public String getCurrentTimestampSelectString() {
		return "select now()";
	}

	@Override
	public String getSqlTypesLongString() {
		return "INTEGER";
	}

	@Override
	public String getSqlTypeJaDateTimeString() {
		return "DATETIME";
	}

}
