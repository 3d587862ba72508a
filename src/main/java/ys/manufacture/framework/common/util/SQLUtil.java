/*
 * Runs SQL against the default DBSource connection pool and parses SQL text, with no shared state
 * beyond the table-name pattern. executeSQL and cleanTable each take a connection, run one
 * statement in a manual transaction, commit or roll back, then close it. parseTableNameFromSQL and
 * parseFieldFromSQL read CREATE TABLE text with regular expressions. parsSelectSql uses the Druid
 * MySQL parser to split a SELECT into its select-list, FROM and WHERE texts. The translate methods
 * fill named parameters from a bean through decorating translators.
 */
package ys.manufacture.framework.common.util;

import com.alibaba.druid.sql.SQLUtils;
import com.alibaba.druid.sql.ast.SQLStatement;
import com.alibaba.druid.sql.ast.statement.SQLSelect;
import com.alibaba.druid.sql.ast.statement.SQLSelectItem;
import com.alibaba.druid.sql.ast.statement.SQLSelectQueryBlock;
import com.alibaba.druid.sql.ast.statement.SQLSelectStatement;
import com.alibaba.druid.sql.parser.SQLParserUtils;
import com.alibaba.druid.sql.parser.SQLStatementParser;
import com.alibaba.druid.sql.visitor.SQLASTOutputVisitor;
import com.alibaba.druid.util.JdbcUtils;
import com.wk.db.DBSource;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ys.manufacture.framework.common.translate.PreparedNamedAddSpringElDecorator;
import ys.manufacture.framework.common.translate.PreparedNamedAssertNotEmptyDecorator;
import ys.manufacture.framework.common.translate.PreparedNamedTranslator;
import ys.manufacture.sousa.browser.bean.GetGraphDataWSInputBean;

public class SQLUtil {

	/**
	 * Accepts word-character identifiers optionally joined by dots, such as "schema.table".
	 * Spaces, quotes and semicolons fail the match, so only identifier-shaped names reach the
	 * concatenated DELETE text.
	 */
	private static final Pattern TABLE_NAME_PATTERN = Pattern.compile("\\w+(\\.\\w+)*");

	/**
	 * 执行一段SQL
	 * 
	 * @param sql
	 * @throws SQLException
	 */
	public static void executeSQL(String sql) throws SQLException {

		// Auto-commit is turned off only after the statement is prepared, so the execute and
		// commit below form one transaction.
		Connection conn = DBSource.getDefault().getConnectionPool().getConnection();

		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			conn.setAutoCommit(false);

			ps.execute();

			conn.commit();
		} catch(SQLException e) {
			try {
				// If the rollback itself fails, its exception is thrown instead of the original
				// one.
				conn.rollback();
			} catch(SQLException e1) {
				throw e1;
			}

			throw e;
		} finally {
			try {
				// Errors from close are swallowed so that they cannot replace a commit or an
				// exception already produced.
				conn.close();
			} catch(SQLException e) {

			}
		}
	}

	/**
	 * 根据指定条件删除表中数据
	 * 
	 * @param table_name
	 * @param indi_task_id
	 * @throws SQLException
	 */
	public static void cleanTable(String table_name, String indi_task_id) throws SQLException {
		// A null name or a name such as "t; drop" is rejected here, before any connection is
		// taken.
		if(table_name == null || !TABLE_NAME_PATTERN.matcher(table_name).matches()) {
			throw new SQLException("Invalid table name: " + table_name);
		}
		// 条件值通过参数绑定传入
		String sql = "delete from " + table_name + " where indi_task_id = ?";

		Connection conn = DBSource.getDefault().getConnectionPool().getConnection();

		try {
			PreparedStatement ps = conn.prepareStatement(sql);
			// The task id is bound rather than concatenated. A null id binds SQL NULL, and "=
			// NULL" matches no rows.
			ps.setString(1, indi_task_id);
			conn.setAutoCommit(false);

			ps.execute();

			conn.commit();
		} catch(SQLException e) {
			try {
				conn.rollback();
			} catch(SQLException e1) {
				throw e1;
			}

			throw e;
		} finally {
			try {
				conn.close();
			} catch(SQLException e) {

			}
		}
	}

	/**
	 * 提取建表语句中的表名
	 * 
	 * @param sql
	 * @return
	 */
	public static String parseTableNameFromSQL(String sql) {
		// Only the first match is returned, and \w+ stops at a dot, so "create table s.t" yields
		// "s".
		Pattern p = Pattern.compile("create\\s+table\\s+(\\w+)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
		Matcher m = p.matcher(sql);

		if(m.find()) {
			return m.group(1);
		}

		return null;
	}

	/**
	 * 提取建表SQL中的字段
	 * 
	 * @param createSQL
	 * @return 一个二维字符串数组，二维数组元素为字段名和字段类型
	 */
	public static String[][] parseFieldFromSQL(String createSQL) {
		String field;
		String fieldType;

		// The greedy DOTALL group runs to the last ')' in the whole string. Later statements are
		// cut off only if they contain no ')'.
		Pattern p = Pattern.compile("create\\s+table\\s+\\w+\\s+\\((.*)\\)",
				Pattern.CASE_INSENSITIVE | Pattern.DOTALL | Pattern.MULTILINE);
		Matcher m = p.matcher(createSQL);

		if(m.find()) {
			String groups = m.group(1);
			// Commas inside parentheses, such as a precision and scale, do not split a column definition.
			String[] rows = groups.split(",(?![^(]*\\))");

			String[][] result = new String[rows.length][2];

			for(int i = 0; i < rows.length; i++) {
				String row = rows[i].trim();
				// The type is the token after the first run of whitespace. A row with no space makes
				// columns[1] throw ArrayIndexOutOfBoundsException.
				String[] columns = row.split("\\s+");
				// Tokens after the type, such as PRIMARY KEY NOT NULL, are dropped. "WORK_ID
				// varchar(14) PRIMARY KEY NOT NULL" becomes {"WORK_ID", "varchar(14)"}.
				field = columns[0];
				fieldType = columns[1];
				String[] field2 = { field, fieldType };
				result[i] = field2;
			}

			return result;
		}

		return null;
	}

	/**
	 * Returns three one-element rows: select-list text, FROM text and WHERE text. Each row is
	 * empty when its part is absent or the input has no SELECT.
	 */
	public static String[][] parsSelectSql(String sqlStr) {
		final String[][] result = new String[3][1];

		StringBuffer select = new StringBuffer();
		StringBuffer from = new StringBuffer();
		StringBuffer where = new StringBuffer();

		// 新建 MySQL Parser
		SQLStatementParser parser = SQLParserUtils.createSQLStatementParser(sqlStr, JdbcUtils.MYSQL);

		// 使用Parser解析生成AST，这里SQLStatement就是AST
		List<SQLStatement> stmtList = parser.parseStatementList();

		// 使用visitor来访问AST
		SQLASTOutputVisitor visitor = SQLUtils.createFormatOutputVisitor(from, stmtList, JdbcUtils.MYSQL);

		// 使用visitor来访问AST
		SQLASTOutputVisitor whereVisitor = SQLUtils.createFormatOutputVisitor(where, stmtList, JdbcUtils.MYSQL);

		// Each visitor prints into its own buffer, so visiting a node with one visitor fills only
		// that part of the result.
		SQLASTOutputVisitor selectVisitor = SQLUtils.createFormatOutputVisitor(select, stmtList, JdbcUtils.MYSQL);

		// Several SELECT statements are appended into the same three buffers. Only the select
		// items get a ", " separator between them. Non-SELECT statements are skipped.
		for(SQLStatement stmt : stmtList) {
			if(stmt instanceof SQLSelectStatement) {
				SQLSelectStatement sstmt = (SQLSelectStatement)stmt;
				SQLSelect sqlselect = sstmt.getSelect();

				// A query that is not a plain query block, such as a UNION, makes this cast throw
				// ClassCastException.
				SQLSelectQueryBlock query = (SQLSelectQueryBlock)sqlselect.getQuery();

				for(SQLSelectItem item : query.getSelectList()) {
					// The separator is added before every item except the first, so "select a, b
					// from t" gives "a, b".
					if(select.length() > 0) {
						select.append(", ");
					}
					item.accept(selectVisitor);
				}

				if(query.getFrom() != null) {
					query.getFrom().accept(visitor);
				}
				if(query.getWhere() != null) {
					query.getWhere().accept(whereVisitor);
				}
			}
		}

		result[0] = new String[] { select.toString() };
		result[1] = new String[] { from.toString() };
		result[2] = new String[] { where.toString() };

		return result;
	}

	/**
	 * 将指定bean内容替换sql中的参数
	 */
	public static String translateFromBean(String sql, Object bean) {
		// The translator is built over the bean, and its translate result is returned unchanged.
		PreparedNamedTranslator namedTranslator = new PreparedNamedAddSpringElDecorator(bean);
		return namedTranslator.translate(sql);
	}

	public static String translateFromBeanAndNotEmpty(String sql, Object bean) {
		PreparedNamedTranslator namedTranslator = new PreparedNamedAddSpringElDecorator(bean);

		// The bean translator is wrapped in the not-empty decorator, so translate goes through the
		// outer decorator first.
		PreparedNamedTranslator decorator = new PreparedNamedAssertNotEmptyDecorator(namedTranslator);

		String translate = decorator.translate(sql);
		return translate;
	}

	/**
	 * Demo run: prints IN_TASK, then 11 parsed columns, then WORK_ID and varchar(14), then the
	 * graph query translated from a bean whose id is 11.
	 */
	public static void main(String[] args) throws SQLException {
		String task = parseTableNameFromSQL("CREATE TABLE IN_TASK\n"
				+ "(\n"
				+ "    WORK_ID      varchar(14) PRIMARY KEY NOT NULL,\n"
				+ "    TASK_CN_NAME varchar(50),\n"
				+ "    TASK_BK_DESC varchar(100),\n"
				+ "    BUSINESS_SYS_NAME varchar(10),\n"
				+ "    DB_NAME varchar(50),\n"
				+ "    EXCEPTION_BK_MSG varchar(500),\n"
				+ "    INTASK_STATUS int,\n"
				+ "    EXE_USER_ID varchar(20),\n"
				+ "    EXE_BK_DATE date,\n"
				+ "    EXE_BK_TIME time,\n"
				+ "    RCD_STATE int\n"
				+ ");\n"
				+ "COMMENT ON COLUMN IN_TASK.WORK_ID IS '任务编号';\n"
				+ "COMMENT ON COLUMN IN_TASK.TASK_CN_NAME IS '任务中文名';\n"
				+ "COMMENT ON COLUMN IN_TASK.TASK_BK_DESC IS '任务描述';\n"
				+ "COMMENT ON COLUMN IN_TASK.BUSINESS_SYS_NAME IS '业务系统名';\n"
				+ "COMMENT ON COLUMN IN_TASK.DB_NAME IS '数据库名称';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXCEPTION_BK_MSG IS '异常信息';\n"
				+ "COMMENT ON COLUMN IN_TASK.INTASK_STATUS IS '任务状态';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXE_USER_ID IS '执行人';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXE_BK_DATE IS '执行日期';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXE_BK_TIME IS '执行时间';\n"
				+ "COMMENT ON COLUMN IN_TASK.RCD_STATE IS '记录状态'");
		System.out.println(task);

		String[][] field = parseFieldFromSQL("CREATE TABLE IN_TASK\n"
				+ "(\n"
				+ "    WORK_ID varchar(14) PRIMARY KEY NOT NULL,\n"
				+ "    TASK_CN_NAME varchar(50),\n"
				+ "    TASK_BK_DESC varchar(100),\n"
				+ "    BUSINESS_SYS_NAME varchar(10),\n"
				+ "    DB_NAME varchar(50),\n"
				+ "    EXCEPTION_BK_MSG varchar(500),\n"
				+ "    INTASK_STATUS int,\n"
				+ "    EXE_USER_ID varchar(20),\n"
				+ "    EXE_BK_DATE date,\n"
				+ "    EXE_BK_TIME time,\n"
				+ "    RCD_STATE int\n"
				+ ");\n"
				+ "COMMENT ON COLUMN IN_TASK.WORK_ID IS '任务编号';\n"
				+ "COMMENT ON COLUMN IN_TASK.TASK_CN_NAME IS '任务中文名';\n"
				+ "COMMENT ON COLUMN IN_TASK.TASK_BK_DESC IS '任务描述';\n"
				+ "COMMENT ON COLUMN IN_TASK.BUSINESS_SYS_NAME IS '业务系统名';\n"
				+ "COMMENT ON COLUMN IN_TASK.DB_NAME IS '数据库名称';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXCEPTION_BK_MSG IS '异常信息';\n"
				+ "COMMENT ON COLUMN IN_TASK.INTASK_STATUS IS '任务状态';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXE_USER_ID IS '执行人';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXE_BK_DATE IS '执行日期';\n"
				+ "COMMENT ON COLUMN IN_TASK.EXE_BK_TIME IS '执行时间';\n"
				+ "COMMENT ON COLUMN IN_TASK.RCD_STATE IS '记录状态'");
		System.out.println(field.length);
		System.out.println(field[0][0]);
		System.out.println(field[0][1]);

		GetGraphDataWSInputBean input = new GetGraphDataWSInputBean();
		input.setId(11L);
		String translate = SQLUtil.translateFromBean("MATCH (s)-[r]-(e) where id(s)=@id  return s,r,e", input);

		System.out.println(translate);
	}
}
