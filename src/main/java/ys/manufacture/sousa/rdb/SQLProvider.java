/*
 * Builds SQL text for a JDBC source whose vendor is picked from the URL, either metadata queries
 * delegated to a Dialect or a select assembled from tables, output properties and grouped
 * conditions. The four-argument factory assigns each table a TABn alias, and every three-part
 * schema.table.column reference in select, where, order by and function arguments is rewritten to
 * alias.column through that map. generateQuerySql concatenates select, from, where and order by in
 * that order. Date-flagged properties add range predicates holding $start_date/$end_date
 * placeholders that replaceDate substitutes afterwards.
 */
package ys.manufacture.sousa.rdb;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.JaDate;
import com.wk.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.DATABASE_TYPE;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.designer.enu.IS_DATE;
import ys.manufacture.sousa.designer.enu.IS_TITLE;
import ys.manufacture.sousa.designer.enu.IS_UNQINDEX;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.designer.service.PDMSrv;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.ConditionBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;
import ys.manufacture.sousa.rdb.dialect.DB2Dialect;
import ys.manufacture.sousa.rdb.dialect.Dialect;
import ys.manufacture.sousa.rdb.dialect.DmSQLDialect;
import ys.manufacture.sousa.rdb.dialect.FirebirdDialect;
import ys.manufacture.sousa.rdb.dialect.H2Dialect;
import ys.manufacture.sousa.rdb.dialect.HSQLDialect;
import ys.manufacture.sousa.rdb.dialect.InformixDialect;
import ys.manufacture.sousa.rdb.dialect.InterbaseDialect;
import ys.manufacture.sousa.rdb.dialect.KingBase8SQLDialect;
import ys.manufacture.sousa.rdb.dialect.MySQLDialect;
import ys.manufacture.sousa.rdb.dialect.OracleDialect;
import ys.manufacture.sousa.rdb.dialect.PostgreSQLDialect;
import ys.manufacture.sousa.rdb.dialect.SQLServerDialect;
import ys.manufacture.sousa.rdb.dialect.SybaseDialect;

/**
 * SQL生成器
 */
public class SQLProvider {
    private static final Log logger = LogFactory.getLog();

    /**
     * Set only by setDialectFromUrl; it stays null when the URL is null, and every metadata and
     * function-rendering call then fails.
     */
    private Dialect dialect;

    protected String url;
    private DATABASE_TYPE db_type;

    /**
     * These, pros and conditions are only filled by the four-argument factory, so the query
     * builders need a provider from that factory.
     */
    protected String [] tables_name;

    protected ProperBean [] pros;
    private GroupConditionBean [] conditions;

    /**
     * When true, getSelectPart prepends the color, size and icon fragments taken from the first
     * property before the property list.
     */
    protected boolean addition_column = true;//是否生成附加字段 颜色、icon、size;when:查询数据的时候
    /**key=表的原始名称,value=as name**/
    protected Map<String,String> tb_as_name = new HashMap<String,String>();

	SQLProvider(){}

/**
 * 只传入url的时候
 * @param _url 链接
 * @return sql提供者
 */
public static SQLProvider createProvide(String _url){
		// A provider made here has no tables, properties or conditions, so it only serves the
		// schema, table, column and primary-key SQL methods.
		SQLProvider provider = new SQLProvider();
		provider.url = _url;
		provider.setDialectFromUrl(_url);
		return provider;
	}
/**
 * 传入查询sql所需的信息
 * @param _url 链接
 * @param tables_name 表的名称
 * @param pros 需要输出的属性信息
 * @param conditions 条件信息
 * @return sql提供者
 */
public static SQLProvider createProvide(String _url,String[] tables_name,ProperBean [] pros,	GroupConditionBean[] conditions){
		logger.debug("url =[{}]", _url);
		SQLProvider provider = new SQLProvider();
		provider.url = _url;
		provider.setDialectFromUrl(_url);
		provider.tables_name = tables_name;
		// Aliases follow array position: {"cldb.a","cldb.b"} gives cldb.a→TAB0, cldb.b→TAB1. A
		// repeated name is overwritten by its later index, so {"x.a","x.b","x.a"} leaves x.a→TAB2.
		// Keys are trimmed, matching the trim in getTableAsName.
		for(int i=0;i<tables_name.length;i++){
			provider.tb_as_name.put(tables_name[i].trim(), "TAB" + i);//将表名作为key,起的AS name作为value存入map
		}
		provider.pros = pros;
		provider.conditions = conditions;
		return provider;
	}
	/**
	 * 获取数据库的类型
	 * @return
	 */
	public DATABASE_TYPE getDb_type() {
		return db_type;
	}
	/**
	 * 获取数据库连接
	 * @return
	 */
	public String getUrl() {
		return url;
	}
	/**
	 * 生成查询sql
	 * @return
	 */
	public String generateQuerySql(){
		/*拼接sql语句*/
		String sql =getSelectPart() + " " +
				getFromPart() + " " +
				getWhereBycndPart() + " " +
				getOrderby();
			logger.info("generator sql = [{}]",sql);
		return sql;
	}
    /**
     * 获取schema的sql语句
     * @return
     */
	public String getSchemaSql(){
		// The returned text is wholly the dialect's; no arguments are checked or added here.
		String sql =  dialect.getSchemaSql();
		logger.plog("schema sql =[{}]",sql);
		return sql;
	}
	/**
	 * 获取表查询sql
	 * @param schema_name
	 * @return
	 */
	public String getTablesSql(String schema_name) {
		// Rejects an empty schema before the dialect sees it, failing through Assert rather than
		// producing SQL.
		Assert.assertNotEmpty(schema_name, "schema_name");
		String sql = dialect.getTableSql(schema_name);
		logger.plog("table sql =[{}]",sql);
		return sql;
	}
	/**
	 * 获取字段信息的查询sql
	 * @param schema_name schema名称
	 * @param table_name 表明的名称
	 * 
	 * @return
	 */
	public String getColumnsSql(String schema_name,String table_name){
		Assert.assertNotEmpty(schema_name, "schema_name");
		Assert.assertNotEmpty(table_name, "table_name");
		String sql = dialect.getColumnSql(schema_name,table_name);
		logger.plog("column sql =[{}]",sql);
		return sql;
	}
	/**
	 * 获取主键的查询sql
	 * @param schema_name
	 * @param table_name
	 * @return
	 */
	public String getPrimaryKeySql(String schema_name,String table_name){
		Assert.assertNotEmpty(schema_name, "schema_name");
		Assert.assertNotEmpty(table_name, "table_name");
		String sql = dialect.getPrimaryKeySql(schema_name,table_name);
		logger.plog("primary key sql =[{}]",sql);
		return sql;
	}

	/**
	 * 获取where条件
	 * @param condition
	 * @return
	 */
	protected String getWhereBycndPart(ConditionBean[] condition){
		// Renders one group as "p1 op p2" per condition, joined by each condition's own
		// lower-cased logic operator, which links it to the next one; the last condition's
		// operator is never used. Example: two conditions "cldb.t.A = 1" with logic "AND" and
		// "cldb.t.B > 2" render as "TAB0.A = 1 and TAB0.B > 2" when cldb.t is TAB0.
		StringBuilder sb = new StringBuilder();
		int i=0;
		for(ConditionBean b:condition){
			String param1 = "";
			// A function with a non-empty name takes precedence over param1; otherwise param1 is a
			// column reference or a literal typed by param1_dtype.
			if(b.getFx()!=null&&!Assert.isEmpty(b.getFx().getFx_name())){//如果包含函数
				param1 = getFun(b.getFx());
			}else{
				param1=isColumn(b.getParam1())?formatColumn(b.getParam1()):getParamVal(b.getParam1(),b.getParam1_dtype());
			}
			sb.append(param1);
			sb.append(" ").append(b.getOperator()).append(" ");

			// Param2 never takes a function, only a column reference or a typed literal.
			String param2 = isColumn(b.getParam2())?formatColumn(b.getParam2()):getParamVal(b.getParam2(),b.getParam2_dtype());
			sb.append(param2);
			if(i++!=condition.length-1){sb.append(" ").append(b.getLogic_opertor().toLowerCase()).append(" ");}
		}
		return sb.toString();
	}
	/**
	 * 获取select的一段
	 * @return
	 */
	protected String getSelectPart()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("select").append(" ");//select

		int i=0;
		int seq = 0;
		// All three extra fragments come from pros[0] alone, so an empty property array fails here
		// when this flag is on.
		if(addition_column){
			sb.append(PDMSrv.getColor(pros[0].getNode_color()));
			sb.append(PDMSrv.getSize(pros[0].getNode_size()));
			sb.append(PDMSrv.getIcon(pros[0].getNode_icon()));
		}
		for(ProperBean b:pros){
			logger.plog("properbean \n{}\n", b.toString());

			String pro_name = b.getPro_name();
			String field;
			if(b.getFx()!=null&&!Assert.isEmpty(b.getFx().getFx_name())){//如果包含函数
				field = getFun(b.getFx());
			}else {
				field = formatColumn(b.getTable_column().getColumn_name());
			}
			// Title properties get PDMSrv's title fragment before their field, numbered 0, 1, 2 in
			// the order they appear among title properties.
			if(b.getIs_title()==IS_TITLE.YES){sb.append(PDMSrv.getTitle(field,seq++));}

			sb.append(field)//表别名 + . + 字段名称
					.append(" as ")
					.append(pro_name);
			// The comma goes after every item but the last, so no trailing comma reaches the from
			// part.
			if(i++!=pros.length-1){sb.append(",");}

		}

		return sb.toString();
	}

	/**
	 * 获取表信息
	 * @return
	 */
	protected String getFromPart()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("from").append(" ");//from

		// Drops repeated table names while keeping first-seen order; the comparison is on the
		// exact untrimmed string, unlike the trimmed alias keys.
		List<String> tnames = new ArrayList<String>();
		for(String tname1:tables_name){
			if(!tnames.contains(tname1)){tnames.add(tname1);}
		}

		logger.debug("tables size = [{}] -- tnames = [{}]", tables_name.length, tnames.size());
		int i=0;
		for(String tname:tnames){
			String asname = getTableAsName(tname);
			// getTableAsName returns the name itself when no alias exists, and then the table is
			// listed without an alias.
			if(tname.equals(asname)){
				sb.append(tname);
			}else{
				sb.append(tname).append(" ").append(asname);
			}
			if(i++!=tnames.size()-1){sb.append(",");}
		}

		return sb.toString();
	}

	/**
	 * 判断字符串是否是字段
	 * 形如 schema.table.column 的三段名称视为字段
	 * @param column_name 字段名称
	 * @return true 字段 ; false 非字段
	 */
	protected boolean isColumn(String column_name) {
		// Because getTableAsName falls back to its input, the second check passes for any
		// three-part name with a non-empty schema.table, aliased or not; two- or four-part names
		// are treated as literals.
		String[] name_spt = StringUtil.split(column_name, '.');
		return (name_spt!=null&&name_spt.length==3)&&!Assert.isEmpty(getTableAsName(name_spt[0]+'.'+name_spt[1]));

	}
	/**
	 * 格式化数据库字段
	 * @param column_name
	 * @return
	 */
	protected String formatColumn(String column_name){
		// Example: with cldb.lg_log_mf aliased TAB0, "cldb.lg_log_mf.WORK_SEQ" becomes
		// "TAB0.WORK_SEQ". Anything not split into exactly three parts throws
		// APP_COLUMN_NAME_FORMAT_ERROR, so callers test with isColumn first or must pass a full
		// name.
		String[] name_spt = StringUtil.split(column_name, '.');
		if(!Assert.isEmpty(name_spt)&&name_spt.length==3){
			String tname = name_spt[0]+'.'+name_spt[1];
			String aname = getTableAsName(tname);
			return aname+"."+name_spt[2];
		}
		throw new CorsManagerSystemErrorException("APP_COLUMN_NAME_FORMAT_ERROR").addScene("COLUMN_NAME", column_name);
	}

	/**
	 * 获取最后一部分
	 * TDRDBN.TD_ORG.ORG_NAME --->ORG_NAME
	 * @param all_column_name
	 * @return
	 */
	protected String getSimpleColName(String all_column_name){
		// Unlike formatColumn, a name without three parts is returned unchanged instead of
		// throwing.
		String[] name_spt = StringUtil.split(all_column_name, '.');
		if(name_spt!=null&&name_spt.length==3){
			return name_spt[2];
		}
		return all_column_name;

	}

	/**
	 * 替换时间
	 * @param sql
	 * @param start_date
	 * @param end_date
	 * @return
	 */
	public static String replaceDate(String sql,JaDate start_date,JaDate end_date){
		String sdate = "";
		String edate = "";
		// A missing start or end falls back to a fixed far-past or far-future day, so an open
		// range still yields a bounded, valid predicate.
		if(!Assert.isEmpty(start_date)){sdate=String.valueOf(start_date);}else{sdate="1970-01-01";}
		if(!Assert.isEmpty(end_date)){edate=String.valueOf(end_date);}else{edate="2099-01-01";}

		// Both placeholders are replaced everywhere they occur, matching the tokens
		// getDateWherePart writes into the dialect's to_date calls.
		return StringUtil.replace(sql, new String[]{"$start_date","$end_date"},new String[]{sdate,edate});
	}

	/**
	 * 获取条件语句的一个逻辑段
	 * @return
	 */
	private String getWhereBycndPart(){
		// The date part is built here only to test emptiness and built again below; both results
		// are the same because it depends only on pros.
		if((conditions==null||conditions.length==0)&&Assert.isEmpty(getDateWherePart())){return "";}
		boolean has_conditon = false;//是否包含其他条件
		boolean has_date = false;////是否包含时间

		StringBuilder sb = new StringBuilder();
		sb.append("where").append(" ");

		//添加其他条件
		int i=0;
		// Each group is wrapped in parentheses and joined to the next by that group's logic
		// operator; a null array is iterated as empty, so conditions.length is never read when it
		// is null.
		for(GroupConditionBean gcbean: conditions==null?new GroupConditionBean[0]:conditions){
			has_conditon = true;
			String csql = getWhereBycndPart(gcbean.getBean());
			sb.append("(");
			sb.append(csql);
			sb.append(")");
			if(i++!=conditions.length-1){sb.append(" ").append(gcbean.getLogic_operator()).append(" ");}
		}
		//添加时间条件
		String datewhere = getDateWherePart();
		if(!Assert.isEmpty(datewhere)){
			has_date = true;
			// Condition groups and date ranges are always joined with and, whatever the groups'
			// own operators are.
			if(has_conditon){sb.append(" and ");}
			sb.append(datewhere);
		}

		return (has_conditon||has_date)?sb.toString():"";
	}

	/**
	 * order by
	 * @return
	 */
	private String getOrderby(){
		StringBuilder bf = new StringBuilder();
		int i =0;
		// Only properties flagged IS_UNQINDEX.YES are sorted on, in property order; with none
		// flagged the result is empty and no order by is emitted.
		for(ProperBean pro:pros){
			if(pro.getIs_unqindex()==IS_UNQINDEX.YES){//标识为索引字段时候，用作oder by
				String col = pro.getTable_column().getColumn_name();
				if(i==0){bf.append("order by ");}
				if(i++!=0){bf.append(",");}
				bf.append(formatColumn(col));
			}
		}
		return bf.toString();
	}

	private String getParamVal(String val,String dtype){
		String tval = "";
		// An empty type means the value is inserted verbatim, which is also how expressions or
		// numbers are passed.
		if(Assert.isEmpty(dtype)){
			return val;
		}else{
			if(isString(dtype)){
				// String types are quoted with single quotes doubled, so O'Brien becomes
				// 'O''Brien'.
				tval = "'"+escapeLiteral(val)+"'";
			}else if(isDate(dtype)){
				List<String> dt = new ArrayList<String>();
				dt.add("'"+escapeLiteral(val)+"'");
				// Date literals are quoted the same way, then wrapped in the dialect's to_date
				// rendering.
				tval = dialect.getFuncdtionSql("to_date",dt);
			}else{
				tval = val;
			}
		}

		return tval;
	}

	/**
	 * 转义字符串常量中的单引号
	 */
	private String escapeLiteral(String val){
		return val==null?null:val.replace("'","''");
	}

	private boolean isString(String dtype){
		// Type names are compared without regard to case, so "VARCHAR2" and "varchar2" both quote.
		return "string".equalsIgnoreCase(dtype)||
				"char".equalsIgnoreCase(dtype)||
				"varchar".equalsIgnoreCase(dtype)||
				"varchar2".equalsIgnoreCase(dtype);
	}
	private boolean isDate(String dtype){
		return "date".equalsIgnoreCase(dtype);
	}

	/**
	 * 获取时间条件
	 * @return
	 */
	private String getDateWherePart(){
		// For each date property emits (to_date($start_date)<col and col<to_date($end_date)),
		// joined by and; both bounds are strict, so rows equal to either date are excluded.
		StringBuilder sb = new StringBuilder();
		int i=0;
		for(ProperBean pro:pros){
			if(pro.getIs_date()==IS_DATE.YES){
				List<String> params = new ArrayList<String>();
				Assert.assertNotEmpty(pro.getTable_column().getColumn_name(), "Column_name");
				Assert.assertNotEmpty(pro.getTable_column(), "Table_column");
				params.add("$start_date");
				String start_date = dialect.getFuncdtionSql("to_date", params);
				params.add("$start_date");
				params.clear();
				params.add("$end_date");
				String end_date = dialect.getFuncdtionSql("to_date", params);
				params.add("$end_date");
				String col_name =
						formatColumn(pro.getTable_column().getColumn_name());
				if(i++!=0){sb.append(" and ");}
				sb.append("(")
						.append(start_date)
						.append("<")
						.append(col_name)
						.append(" and ")
						.append(col_name)
						.append("<")
						.append(end_date)
						.append(")");
			}
		}

		return sb.toString();
	}

	private String getFun(FXBean fx){
		logger.plog(""+fx);
		String[] ps = fx.getParams();
		List<String> params = new ArrayList<String>();
		// Arguments that are three-part column references are aliased; all others, such as
		// constants, pass to the dialect as written.
		for(String p:ps){
			String fp = isColumn(p)?formatColumn(p):p;
			params.add(fp);
		}
		return dialect.getFuncdtionSql(fx.getFx_name(), params);
	}

	private String getTableAsName(String table_name){
		// Lookup is by trimmed name; a table missing from the map keeps its own name, which is
		// also what from and formatColumn then use.
		String aname = tb_as_name.get(table_name.trim());
		logger.plog("get table alias name -- org_name=[{}] -- as name=[{}]",table_name,aname);
		if(Assert.isEmpty(aname)){return table_name;}

		return aname;
	}
	/**
	 * 根据url设置方言信息
	 * set dialect based on the JDBC url
	 */
	void setDialectFromUrl(String url){
		// A null URL returns quietly, leaving both dialect and db_type unset.
		if(url==null) return;
		String s = url.toLowerCase();
		if(s.contains(":db2:"))
		{
			db_type = DATABASE_TYPE.DB2;
			dialect = new DB2Dialect();
		}
		else if(s.contains(":mysql:"))
		{
			db_type = DATABASE_TYPE.MYSQL;
			dialect = new MySQLDialect();
		}
		else if(s.contains(":interbase:"))
		{
			db_type = DATABASE_TYPE.INTERBASE;
			dialect = new InterbaseDialect();
		}
		else if(s.contains(":firebirdsql:"))
		{
			db_type = DATABASE_TYPE.FIREBIRD;
			dialect = new FirebirdDialect();
		}
		else if(s.contains(":sybase:"))
		{
			db_type = DATABASE_TYPE.SYBASE;
			dialect = new SybaseDialect();
		}
		else if(s.contains(":sqlserver:"))
		{
			db_type = DATABASE_TYPE.SQLSERVER;
			dialect = new SQLServerDialect();
		}
		else if(s.contains(":informix:"))
		{
			db_type = DATABASE_TYPE.INFORMIX;
			dialect = new InformixDialect();
		}
		else if(s.contains(":hsqldb:"))
		{
			db_type = DATABASE_TYPE.HSQL;
			dialect = new HSQLDialect();
		}
		else if(s.contains(":h2:"))
		{
			db_type = DATABASE_TYPE.H2;
			dialect = new H2Dialect();
		}
		else if(s.contains(":oracle:"))
		{
			db_type = DATABASE_TYPE.ORACLE;
			dialect = new OracleDialect();
		}
		else if(s.contains(":postgresql:"))
		{
			db_type = DATABASE_TYPE.POSTGRESQL;
			dialect = new PostgreSQLDialect();
		}else if(s.contains(":dm:")){
			db_type = DATABASE_TYPE.DM;
			dialect = new DmSQLDialect();
		}else if(s.contains(":kingbase8:")){
			db_type = DATABASE_TYPE.KING_BASE8;
			dialect = new KingBase8SQLDialect();
		}else{
			throw new CorsManagerSystemErrorException("UNSPORT_DBTYPE").addScene("URL", url);
		}
	}
	/**
	 * Must be called before generateQuerySql to affect it, since getSelectPart reads the flag at
	 * build time.
	 */
	public void setAddition_column(boolean addition_column) {
		this.addition_column = addition_column;
	}
	public Dialect getDialect(){return this.dialect;}

	/**
	 * Builds two tables, three properties (one a max function) and one condition group, turns off
	 * the extra columns, and prints the generated query to standard error.
	 */
	public static void main(String[] args) {
		String url="jdbc:mysql://192.168.1.114:3506/cldb?characterEncoding=utf8&autoReconnect=true&useSSL=false";
		String[] tableBeans= {"cldb.lg_log_mf","cldb.table1"};
		ColumnBean col1 = new ColumnBean();
		col1.setColumn_name("cldb.lg_log_mf.WORK_SEQ");
		col1.setData_type("char");
		col1.setColumn_comment("任务流水");

		ColumnBean col2 = new ColumnBean();
		col2.setColumn_name("cldb.lg_log_mf.CRT_BK_DATE");
		col2.setData_type("date");
		col2.setColumn_comment("创建日期");

		List<ColumnBean> col_list = new ArrayList<ColumnBean>();
		col_list.add(col1);col_list.add(col2);

		ProperBean[] pros = new ProperBean[3];
		ProperBean pro = new ProperBean();
		pro.setPro_name("name");
		pro.setPro_type("string");
		pro.setTable_column(col1);
		pro.setIs_unqindex(IS_UNQINDEX.NO);

		ProperBean pro2 = new ProperBean();
		pro2.setPro_name("date");
		pro2.setTable_column(col2);

		ProperBean pro3 = new ProperBean();
		FXBean fx = new FXBean();
		fx.setFx_name("max");
		fx.setPro_name("mymax");
		fx.setParams(new String[]{" col3"});
		pro3.setFx(fx);pro3.setPro_name("mymax2");
		pros[0]=pro;pros[1]=pro2;pros[2]=pro3;

		GroupConditionBean[] conditions = new GroupConditionBean[1];
		GroupConditionBean conditionBean = new GroupConditionBean();
		conditionBean.setLogic_operator(" and ");

		ConditionBean[] bean =new ConditionBean[1];
		ConditionBean conditionBean1 = new ConditionBean();
		conditionBean1.setParam1(" wer1");
		conditionBean1.setOperator(" = ");
		conditionBean1.setParam2(" 1");
		bean[0]=conditionBean1;
		conditionBean.setBean(bean );
		conditions[0]=conditionBean;

		// The provider here comes from NSQLProvider's factory with the same arguments, not from
		// this class's factory.
		SQLProvider provider = NSQLProvider.createProvide(url, tableBeans,pros,conditions);
		provider.setAddition_column(false);
		String generateQuerySql = provider.generateQuerySql();
		System.err.println("generateQuerySql={"+generateQuerySql+"}");
	}
}
