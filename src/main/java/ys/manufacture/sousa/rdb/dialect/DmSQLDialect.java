/*
 * Generates the SQL text a DM database needs for catalog lookups and common statements. The
 * schema, table, column and primary-key queries read SYS.SYSOBJECTS, SYS.SYSCOLUMNS and
 * ALL_CONSTRAINTS, while the other methods return fixed or concatenated fragments for sequences,
 * paging, comments, temporary tables and the current time. Each catalog query is a constant
 * template holding '$1' (schema) and '$2' (table) inside quoted literals. Its method passes the
 * arguments through escapeLiteral and then StringUtil.replace, so callers supply bare names
 * without their own quotes. No state is kept between calls, so the methods can be called in any
 * order.
 */
package ys.manufacture.sousa.rdb.dialect;

import ys.manufacture.framework.common.util.StringUtil;

public class DmSQLDialect extends Dialect {

  /**
   * Identity columns are reported as unsupported, while sequences and pooled sequences are
   * reported as supported.
   */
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
   * Each distinct SYS.SYSOBJECTS name whose TYPE$ is 'SCH' counts as one schema. The inner query
   * sorts them by name, and the outer query exposes only SCHEMA_NAME, so each row carries one
   * string.
   */
  @Override
  public String getSchemaSql() {

    return "SELECT TABLE_SCHEM as SCHEMA_NAME\n" +
            "from\n" +
            "(SELECT DISTINCT NAME AS TABLE_SCHEM, NULL AS TABLE_CATALOG\n" +
            "FROM SYS.SYSOBJECTS USERS\n" +
            "WHERE TYPE$ = 'SCH'\n" +
            "ORDER BY TABLE_SCHEM ASC)\n";
  }



  /**
   * Builds the list of object names in one schema, and the schema must match exactly because '$1'
   * is compared with '='. 'UTAB' objects are kept only when the masked INFO3 value is outside the
   * listed set, while 'STAB', 'VIEW' and 'SYNOM' objects are kept regardless. Every row must also
   * get 1 from SF_CHECK_PRIV_OPT. Only TABLE_NAME reaches the caller; the remarks and type columns
   * are computed inside but not returned.
   */
  @Override
  public String getTableSql(String schema_name) {
    String sql = "SELECT TABLE_NAME\n" +
            "from\n" +
            "(SELECT /*+ MAX_OPT_N_TABLES(5) */ NULL                                                  AS TABLE_CAT,\n" +
            "                                  SCHEMAS.NAME                                          AS TABLE_SCHEM,\n" +
            "                                  TABS.NAME                                             AS TABLE_NAME,\n" +
            "                                  CASE TABS.SUBTYPE$\n" +
            "                                      WHEN 'UTAB' THEN 'TABLE'\n" +
            "                                      WHEN 'VIEW' THEN 'VIEW'\n" +
            "                                      WHEN 'STAB' THEN 'SYSTEM TABLE'\n" +
            "                                      WHEN 'SYNOM' THEN 'SYNONYM' END                   AS TABLE_TYPE,\n" +
            "                                  (SELECT COMMENT$\n" +
            "                                   FROM SYSTABLECOMMENTS\n" +
            "                                   WHERE SCHNAME = SCHEMAS.NAME AND TVNAME = TABS.NAME) AS REMARKS,\n" +
            "                                  NULL                                                  AS TYPE_CAT,\n" +
            "                                  NULL                                                  AS TYPE_SCHEM,\n" +
            "                                  NULL                                                  AS TYPE_NAME,\n" +
            "                                  NULL                                                  AS SELF_REFERENCING_COL_NAME,\n" +
            "                                  NULL                                                  AS REF_GENERATION\n" +
            "FROM (SELECT ID, PID, NAME FROM SYS.SYSOBJECTS WHERE TYPE$ = 'SCH' AND NAME = '$1') SCHEMAS,\n" +
            "     (SELECT ID, SCHID, SUBTYPE$, NAME\n" +
            "      FROM SYS.SYSOBJECTS\n" +
            "      WHERE TYPE$ = 'SCHOBJ'\n" +
            "        AND ((SUBTYPE$ = 'UTAB' AND\n" +
            "              CAST((INFO3 & 0x00FF & 0x003F) AS INT) not in (9, 27, 29, 25, 12, 7, 21, 23, 18, 5)) OR\n" +
            "             SUBTYPE$ in ('STAB', 'VIEW', 'SYNOM'))) TABS\n" +
            "WHERE TABS.SCHID = SCHEMAS.ID\n" +
            "  AND (SF_CHECK_PRIV_OPT(UID(), CURRENT_USERTYPE(), TABS.ID, SCHEMAS.PID, -1, TABS.ID) = 1)\n" +
            "ORDER BY TABLE_TYPE ASC, TABLE_SCHEM ASC, TABLE_NAME ASC) t;";
    // Quotes in the schema name are doubled before substitution, so a schema named A'B appears as
    // 'A''B' and stays a single literal.
    return StringUtil.replace(sql, "$1", escapeLiteral(schema_name));
  }

  /**
   * In the inner query, the size, buffer, digit and octet CASEs turn a -2 from the SF_GET
   * functions into NULL, so the returned length can be null. ORDINAL_POSITION is COLID + 1, which
   * makes positions start at 1, and rows are sorted by schema, table and then that position.
   */
  @Override
  public String getColumnSql(String schema_name, String table_name) {
    // The outer query keeps five inner columns, renamed column_name, column_comment, column_type,
    // length and data_type. DATA_TYPE maps DM type names to java.sql.Types codes, such as VARCHAR
    // and VARCHAR2 to 12, INT and INTEGER to 4, and BLOB to 2004. Any name not listed falls
    // through to SF_GET_DATA_TYPE. TYPE_NAME is the raw TYPE$ unless it contains 'CLASS', in which
    // case SF_GET_CLASS_NAME supplies it.
    String sql = "SELECT COLUMN_NAME as column_name, REMARKS as column_comment, TYPE_NAME as column_type, COLUMN_SIZE as length, DATA_TYPE as data_type\n" +
            "from\n" +
            "(SELECT /*+ MAX_OPT_N_TABLES(5) */ DISTINCT NULL                                                                       AS TABLE_CAT,\n" +
            "                                           SCHS.NAME                                                                  AS TABLE_SCHEM,\n" +
            "                                           TABS.NAME                                                                  AS TABLE_NAME,\n" +
            "                                           COLS.NAME                                                                  AS COLUMN_NAME,\n" +
            "                                           CASE COLS.TYPE$\n" +
            "                                               WHEN 'NUMBER' THEN 2\n" +
            "                                               WHEN 'NUMERIC' THEN 2\n" +
            "                                               WHEN 'TIMESTAMP' THEN 93\n" +
            "                                               WHEN 'CHARACTER' THEN 1\n" +
            "                                               WHEN 'VARCHAR' THEN 12\n" +
            "                                               WHEN 'VARCHAR2' THEN 12\n" +
            "                                               WHEN 'DEC' THEN 3\n" +
            "                                               WHEN 'DECIMAL' THEN 3\n" +
            "                                               WHEN 'BIT' THEN -7\n" +
            "                                               WHEN 'INT' THEN 4\n" +
            "                                               WHEN 'INTEGER' THEN 4\n" +
            "                                               WHEN 'BIGINT' THEN -5\n" +
            "                                               WHEN 'BYTE' THEN -6\n" +
            "                                               WHEN 'TINYINT' THEN -6\n" +
            "                                               WHEN 'SMALLINT' THEN 5\n" +
            "                                               WHEN 'BINARY' THEN -2\n" +
            "                                               WHEN 'VARBINARY' THEN -3\n" +
            "                                               WHEN 'FLOAT' THEN 6\n" +
            "                                               WHEN 'DOUBLE' THEN 8\n" +
            "                                               WHEN 'REAL' THEN 7\n" +
            "                                               WHEN 'DOUBLE PRECISION' THEN 8\n" +
            "                                               WHEN 'DATE' THEN 91\n" +
            "                                               WHEN 'TIME' THEN 92\n" +
            "                                               WHEN 'DATETIME' THEN 93\n" +
            "                                               WHEN 'TEXT' THEN -1\n" +
            "                                               WHEN 'LONGVARCHAR' THEN -1\n" +
            "                                               WHEN 'IMAGE' THEN -4\n" +
            "                                               WHEN 'LONGVARBINARY' THEN -4\n" +
            "                                               WHEN 'BLOB' THEN 2004\n" +
            "                                               WHEN 'CLOB' THEN 2005\n" +
            "                                               WHEN 'CURSOR' THEN -10\n" +
            "                                               WHEN 'BOOL' THEN 16\n" +
            "                                               WHEN 'BOOLEAN' THEN 16\n" +
            "                                               ELSE SF_GET_DATA_TYPE(COLS.TYPE$, CAST(COLS.SCALE AS INT), 3) END      AS DATA_TYPE,\n" +
            "                                           CASE INSTR(COLS.TYPE$, 'CLASS', 1, 1)\n" +
            "                                               WHEN 0 THEN COLS.TYPE$\n" +
            "                                               ELSE SF_GET_CLASS_NAME(COLS.TYPE$) END                                 AS TYPE_NAME,\n" +
            "                                           CASE SF_GET_COLUMN_SIZE(COLS.TYPE$, CAST(COLS.LENGTH$ AS INT),\n" +
            "                                                                   CAST(COLS.SCALE AS INT))\n" +
            "                                               WHEN -2 THEN NULL\n" +
            "                                               ELSE SF_GET_COLUMN_SIZE(COLS.TYPE$, CAST(COLS.LENGTH$ AS INT),\n" +
            "                                                                       CAST(COLS.SCALE AS INT)) END                   AS COLUMN_SIZE,\n" +
            "                                           CASE SF_GET_BUFFER_LEN(COLS.TYPE$, CAST(COLS.LENGTH$ AS INT),\n" +
            "                                                                  CAST(COLS.SCALE AS INT))\n" +
            "                                               WHEN -2 THEN NULL\n" +
            "                                               ELSE SF_GET_BUFFER_LEN(COLS.TYPE$, CAST(COLS.LENGTH$ AS INT),\n" +
            "                                                                      CAST(COLS.SCALE AS INT)) END                    AS BUFFER_LENGTH,\n" +
            "                                           CASE SF_GET_DECIMAL_DIGITS(COLS.TYPE$, CAST(COLS.SCALE AS INT))\n" +
            "                                               WHEN -2 THEN NULL\n" +
            "                                               ELSE SF_GET_DECIMAL_DIGITS(COLS.TYPE$, CAST(COLS.SCALE AS INT)) END    AS DECIMAL_DIGITS,\n" +
            "                                           10                                                                         AS NUM_PREC_RADIX,\n" +
            "                                           CASE COLS.NULLABLE$ WHEN 'Y' THEN 1 ELSE 0 END                             AS NULLABLE,\n" +
            "                                           (SELECT COMMENT$\n" +
            "                                            FROM SYSCOLUMNCOMMENTS\n" +
            "                                            WHERE SCHNAME = SCHS.NAME\n" +
            "                                              AND TVNAME = TABS.NAME\n" +
            "                                              AND COLNAME = COLS.NAME)                                                AS REMARKS,\n" +
            "                                           COLS.DEFVAL                                                                AS COLUMN_DEF,\n" +
            "                                           0                                                                          AS SQL_DATA_TYPE,\n" +
            "                                           0                                                                          AS SQL_DATETIME_SUB,\n" +
            "                                           CASE SF_GET_OCT_LENGTH(COLS.TYPE$, CAST(COLS.LENGTH$ AS INT))\n" +
            "                                               WHEN -2 THEN NULL\n" +
            "                                               ELSE SF_GET_OCT_LENGTH(COLS.TYPE$, CAST(COLS.LENGTH$ AS INT)) END      AS CHAR_OCTET_LENGTH,\n" +
            "                                           COLS.COLID + 1                                                             AS ORDINAL_POSITION,\n" +
            "                                           CASE COLS.NULLABLE$ WHEN 'Y' THEN 'YES' ELSE 'NO' END                      AS IS_NULLABLE,\n" +
            "                                           NULL                                                                       AS SCOPE_CATLOG,\n" +
            "                                           NULL                                                                       AS SCOPE_SCHEMA,\n" +
            "                                           NULL                                                                       AS SCOPE_TABLE,\n" +
            "                                           0                                                                          AS SOURCE_DATA_TYPE,\n" +
            "                                           CASE COLS.INFO2 & 0x01                                                        WHEN 1 THEN 'YES' ELSE 'NO' END AS IS_AUTOINCREMENT, CASE (select INFO1 & 0x01 from SYS.SYSCOLINFOS where ID = COLS.ID and COLID = COLS.COLID) WHEN 1 THEN 'YES' ELSE 'NO' END AS IS_GENERATEDCOLUMN\n" +
            "FROM (SELECT ID, PID, NAME FROM SYS.SYSOBJECTS WHERE TYPE$ = 'SCH' AND NAME = '$1') SCHS, (SELECT ID, SCHID, NAME FROM SYS.SYSOBJECTS WHERE TYPE$ = 'SCHOBJ' AND SUBTYPE$ IN ('UTAB', 'STAB', 'VIEW') AND NAME = '$2') TABS, (SELECT * FROM SYS.SYSCOLUMNS) COLS\n" +
            "WHERE TABS.ID = COLS.ID AND SCHS.ID = TABS.SCHID\n" +
            "ORDER BY TABLE_SCHEM ASC, TABLE_NAME ASC, ORDINAL_POSITION ASC);";

    // Both names are escaped and replaced in one call. Schema and table are matched with '=', so
    // both must be exact and case must agree with the catalog.
    return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
  }

  /**
   * Returns one row per primary-key column, where the constraint OWNER equals the schema name and
   * CONSTRAINT_TYPE is 'P'. The join matches owner, constraint name and table name. Ordering by
   * POSITION keeps the key's column order, so a key declared on (B, A) returns B and then A.
   */
  @Override
  public String getPrimaryKeySql(String schema_name, String table_name) {
    // '$2' appears twice, once as the echoed TABLE_NAME and once in the filter, and both are
    // replaced. '$1' likewise is echoed back as TABLE_SCHEMA and used in the filter.
    String sql = "select  cast( '$1' as VARCHAR) as TABLE_SCHEMA ,  cast( '$2' as VARCHAR)  as TABLE_NAME ,cast( cols.COLUMN_NAME as VARCHAR)  as COLUMN_NAME \n" +
            " from \n" +
            "ALL_CONSTRAINTS cons inner join ALL_CONS_COLUMNS cols \n" +
            "on cols.OWNER = cons.OWNER and cols.CONSTRAINT_NAME = cons.CONSTRAINT_NAME \n" +
            "and cols.TABLE_NAME = cons.TABLE_NAME \n" +
            "where cons.OWNER = '$1' and cons.TABLE_NAME = '$2' \n"  +
            "and cons.CONSTRAINT_TYPE = 'P' \n" +
            "order by cols.POSITION";

    // Every '$1' and '$2', including the echoed ones, receives the same escaped value.
    return StringUtil.replace(sql, new String[]{"$1", "$2"}, new String[]{escapeLiteral(schema_name), escapeLiteral(table_name)});
  }

  /**
   * This is the same statement as getCurrentTimestampSelectString; both read the server clock
   * through now().
   */
  @Override
  public String getDBTimeSql() {
    return "select now()";
  }

  @Override
  public String getSequenceNextValString(String sequenceName)
  {
    // Wraps the bare expression so it runs as a query; for example, sequence s gives select
    // nextval('s').
    return "select " + getSelectSequenceNextValString(sequenceName);
  }

  @Override
  public String getSelectSequenceNextValString(String sequenceName) {


    // The name goes unchanged inside single quotes as a string argument to nextval, so the result
    // is an expression that can sit inside a larger statement.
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
    // Builds on the one-argument form. For example, ("s", 100, 20) yields create sequence s start
    // with 100 cache 20, while a cache of 0 or below yields create sequence s start with 100
    // nocache.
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
    // Placeholders are appended with limit before offset, so the row count is bound before the
    // skip count, and hasOffset false leaves a single placeholder. The extra 20 characters of
    // capacity cover the 17-character " limit ? offset ?" suffix.
    return new StringBuffer(sql.length()+20)
            .append(sql)
            .append(hasOffset ? " limit ? offset ?" : " limit ?")
            .toString();
  }

  @Override
  public String getLimitString( String query, int offset, int limit ) {
    // Inlines the numbers and writes limit before offset, although the parameters arrive in the
    // other order. For example, (query, 40, 20) gives query limit 20 offset 40, which is rows 41
    // to 60. The capacity is only a sizing hint, because the buffer grows if the numbers are long.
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

  /**
   * Table and column comments use different forms: comment='...' here and comment '...' for
   * columns. Both double embedded quotes, so it's becomes comment='it''s'.
   */
  @Override
  public String getTableComment(String comment) {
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
    // Holds no table name or definition, so it is only the opening of a statement.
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

  /**
   * The type names for long values and date-times are fixed strings, INTEGER and DATETIME.
   */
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
   * Lets a value sit inside a single-quoted SQL literal by doubling each quote, so it's becomes
   * it''s. A null argument returns null instead of throwing.
   */
  private static String escapeLiteral(String value) {
    return value == null ? null : value.replace("'", "''");
  }


}
