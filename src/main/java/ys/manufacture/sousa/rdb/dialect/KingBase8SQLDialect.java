/*
 * Generates KingBase SQL for catalog lookups and common statements. Schemas, tables and columns
 * are read from sys_catalog tables (sys_namespace, sys_class, sys_attribute, sys_description), and
 * primary keys from pg_constraint with the related pg_ tables. Each catalog query is a template
 * with quoted '$1' and '$2', filled with escapeLiteral output through StringUtil.replace. The
 * sequence, paging, comment and timestamp methods return fixed or concatenated strings, and
 * nothing is stored between calls.
 */
package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;

public class KingBase8SQLDialect extends Dialect {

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

  /**
   * Lists top-level namespaces (nspparent = 0) except SYS_TOAST. SYS_TEMP_ schemas are hidden
   * unless one is the first entry of current_schemas(true). SYS_TOAST_TEMP_ schemas are hidden
   * unless one equals that entry with SYS_TEMP_ replaced by SYS_TOAST_TEMP_. As a result, at most
   * one schema of each temporary kind passes.
   */
  @Override
  public String getSchemaSql() {

      return "SELECT TABLE_SCHEM as SCHEMA_NAME\n" +
              "from\n" +
              "(SELECT nspname AS TABLE_SCHEM, NULL AS TABLE_CATALOG\n" +
              "FROM sys_catalog.sys_namespace\n" +
              "WHERE nspname <> 'SYS_TOAST'\n" +
              "  AND (nspname !~ '^SYS_TEMP_'  OR nspname = (sys_catalog.current_schemas(true))[1])\n" +
              "  AND (nspname !~ '^SYS_TOAST_TEMP_'  OR nspname = replace((sys_catalog.current_schemas(true))[1], 'SYS_TEMP_', 'SYS_TOAST_TEMP_'))\n" +
              "  AND nspparent = 0\n" +
              "ORDER BY TABLE_SCHEM)";
  }



  /**
   * TABLE_TYPE is classified in detail, but the WHERE clause keeps only relkind 'r' outside SYS_
   * and INFORMATION_SCHEMA namespaces. Every returned row therefore lands in the plain TABLE
   * branch, and only TABLE_NAME is returned. The schema is matched with LIKE, so % and _ in the
   * argument act as wildcards.
   */
  @Override
  public String getTableSql(String schema_name) {
    String sql = "SELECT TABLE_NAME as TABLE_NAME\n" +
            "from\n" +
            "(SELECT NULL      AS TABLE_CAT,\n" +
            "       n.nspname AS TABLE_SCHEM,\n" +
            "       c.relname AS TABLE_NAME,\n" +
            "       CASE n.nspname ~ '^SYS_' OR n.nspname = 'INFORMATION_SCHEMA' WHEN true THEN CASE  WHEN n.nspname = 'SYS_CATALOG' OR n.nspname = 'INFORMATION_SCHEMA' THEN CASE c.relkind   WHEN 'r' THEN 'SYSTEM TABLE'   WHEN 'v' THEN 'SYSTEM VIEW'   WHEN 'i' THEN 'SYSTEM INDEX'   ELSE NULL   END  WHEN n.nspname = 'SYS_TOAST' THEN CASE c.relkind   WHEN 'r' THEN 'SYSTEM TOAST TABLE'   WHEN 'i' THEN 'SYSTEM TOAST INDEX'   ELSE NULL   END  ELSE CASE c.relkind   WHEN 'r' THEN 'TEMPORARY TABLE'   WHEN 'i' THEN 'TEMPORARY INDEX'   WHEN 'S' THEN 'TEMPORARY SEQUENCE'   WHEN 'v' THEN 'TEMPORARY VIEW'   ELSE NULL   END  END  WHEN false THEN CASE c.relkind  WHEN 'r' THEN 'TABLE'  WHEN 'i' THEN 'INDEX'  WHEN 'S' THEN 'SEQUENCE'  WHEN 'v' THEN 'VIEW'  WHEN 'c' THEN 'TYPE'  WHEN 'f' THEN 'FOREIGN TABLE'  WHEN 'm' THEN 'MATERIALIZED VIEW'  ELSE NULL  END  ELSE NULL  END  AS TABLE_TYPE, d.description AS REMARKS\n" +
            "FROM sys_catalog.sys_namespace n, sys_catalog.sys_class c LEFT JOIN sys_catalog.sys_description d\n" +
            "ON (c.oid = d.objoid AND d.objsubid = 0) LEFT JOIN sys_catalog.sys_class dc ON (d.classoid=dc.oid AND dc.relname='SYS_CLASS') LEFT JOIN sys_catalog.sys_namespace dn ON (dn.oid=dc.relnamespace AND dn.nspname='SYS_CATALOG')\n" +
            "WHERE c.relnamespace = n.oid\n" +
            "  AND n.nspname LIKE '$1'\n" +
            "  AND (false\n" +
            "   OR ( c.relkind = 'r'\n" +
            "  AND n.nspname !~ '^SYS_'\n" +
            "  AND n.nspname <> 'INFORMATION_SCHEMA' ) )\n" +
            "ORDER BY TABLE_TYPE, TABLE_SCHEM, TABLE_NAME)";
    return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
  }

  @Override
  public String getColumnSql(String schema_name, String table_name) {
    // Returns each column's name, description, type oid and attlen for relkinds r, v, f and m; the
    // type oid is a number, not a type name. attnum > 0 leaves out system columns, and dropped
    // columns are skipped. row_number over attnum renumbers the remaining columns 1, 2, 3 per
    // relation, so a table that lost its second column still orders without gaps. Schema and table
    // are LIKE patterns.
    String sql = "SELECT attname as column_name, description as column_comment, atttypid as column_type, attlen as length\n" +
            "from\n" +
            "(SELECT *\n" +
            "FROM (SELECT n.nspname,\n" +
            "             c.relname,\n" +
            "             a.attname,\n" +
            "             a.atttypid,\n" +
            "             a.attnotnull OR (t.typtype = 'd' AND t.typnotnull) AS attnotnull,\n" +
            "             a.atttypmod,\n" +
            "             a.attlen,\n" +
            "             row_number()                                          OVER (PARTITION BY a.attrelid ORDER BY a.attnum) AS attnum, sys_catalog.sys_get_expr(def.adbin, def.adrelid) AS adsrc,\n" +
            "             dsc.description,\n" +
            "             t.typbasetype,\n" +
            "             t.typtype\n" +
            "      FROM sys_catalog.sys_namespace n\n" +
            "               JOIN sys_catalog.sys_class c ON (c.relnamespace = n.oid)\n" +
            "               JOIN sys_catalog.sys_attribute a ON (a.attrelid = c.oid)\n" +
            "               JOIN sys_catalog.sys_type t ON (a.atttypid = t.oid)\n" +
            "               LEFT JOIN sys_catalog.sys_attrdef def ON (a.attrelid = def.adrelid AND a.attnum = def.adnum)\n" +
            "               LEFT JOIN sys_catalog.sys_description dsc ON (c.oid = dsc.objoid AND a.attnum = dsc.objsubid)\n" +
            "               LEFT JOIN sys_catalog.sys_class dc ON (dc.oid = dsc.classoid AND dc.relname = 'SYS_CLASS')\n" +
            "               LEFT JOIN sys_catalog.sys_namespace dn ON (dc.relnamespace = dn.oid AND dn.nspname = 'SYS_CATALOG')\n" +
            "      WHERE c.relkind in ('r', 'v', 'f', 'm')\n" +
            "        and a.attnum > 0\n" +
            "        AND NOT a.attisdropped\n" +
            "        AND n.nspname LIKE '$1'\n" +
            "        AND c.relname LIKE '$2') c\n" +
            "WHERE true\n" +
            "ORDER BY nspname, c.relname, attnum)";

    return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
  }

  @Override
  public String getPrimaryKeySql(String schema_name, String table_name) {
      // '$2' is both echoed as TABLE_NAME and used as the filter, and both occurrences are
      // replaced. '$1' is echoed back and also restricts the table's schema.
      String sql = "select  cast( '$1' as VARCHAR) as TABLE_SCHEMA ,  cast( '$2' as VARCHAR)  as TABLE_NAME ,cast( pg_attribute.attname as VARCHAR)  as COLUMN_NAME \n" +
              " from \n" +
              "pg_constraint  inner join pg_class \n" +
              "on pg_constraint.conrelid = pg_class.oid \n" +
              "inner join pg_attribute on pg_attribute.attrelid = pg_class.oid \n" +
              "and  pg_attribute.attnum = any(pg_constraint.conkey)\n" +
              "inner join pg_type on pg_type.oid = pg_attribute.atttypid\n" +
              "where pg_class.relname = '$2' and pg_class.relnamespace = (select oid from pg_namespace where nspname = '$1') \n"  +
              "and pg_constraint.contype='p'";


    // Both placeholders are escaped the same way, so quotes in either name stay inside their
    // literals.
    return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
  }

  @Override
  public String getDBTimeSql() {
    return "select now()";
  }

  @Override
  public String getSequenceNextValString(String sequenceName)
  {
    // Yields select nextval('s') for a sequence named s.
    return "select " + getSelectSequenceNextValString(sequenceName);
  }

  @Override
  public String getSelectSequenceNextValString(String sequenceName) {

    return "nextval('" + sequenceName + "')";
  }

  @Override
  public String getCreateSequenceString( String sequenceName )
  {
    return "create sequence " + sequenceName;
  }

  @Override
  public String getCreateSequenceString( String sequenceName, long initialValue, int cache )
  {
    // For example, ("s", 1, 0) gives create sequence s start with 1 nocache, while a positive
    // cache appends cache n instead.
    return getCreateSequenceString(sequenceName) +
            " start with " + initialValue +
            (cache <= 0 ? " nocache" : " cache " + cache ) ;
  }

  @Override
  public String getDropSequenceString(String sequenceName)
  {
    return "drop sequence " + sequenceName;
  }

  @Override
  public boolean supportsLimit() {
    return true;
  }

  @Override
  public String getLimitString(String sql, boolean hasOffset) {
    // Appends limit ? and then offset ?, so the limit parameter is bound first.
    return new StringBuffer(sql.length()+20)
            .append(sql)
            .append(hasOffset ? " limit ? offset ?" : " limit ?")
            .toString();
  }

  @Override
  public String getLimitString( String query, int offset, int limit ) {
    // Writes limit and then offset, the reverse of the parameter order; for example, (q, 0, 10)
    // gives q limit 10 offset 0.
    return new StringBuffer( query.length()+20 )
            .append( query )
            .append(" limit ")
            .append( limit )
            .append(" offset ")
            .append( offset )
            .toString();
  }

  @Override
  public String getSelectGUIDString()
  {
    return "select uuid_generate_v4()";
  }

  @Override
  public String getTableComment(String comment) {
    // Both comment forms double single quotes, just as the catalog queries do.
    return " comment='" + escapeLiteral(comment) + "'";
  }

  @Override
  public String getColumnComment(String comment) {
    return " comment '" + escapeLiteral(comment) + "'";
  }
  @Override
  public boolean supportsTemporaryTables() {
    return true;
  }

  @Override
  public String getCreateTemporaryTableString() {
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
  public String getSqlTypesLongString()
  {
    return "INTEGER";
  }

  @Override
  public String getSqlTypeJaDateTimeString()
  {
    return "DATETIME";
  }

  /**
   * Doubles every single quote so the value stays one SQL literal, and null passes through as
   * null.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }


}
