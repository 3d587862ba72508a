/*
 * Handles a bracketed, semicolon-separated list of SQL statements with plain string searches.
 * sqlStr2Arr turns "[...; ...]" into an array, which changeSql passes to sqlConvert to drop
 * repeated select columns of the first statement. conditionsConvert turns the first statement's
 * WHERE equalities into a JSON array, adding column comments from a map keyed by upper-case column
 * name. getTablesName and getColumnNameList pull FROM and select-list pieces out of every
 * statement.
 */
package ys.manufacture.framework.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ys.manufacture.sousa.rdb.bean.ColumnBean;

public class SqlConvertUtil {

	/**
	 * 处理sql语句
	 * 
	 * @param sqls
	 * @return
	 */
	public static String[] changeSql(String sqls) {
		// flag 1 keeps each statement as trimmed text without stripping outer characters.
		String[] sql = sqlStr2Arr(sqls, 1);

		if (Assert.isEmpty(sql)) {
			return null;
		} else {
			// The returned array holds only the first converted statement. Later slots stay null
			// unless a "*" caused the input to be returned as is.
			sql = sqlConvert(sql);

			return sql;
		}
	}

	/**
	 * 处理where条件
	 * 
	 * @param sql
	 * @param columnMap
	 * @return
	 */
	public static String changeCondition(String[] sql, Map<String, ColumnBean> columnMap) {
		String conditionsStr = conditionsConvert(sql, columnMap);
		return conditionsStr;
	}

	/**
	 * 将sql字符串转换为数组
	 * 
	 * @param sqls
	 * @param flag
	 * @return
	 */
	public static String[] sqlStr2Arr(String sqls, int flag) {
		String[] sql = null;
		if (!Assert.isEmpty(sqls)) {
			// Text outside the first '[' and last ']' is discarded. Without both brackets the
			// result is null.
			int start = sqls.indexOf("[");
			int end = sqls.lastIndexOf("]");
			if (start != -1 && end != -1) {
				sqls = sqls.substring(start + 1, end);
				if (sqls.indexOf(";") != -1) {
					// String.split drops trailing empty strings, so "[a; b;]" yields two
					// statements.
					sql = sqls.split(";");
					if (sql.length > 0) {
						for (int i = 0; i < sql.length; i++) {
							String eveSql = sql[i].trim();
							if (flag == 1) {
								sql[i] = eveSql;
							} else if (flag == 2) {
								// flag 2 removes one character from each end of the trimmed piece,
								// for example surrounding quotes, so "'select 1'" becomes "select
								// 1".
								sql[i] = eveSql.substring(1, eveSql.length() - 1);
							}
						}
					}
				} else {
					// With no ';' the whole bracket content is one statement. For a flag other
					// than 1 or 2 the element stays null.
					sql = new String[1];
					if (flag == 1) {
						sql[0] = sqls;
					} else if (flag == 2) {
						sql[0] = sqls.substring(1, sqls.length() - 1);
					}
				}

				return sql;
			} else {
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 保留sql中字段的表别名
	 * 
	 * @param sql
	 * @return
	 */
	public static String[] sqlConvert(String[] sql) {
		String[] sqlConvert = new String[sql.length];

		// 只处理第一条sql
		int i = 0;
		if (i < sql.length) {
			List<String> columnList = new ArrayList<String>();
			List<String> columnNameList = new ArrayList<String>();
			String sqlTemp = sql[i];
			// Both searches are case-sensitive and find the first occurrence. A missing "select"
			// or "from" gives -1, and the substrings below then throw
			// StringIndexOutOfBoundsException.
			int start = sqlTemp.indexOf("select");// select关键字的起始位置
			int end = sqlTemp.indexOf("from"); // from关键字的起始位置
			String headStr = sqlTemp.substring(0, start);// select之前的内容
			String selectStr = sqlTemp.substring(start, start + 6);// select关键字
			String selectColumnStr = sqlTemp.substring(start + 6, end);// 查询字段内容
			String fromStr = sqlTemp.substring(end);// from之后的内容包括where条件

			if (selectColumnStr.contains("*")) {
				// Any '*' in the select list returns the original array with every statement
				// untouched.
				return sql;
			}

			String[] selectColumns = selectColumnStr.split(",");// 字段分割后的字段为字符串数组

			for (String columnStr : selectColumns) {
				// 查询条件里的字段必须带表别名或表名
				String[] columnStrArr = columnStr.split("\\.");
				// The dedup key is the upper-cased text after the first dot, ignoring the alias.
				// With "a.id, b.id" only "a.id" is kept.
				String columnName = columnStrArr[1].trim().toUpperCase();

				if (!columnNameList.contains(columnName)) {
					columnNameList.add(columnName);
					columnList.add(columnStr);
				}
			}

			String selectTempStr = "";
			for (int j = 0; j < columnList.size(); j++) {
				// The whole column, alias included, is upper-cased, and its own surrounding spaces
				// are kept. "a.id, a.name" is rebuilt as "A.ID" and "A.NAME" joined by ", ".
				String column = columnList.get(j).toUpperCase();
				if (j == columnList.size() - 1) {
					selectTempStr += column + " ";
				} else {
					selectTempStr += column + ", ";
				}
			}

			sqlTemp = headStr + selectStr + " " + selectTempStr + " " + fromStr;
			sqlConvert[i] = sqlTemp;
		}

		return sqlConvert;
	}

	/**
	 * 获取表名
	 * 
	 * @param sql
	 * @return
	 */
	public static List<String> getTablesName(String[] sql) {
		List<String> tableNameList = new ArrayList<String>();
		for (int i = 0; i < sql.length; i++) {
			// The text is lower-cased before the search, unlike sqlConvert. Only statements
			// containing both "from" and "where" contribute.
			String sqlTemp = sql[i].toLowerCase();
			int start = sqlTemp.indexOf("from");// from关键字的起始位置
			int end = sqlTemp.indexOf("where");// where关键字的起始位置
			String fromStr = "";

			if (start != -1 && end != -1) {
				fromStr = sqlTemp.substring(start + 4, end);
				if (fromStr.indexOf(",") != -1) {
					String[] tableNameArr = fromStr.split(",");
					for (String tableName : tableNameArr) {
						// Entries are not trimmed and keep their aliases. "from t a, u b where"
						// gives " t a" and " u b ".
						tableNameList.add(tableName);
					}
				} else {
					tableNameList.add(fromStr);
				}
			}
		}

		return tableNameList;
	}

	/**
	 * 将where后面的条件转换为json格式
	 * 
	 * @param sql
	 * @return
	 */
	public static String conditionsConvert(String[] sql, Map<String, ColumnBean> columnMap) {
		// The loop returns during its first pass, so only sql[0] is read. An empty array returns
		// null.
		for (int i = 0; i < sql.length; i++) {
			JSONArray jsonArr = new JSONArray();
			String sqlTemp = sql[i].toLowerCase();
			int start = sqlTemp.indexOf("where");// where关键字的起始位置
			// Usually -1 after sqlStr2Arr, since that method already split on ';'. The condition
			// then runs to the end of the text.
			int end = sqlTemp.lastIndexOf(";");// sql语句结束;起始位置
			String conditionsStr = "";

			if (start != -1 && end != -1) {
				conditionsStr = sqlTemp.substring(start + 5, end);
			} else if (start != -1 && end == -1) {
				conditionsStr = sqlTemp.substring(start + 5);
			} else if (start == -1) {
				return "[]";
			}

			int index = conditionsStr.indexOf("and");
			if (index != -1) {
				// Word boundaries keep names such as "brand" whole. A bare "and" inside a name
				// only triggers this branch, and the split then yields one piece.
				String[] conditionsArr = conditionsStr.split("\\band\\b");

				if (!Assert.isEmpty(conditionsArr)) {
					for (String condition : conditionsArr) {
						JSONObject jsonObj = new JSONObject();
						// Each piece must contain '='. Otherwise conditionArr[1] throws
						// ArrayIndexOutOfBoundsException.
						String[] conditionArr = condition.split("=");

						if (!Assert.isEmpty(conditionArr)) {
							String key = conditionArr[0].trim();
							String value = conditionArr[1].trim();

							// Keys and values are lower-case and keep quotes. "a.id = 1 and
							// b.name='x'" gives {"a.id":"1"} and {"b.name":"'x'"}.
							jsonObj.put(key, value);

							if (key.indexOf(".") != -1) {
								// The map lookup uses the upper-cased part after the dot, for
								// example "ID" for "a.id".
								addColumnInfo(jsonObj, key.split("\\.")[1].trim().toUpperCase(), columnMap);
							}

							jsonArr.add(jsonObj);
						}
					}
				}
			} else {
				JSONObject jsonObj = new JSONObject();
				String[] conditionArr = conditionsStr.split("=");
				if (!Assert.isEmpty(conditionArr)) {
					String key = conditionArr[0].trim();
					String value = conditionArr[1].trim();

					jsonObj.put(key, value);
					if (key.indexOf(".") != -1) {
						addColumnInfo(jsonObj, key.split("\\.")[1].trim().toUpperCase(), columnMap);
					}

					jsonArr.add(jsonObj);
				}
			}

			return jsonArr.toString();
		}

		return null;
	}

	/**
	 * 获取查询字段
	 * 
	 * @param sql
	 * @return
	 */
	public static List<String> getColumnNameList(String[] sql) {
		List<String> columnNameList = new ArrayList<String>();
		for (int i = 0; i < sql.length; i++) {
			String sqlTemp = sql[i];
			// Case-sensitive, as in sqlConvert. Each statement must contain "select" and "from".
			int start = sqlTemp.indexOf("select");// select关键字的起始位置
			int end = sqlTemp.indexOf("from"); // from关键字的起始位置
			String selectColumnStr = sqlTemp.substring(start + 6, end);// 查询字段内容

			if (selectColumnStr.contains("*")) {
				// Returns at once, with "*" after any names already gathered from earlier
				// statements.
				columnNameList.add("*");
				return columnNameList;
			}

			String[] selectColumns = selectColumnStr.split(",");// 字段分割后的字段为字符串数组

			for (String columnStr : selectColumns) {
				// 查询条件里的字段必须带表别名或表名
				String[] columnStrArr = columnStr.split("\\.");
				String columnName = columnStrArr[1].trim().toUpperCase();

				if (!columnNameList.contains(columnName)) {
					columnNameList.add(columnName);
				}
			}
		}

		return columnNameList;
	}

	public static void addColumnInfo(JSONObject jsonObj, String column_name, Map<String, ColumnBean> columnMap) {
		// column_comment is added only when the map has the exact key. Callers pass upper-cased
		// names.
		if (columnMap.containsKey(column_name)) {
			ColumnBean columnBean = columnMap.get(column_name);
			jsonObj.put("column_comment", columnBean.getColumn_comment());
		}
	}

}
