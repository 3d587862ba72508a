/*
 * Base SQL dialect. It builds metadata queries over information_schema, names the column types to
 * use for date, time and numeric values, and turns a system-function name plus parameters into SQL
 * through a registry filled by the constructor. Feature flags such as supportsLimit,
 * supportsSequences and supportsIdentityColumns return false here, and their matching SQL builders
 * throw UnsupportedOperationException, so a caller should check the flag before asking for the
 * SQL.
 */
package ys.manufacture.sousa.rdb.dialect;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.rdb.dialect.function.CaseWhenFunction;
import ys.manufacture.sousa.rdb.dialect.function.ConcatFunction;
import ys.manufacture.sousa.rdb.dialect.function.Function;
import ys.manufacture.sousa.rdb.dialect.function.NoParamFunction;
import ys.manufacture.sousa.rdb.dialect.function.StandSqlFunction;
import ys.manufacture.sousa.rdb.dialect.function.SwitchFunction;

/**
 * 数据库方言， 为了互相兼容一些SQL，每种数据都需继承该类
 */
public class Dialect {
	/**
	 * Keys are lower-case because getFuncdtionSql lower-cases the requested name before lookup. A
	 * key containing upper-case letters could never be found.
	 */
	private final Map<String, Function> sqlFunctions = new HashMap<>();

	/**
	 * A subclass constructor runs after this one, so calling registerFunction there with an
	 * existing key replaces the default.
	 */
	public Dialect() {
		registerFunction("switch",new SwitchFunction("SWITCH"));
		registerFunction("casewhen",new CaseWhenFunction("CASEWHEN"));
		registerFunction("sum",new StandSqlFunction("SUM", 1));
		registerFunction("test",new NoParamFunction("TEST",true));
		registerFunction("to_char",new StandSqlFunction("to_char", 2));
		registerFunction("to_date",new StandSqlFunction("to_date", 2));
		registerFunction("concat",new ConcatFunction("CONCAT"));
		registerFunction("format",new StandSqlFunction("FORMAT", 2));
		registerFunction("avg",new StandSqlFunction("AVG", 1));
		registerFunction("max",new StandSqlFunction("MAX", 1));
		registerFunction("min",new StandSqlFunction("MIN", 1));
		registerFunction("count",new StandSqlFunction("COUNT", 1));
	}

	public String getConnTestSql() {
		return null;
	}

	public String getForUpdateString() {
		return " for update";
	}

	public String getDBTimeSql() {
		return "";
	}

	public String getTruncateTableSql(String tableName) {
		return "truncate table " + tableName;
	}

	public boolean truncateTableNewTransaction() {
		return false;
	}

	public boolean needRoundDecimal() {
		return false;
	}

	public boolean needSplitNumeric() {
		return false;
	}


	public String getSchemaSql() {
	
		return "select SCHEMA_NAME from information_schema.SCHEMATA";
	}


	public String getTableSql(String schema_name) {
		String sql = "select TABLE_NAME from information_schema.TABLES where TABLE_SCHEMA = '$1' and TABLE_TYPE='BASE TABLE' order by TABLE_NAME";
		// The schema name is escaped by quoteLiteral before it replaces $1 inside the quoted
		// literal.
		sql=StringUtil.replace(sql,"$1",quoteLiteral(schema_name));
		return sql;
	}

	public String getColumnSql(String schema_name,String table_name){
		// Joins constraint rows to key-usage rows on schema and table and keeps only PRIMARY KEY
		// constraints. This yields one row per primary-key column together with its schema and
		// table.
		String sql="SELECT t.TABLE_SCHEMA,t.TABLE_NAME,c.COLUMN_NAME FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS AS t,INFORMATION_SCHEMA.KEY_COLUMN_USAGE AS c WHERE t.TABLE_NAME = c.TABLE_NAME AND t.TABLE_SCHEMA = c.TABLE_SCHEMA AND t.TABLE_SCHEMA = '$1' AND t.TABLE_NAME='$2'  AND t.CONSTRAINT_TYPE = 'PRIMARY KEY'";
		sql=StringUtil.replace(sql,new String[]{"$1","$2"},new String[]{quoteLiteral(schema_name),quoteLiteral(table_name)});
		return sql;
	}


	public String getPrimaryKeySql(String schema_name, String table_name) {
		// Unlike getColumnSql, this matches key columns by the constraint name 'PRIMARY' instead
		// of by constraint type.
		String sql = "select COLUMN_NAME from information_schema.KEY_COLUMN_USAGE where CONSTRAINT_NAME = 'PRIMARY' and TABLE_SCHEMA = '$1' and TABLE_NAME= '$2'";
		sql=StringUtil.replace(sql,new String[]{"$1","$2"},new String[]{quoteLiteral(schema_name),quoteLiteral(table_name)});
		return sql;
	}

	/**
	 * Makes a value fit between single quotes by doubling each backslash and each single quote,
	 * e.g. O'Re\x becomes O''Re\\x. Null comes back as null.
	 */
	private static String quoteLiteral(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("\\", "\\\\").replace("'", "''");
	}


	/**
	 * The comment argument is ignored, and the base returns an empty clause.
	 */
	public String getTableComment(String comment) {
		return "";
	}

	public String getColumnComment(String comment) {
		return "";
	}

	public String getIdentityColumnsSql(){
		return null;
	}
	public String getIdentityTypeSql(){
		return null;
	}
	public Object getIdentitySqlResult(){
		return null;
	}

	public boolean isReturnDefaultQuotation(){
		return false;
	}
	
	
	public boolean supportsIdentityColumns() {
		return false;
	}

	/**
	 * Paired with supportsIdentityColumns, which returns false here, so the base always throws.
	 */
	public String getIdentitySelectString() {
		throw new UnsupportedOperationException("Dialect does not support identity key generation");
	}

	public String getIdentityColumnString(){
		return "";
	}

	public boolean supportsLimit() {
		return false;
	}

	public boolean supportsLimitOffset() {
		// Defaults to the limit flag, so a subclass that turns on supportsLimit also reports
		// offset support unless it overrides this method too.
		return supportsLimit();
	}

	public boolean useMaxForLimit() {
		return false;
	}

	public boolean bindLimitParametersInReverseOrder() {
		return false;
	}

	public boolean bindLimitParametersFirst() {
		return false;
	}

	/**
	 * limit is not used here. Only whether offset is positive is passed on, e.g. offset 0 or -1
	 * gives hasOffset false. The overload below throws, so paging works only where a subclass
	 * overrides it.
	 */
	public String getLimitString(String query, int offset, int limit) {
		return getLimitString(query, offset>0);
	}

	public String getLimitString(String query, boolean hasOffset) {
		throw new UnsupportedOperationException("paged queries not supported");
	}

	public String getSelectGUIDString() {
		throw new UnsupportedOperationException("dialect does not support GUIDs");
	}

	public boolean supportsTemporaryTables() {
		return false;
	}

	public String getCreateTemporaryTableString() {
		return "create table";
	}

	/**
	 * Adds a prefix to the base name, e.g. ORDERS becomes HT_ORDERS.
	 */
	public String generateTemporaryTableName(String baseTableName) {
		return "HT_" + baseTableName;
	}


	public boolean supportsCurrentTimestampSelection() {
		return false;
	}

	/**
	 * Paired with supportsCurrentTimestampSelection, which is false here.
	 */
	public String getCurrentTimestampSelectString() {
		throw new UnsupportedOperationException("Database not known to define a current timestamp function");
	}


	public boolean supportsSequences() {
		return false;
	}

	public boolean supportsPooledSequences() {
		return false;
	}

	/**
	 * The sequence builders throw in the base. Check supportsSequences first, and also
	 * supportsPooledSequences for the form that takes an initial value and cache.
	 */
	public String getSequenceNextValString(String sequenceName) {
		throw new UnsupportedOperationException("Dialect does not support sequences");
	}

	public String getSelectSequenceNextValString(String sequenceName) {
		throw new UnsupportedOperationException("Dialect does not support sequences");
	}

	/**BEGIN:获取数据类型的关键字:**/
	/**日期时间类型**/
	public String getSqlTypeJaDateTimeString(){
		return "TIMESTAMP";
	};

	/**时间类型**/
	public String getSqlTypeJaTimeString(){
		return "TIME";
	};
	public String getCreateSequenceString(String sequenceName) {
		throw new UnsupportedOperationException("Dialect does not support sequences");
	}

	public String getCreateSequenceString(String sequenceName, long initialValue, int cache) {
		throw new UnsupportedOperationException("Dialect does not support pooled sequences");
	}

	public String getDropSequenceString(String sequenceName) {
		throw new UnsupportedOperationException("Dialect does not support sequences");
	}

	public String getQuerySequencesString(){
		return null;
	}


	/**
	 * 
	 * 32位 长整型 的对应的数据库字符串
	 */
	public String getSqlTypesLongString() {
		return "int";
	}
	/**
	 * 
	 * 实数 浮点 有小数位的数字 对应的数据库字符串
	 */
	public String getSqlTypesBigDecimalString() {
		return "double";
	}
	/**
	 * 
	 * 64位 实数类型
	 */
	public String getSqlTypesDoubleString() {
		return "double";
	}
	/**END*******************/
	
	/**BEGIN：关于系统函数 和系统变量**/
	protected void registerFunction(String name, Function function) {
		// Map.put replaces any function already registered under the same name.
		sqlFunctions.put(name, function);
	}

	/**
	 * 通过函数获取sql
	 * @param functionName
	 * @param paramlist
	 * @return
	 */
	public String getFuncdtionSql(String functionName, List<String> paramlist) {
		// Stays null when paramlist is null or empty, and the function then receives that null.
		String[] params=null;
		if(paramlist!=null&&paramlist.size()>0){
			params=new String[paramlist.size()];
			int len=paramlist.size();
			for(int i=0;i<len;i++){
				String param = paramlist.get(i);
				// Parameters are checked before the function is looked up, so an empty parameter
				// is reported even when the name is unknown. The original string is stored, not
				// the trimmed or unwrapped one.
				verifParam(param, functionName);
				params[i]=param;
			}
		}
		// Lower-casing makes the lookup case-insensitive, so "SUM" and "sum" both find the entry
		// registered as "sum".
		Function function = sqlFunctions.get(functionName.toLowerCase());
		if(function==null){
			// An unknown name fails with SYS_DB_FUNCTION_UNSUPPORT, and the requested name is
			// attached as a scene.
			throw new CorsManagerSystemErrorException("SYS_DB_FUNCTION_UNSUPPORT").addScene("functionName", functionName);
		}
		return function.getFunctionSql(params);
	}

	/**
	 * 验证参数不能为空串 不能为null
	 * @param param
	 * @param functionName
	 */
	private static void verifParam(String param, String functionName) {
		// Rejects null parameters, blank ones and ones that are blank inside parentheses. Each
		// pass removes one outer pair: "(( ))" becomes "( )", then " ", then trims to "" and
		// throws. Only the first and last characters are compared, and the trimming changes only
		// this local copy.
		if(param!=null) {
			//去掉首尾的空串
			param = param.trim();
			// 判断是否为空
			while(true) {
				param = param.trim();
				if(param.equals("")) {
					throw new CorsManagerSystemErrorException("SYS_FUNCTION_PARAM_IS_ENMPTY").addScene("functionName", functionName);
				}
				int index=0;
				int len = param.length();
				//判断是不是用（）框起来的
				if(len>1&&param.charAt(0)=='('&&param.charAt(len-1)==')') {
					param=param.substring(1, len-1);
					//判断去除（）后是不是空
					if(param.equals("")) {
						throw new CorsManagerSystemErrorException("SYS_FUNCTION_PARAM_IS_ENMPTY").addScene("functionName", functionName);
					}
				}else {
					break;
				}
			}
		}else {
			// Null has its own error code and, unlike the empty cases, is reported without the
			// function name.
			throw new CorsManagerSystemErrorException("SYS_FUNCTION_PARAM_IS_NULL");
		}
	}
	
	/**END**************/
	
	
}
