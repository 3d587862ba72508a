/*
 * Builds SQL text for graph nodes and relations from stored node-property definitions and
 * data-source settings, and reads database metadata (schemas, tables, columns) through a remote
 * JDBC call service. For node and relation queries, property definitions are loaded through proSvc
 * into ProperBean objects and renamed by getIdx so that duplicate names get a node prefix. A
 * constant label or type column built with a concat function is added, and the result goes to an
 * SQLProvider created from the data source's JDBC URL. genSql and genSqlWhere instead fill an
 * NTableBean for NSQLProvider from CMathBean entries of the form "column:value" or "column". The
 * static helpers return select-list fragments whose aliases are built from the prefix constants.
 */
package ys.manufacture.sousa.designer.service;

import cn.hutool.core.util.StrUtil;

import com.wk.Controller;
import com.wk.beans.Injector;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.sdo.ServiceData;
import com.wk.util.BeanCopier;
import com.wk.util.BeanCopy;
import com.wk.util.JaDate;
import com.wk.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.bean.JDBCResultExtendBean;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaNodeProDaoService;
import ys.manufacture.sousa.designer.info.SaNodeProInfo;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.intelligent.bean.CMathBean;
import ys.manufacture.sousa.rdb.NSQLProvider;
import ys.manufacture.sousa.rdb.SQLProvider;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.ConditionBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;
import ys.manufacture.sousa.rdb.bean.NColumnBean;
import ys.manufacture.sousa.rdb.bean.NConditionBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;
import ys.manufacture.sousa.rdb.bean.NTableBean;
import ys.manufacture.sousa.rdb.bean.SchemaBean;
import ys.manufacture.sousa.rdb.bean.TableBean;

/**
 * 根据节点属性生成表达式
 * 
 * 属性有如下表达方式
 * <li>属性名称前缀：pr$_
 * <li>逻辑辅助标签:pk$_当前节点名称
 * <li>title名称：title
 * <li>节点的PDM属性名称:in$_当前节点名称_
 */
public class PDMSrv {

	/**
	 * Resolves a data-source name to its stored record; the record's JDBC URL is what the
	 * SQLProvider and NSQLProvider factories receive.
	 */
	@Inject
	private DtSourceDaoService dtSvc;

	/**
	 * Runs the metadata queries described by a JDBCBean (connection settings plus the SQL list)
	 * and returns rows as ServiceData.
	 */
	@Inject
	private JDBCRCallService jdbcSvc;

	@Inject
	private SaNodeDaoService nodeSvc;

	/**
	 * Supplies the stored SaNodeProInfo for a (node name, property name) key in getProperBean.
	 */
	@Inject
	private SaNodeProDaoService proSvc;

	/** 日志 */
	private static final Log logger = LogFactory.getLog();

	/**
	 * 图查询id，标识
	 */
	public static final String LABEL_ID = "in$_label_id";
	/**
	 * 图查询辅助标签，节点的pk$_rdbfile$_nodename
	 */
	public static final String PK = "pk$_";
	/**
	 * 节点名称为rdbfile，属性test的前缀为 in$_rdbfile_test
	 */
	public static final String PREFIX = "in$_";

	/**
	 * to_label_属性名称
	 */
	public static final String PRO_PRIX = "pr$_";

	/**
	 * 分类前缀
	 */
	public static final String PRF_CAT = "ct$_";

	/**
	 * 节点显示名称前缀
	 */
	public static final String TITLE = "title";
	/**
	 * 节点显示名称
	 */
	public static final String PRF_TITLE = PREFIX + TITLE;

	/**
	 * 图标的标签
	 */
	public static final String PRF_ICON = PREFIX + "icon";

	/**
	 * 大小
	 */
	public static final String PRF_SIZE = PREFIX + "size";
	/**
	 * 显示
	 */
	public static final String PRF_SHOW = PREFIX + "show";
	/**
	 * 显示字体大小
	 */
	public static final int DEF_SIZE = 10;

	/**
	 * 颜色
	 */
	public static final String PRF_COLOR = PREFIX + "color";

	/**
	 * Used by getColor whenever the caller passes an empty color.
	 */
	public static final String DEF_COLOR = "#48CB7C";

	/**
	 * 图标
	 */
	public static final String IMAGE = "image";

	public static final String DEF_IMAGE = "./images/data-icon.png";

	/**
	 * 显示属性
	 */
	public static final String DEF_SHOW = "no";

	public static final String DEF_TITLE = "no";

	/**
	 * Copies same-named fields from a data-source record into a JDBCBean in intProvider; the
	 * driver is set separately because the record exposes it as getJdbc_drv.
	 */
	private static final BeanCopier<DtSourceInfo, JDBCBean> cp = BeanCopy.getBeanCopier(DtSourceInfo.class,
			JDBCBean.class);

	/**
	 * 从多个表中查找若干指标
	 * 
	 * 
	 * @param soc_name    数据源
	 * @param tables_name 表名称
	 * @param pros        指标
	 * @param conditions  条件
	 * @return
	 */
	private String generateQuerySql(String soc_name, String[] tables_name, ProperBean[] pros,
			GroupConditionBean[] conditions) {
		logger.debug("soc_name", soc_name);
		logger.plog("tables_name=[{}]", StringUtil.toString(tables_name));
		logger.plog("pros=[{}]", pros);
		logger.plog("conditions=[{}]", conditions);

		// The provider receives the full column, table and condition set and assembles the SQL
		// itself; this method only resolves the data source and logs the inputs.
		SQLProvider provider = intProvider(soc_name, tables_name, pros, conditions);
		return provider.generateQuerySql();
	}

	/**
	 * 从一个节点中抽取所有属性
	 * 
	 * @param node_name   节点表
	 * @param soc_name    数据源
	 * @param tables_name 表名称
	 * @param pros        指标
	 * @param conditions  条件
	 * @return
	 */
	public String generateNodePDMSql(String node_name, String soc_name, String[] tables_name, ProperBean[] pros,
			GroupConditionBean[] conditions) {
		Assert.assertNotEmpty(soc_name, "soc_name");
		Assert.assertNotEmpty(node_name, "node_name");
		Assert.assertNotEmpty(tables_name, "tables");
		Assert.assertNotEmpty(tables_name, "pros");

		List<ProperBean> ps = new ArrayList<ProperBean>();
		// The first select item is a constant: concat over the quoted node name, named
		// "label:label:", so node "part" gives concat('part') on every row.
		ProperBean properBean = new ProperBean();
		properBean.setPro_name("\"label:label:\"");
		FXBean fx = new FXBean();
		fx.setFx_name("concat");
		fx.setParams(new String[] { quoteLiteral(node_name) });
		properBean.setFx(fx);
		int i=0;
		ps.add(properBean);
		i++;
		// Properties with an empty name are dropped. The others are cloned and renamed with getIdx
		// against the whole pros array, so a name occurring twice (ignoring case) in node "part",
		// such as "code", becomes "part_code".
		for (ProperBean pro : pros) {
			if(!Assert.isEmpty(pro.getPro_name())){
				ProperBean p = pro.clone();
				p.setPro_name(getIdx(pros, node_name, pro));
				ps.add(p);
			}	
		}

		// Order is kept: label column first, then the properties in input order.
		return generateQuerySql(soc_name, tables_name, ps.toArray(new ProperBean[ps.size()]), conditions);
	}
	
	/**
	 * Returns, per node name, the renamed property names joined by ";", e.g. {"order":
	 * "id;order_code", "part": "part_code"}; when both node names are equal there is one key
	 * holding both lists.
	 */
	public Map<String,String> getFormatProStr(String from_node_name, String[] from_pro_name, String to_node_name,
			String[] to_pro_name){
		Map<String,String> out = new HashMap<String,String>();
		Map<String, List<ProperBean>> pros = getNodeProName(from_node_name, from_pro_name, to_node_name, to_pro_name);
		for (Map.Entry<String, List<ProperBean>> entry : pros.entrySet()) {
			StringBuilder fstr = new StringBuilder();
			List<ProperBean> lst = entry.getValue();
			for(int i=0;i<lst.size();i++){
				if(i!=0)
					fstr.append(";");
				fstr.append(lst.get(i).getPro_name());
			}
			out.put(entry.getKey(), fstr.toString());
		}
		return out;
	}
	
	/**
	 * Loads both nodes' properties and checks name clashes across their union (allpro), so a name
	 * shared between the two nodes is prefixed on both sides. Example: from "order" [id, code], to
	 * "part" [code] gives "id", "order_code" and "part_code". The toArray size argument is only a
	 * hint; toArray returns all of allpro either way.
	 */
	private Map<String, List<ProperBean>> getNodeProName(String from_node_name, String[] from_pro_name, String to_node_name,
			String[] to_pro_name) {
		Map<String,List<ProperBean>> out = new HashMap<String,List<ProperBean>>();
		List<ProperBean> fpros = getProperBean(from_node_name, from_pro_name);
		List<ProperBean> tpros = getProperBean(to_node_name, to_pro_name);
		List<ProperBean> allpro = new ArrayList<ProperBean>();
		allpro.addAll(fpros);
		allpro.addAll(tpros);
		ProperBean fp;
		String idx;
		List<ProperBean> nfpros = new ArrayList<ProperBean>();
		// When from and to are the same node, both loops append to one list and the map ends up
		// with a single entry; a node with no properties gets no key.
		List<ProperBean> ntpros = StrUtil.equals(from_node_name, to_node_name) ? nfpros : new ArrayList<ProperBean>();
		for (ProperBean b : fpros) {
			fp = b.clone();
			idx = getIdx(allpro.toArray(new ProperBean[fpros.size()]), from_node_name, fp);
			fp.setPro_name(idx);
			nfpros.add(fp);
			logger.debug("proper=[{}]", idx);
			out.put(from_node_name, nfpros);
		}
		ProperBean tp;
		for (ProperBean b : tpros) {
			tp = b.clone();
			idx = getIdx(allpro.toArray(new ProperBean[tpros.size()]), to_node_name, tp);
			logger.debug("proper=[{}]", idx);
			tp.setPro_name(idx);
			ntpros.add(tp);
			out.put(to_node_name, ntpros);
		}
		return out;
	}
	/**
	 * 生成两个节点中的属性
	 * 
	 * @param rel_name 关系类型
	 * @param soc_name 数据源
	 * @param from_node_name 起始点节点名称
	 * @param from_pro_name 起始点属性
	 * @param to_node_name 结束点节点名称
	 * @param to_pro_name 结束点属性名称
	 * @return
	 */
	public String generateRelPDMSql(String rel_name, String soc_name, String from_node_name, String[] from_pro_name,
			String to_node_name, String[] to_pro_name) {
		// from_pro_name and to_pro_name are not checked here, but the join loop below indexes them
		// in parallel, so to_pro_name needs at least as many entries as from_pro_name.
		Assert.assertNotEmpty(rel_name, "rel_name");
		Assert.assertNotEmpty(soc_name, "soc_name");
		Assert.assertNotEmpty(from_node_name, "from_no_name");
		Assert.assertNotEmpty(to_node_name, "to_no_name");
		logger.debug("frome_node_name=[{}]", from_node_name);
		logger.plog("pro_name[{}]", StringUtil.toString(from_pro_name));
		logger.debug("to_node_name=[{}]", to_node_name);
		logger.plog("pro_name[{}]", StringUtil.toString(to_pro_name));
		List<String> tables = new ArrayList<String>();

		// HashMap iteration decides whether the from or the to node's properties come first in the
		// select list.
		List<ProperBean> pros = new ArrayList<ProperBean>();
		Map<String, List<ProperBean>> alpro = getNodeProName(from_node_name, from_pro_name, to_node_name, to_pro_name);
		for (Map.Entry<String, List<ProperBean>> entry : alpro.entrySet()) {
			pros.addAll(entry.getValue());
		}
		// Appended last: a constant column named "type" holding concat of the quoted relation
		// name, e.g. concat('owns').
		ProperBean properBean = new ProperBean();
		properBean.setPro_name("\"type\"");
		FXBean fx = new FXBean();
		fx.setFx_name("concat");
		fx.setParams(new String[] { quoteLiteral(rel_name) });
		properBean.setFx(fx);
		pros.add(properBean);

		// 收集属性涉及的表

		for (ProperBean b : pros) {
			ColumnBean table_column = b.getTable_column();
			if (table_column != null)
				tables.add(b.getTable_column().find_schemaTableName());
		}

		// One condition group with an empty logic operator holds all join conditions.
		GroupConditionBean gcs[] = new GroupConditionBean[1];
		GroupConditionBean gcbean = new GroupConditionBean();
		gcbean.setLogic_operator("");
		// Re-read without renaming so that findProper can match the raw names the caller passed;
		// the prefixed names in pros would not match them.
		List<ProperBean> fpros = getProperBean(from_node_name, from_pro_name);
		List<ProperBean> tpros = getProperBean(to_node_name, to_pro_name);

		ConditionBean[] cbean = new ConditionBean[from_pro_name.length];
		ConditionBean conditionBean;
		ProperBean fp, tp;
		// Pair i becomes fromColumn = toColumn, with "and" on all but the last pair, so two pairs
		// give a = b and c = d. A name with no stored property makes findProper return null, and
		// the next line then throws NullPointerException.
		for (int i = 0; i < from_pro_name.length; i++) {
			conditionBean = new ConditionBean();
			fp = findProper(fpros, from_pro_name[i]);
			tp = findProper(tpros, to_pro_name[i]);
			conditionBean.setParam1(fp.getTable_column().getColumn_name());
			conditionBean.setParam2(tp.getTable_column().getColumn_name());
			conditionBean.setOperator("=");
			if (i != from_pro_name.length - 1)
				conditionBean.setLogic_opertor("and");
			cbean[i] = conditionBean;
		}

		gcbean.setBean(cbean);
		gcs[0] = gcbean;
		return generateQuerySql(soc_name, tables.toArray(new String[tables.size()]),
				pros.toArray(new ProperBean[pros.size()]), gcs);
	}

	/**
	 * 生成SQL 已知的包括节点、以及字段，使用CMATHBEAN指定约束
	 * 
	 * @param soc_name
	 * @param tableName
	 * @param columnName
	 * @param func
	 * @param condition
	 * @return
	 */
	public String genSql(String soc_name, String tableName, String columnName, String func, CMathBean[] condition) {
		// Builds a one-column NTableBean. When func is given, the column is wrapped as
		// func(columnName); the data type comes from a condition entry whose value equals
		// columnName exactly.
		DtSourceInfo dtDetail = dtSvc.querySocDetailBySocName(soc_name);
		NTableBean table = new NTableBean();
		table.setTable_name(tableName);
		List<NColumnBean> lst = new ArrayList<NColumnBean>();
		NColumnBean nc = new NColumnBean();
		nc.setColumn_name(columnName);
		nc.setData_type(findDataType(condition, columnName));
		if (!Assert.isEmpty(func)) {
			nc.setFx_params(new String[] { columnName });
			nc.setFx_name(func);
		}
		lst.add(nc);
		table.setColumn_list(lst);
		String sql = "";

		List<NGConditionBean> gclst = new ArrayList<NGConditionBean>();
		List<String> grplst = new ArrayList<String>();
		String[] sp;
		String col_name;
		String col_val;
		NConditionBean ncd;
		NGConditionBean gc;
		// Each entry's value is split on ":". "status:1" becomes the equality condition status = 1
		// joined by "and" and typed from that entry's data type, while a bare "status" becomes a
		// group-by column. Entries with more than two parts are ignored.
		for (int i = 0; i < condition.length; i++) {
			sp = StringUtil.split(condition[i].getColomn_value(), ":");
			col_name = sp[0];
			logger.debug("condition length=[{}]", sp.length);
			if (sp.length == 2) {
				col_val = sp[1];

				ncd = new NConditionBean();
				ncd.setColumn_name(col_name);
				ncd.setValue(col_val);
				ncd.setOperator("=");
				ncd.setData_type(condition[i].getData_type());
				gc = new NGConditionBean();
				gc.setNcondition(ncd);
				gc.setLogic_operator("and");
				gclst.add(gc);
				table.setCondition_list(gclst);
			} else if (sp.length == 1) {

				grplst.add(col_name);
				table.setGroup_col(grplst);
			}
		}

		// Unlike genSqlWhere, the provider is created with an explicit false flag.
		NSQLProvider provider = NSQLProvider.createProvider(dtDetail.getJdbc_url(), table, false);
		sql = provider.generateSQL();
		logger.debug("sql=[{}]", sql);
		return sql;
	}

	/**
	 * Same as genSql except that bare column names (no ":") are ignored rather than grouped, and
	 * the provider is created with the two-argument factory.
	 */
	public String genSqlWhere(String soc_name, String tableName, String columnName, String func,
			CMathBean[] condition) {
		DtSourceInfo dtDetail = dtSvc.querySocDetailBySocName(soc_name);
		NTableBean table = new NTableBean();
		table.setTable_name(tableName);
		List<NColumnBean> lst = new ArrayList<NColumnBean>();
		NColumnBean nc = new NColumnBean();
		nc.setColumn_name(columnName);
		nc.setData_type(findDataType(condition, columnName));
		if (!Assert.isEmpty(func)) {
			nc.setFx_params(new String[] { columnName });
			nc.setFx_name(func);
		}
		lst.add(nc);
		table.setColumn_list(lst);
		String sql = "";

		List<NGConditionBean> gclst = new ArrayList<NGConditionBean>();
		List<String> grplst = new ArrayList<String>();
		String[] sp;
		String col_name;
		String col_val;
		NConditionBean ncd;
		NGConditionBean gc;
		for (int i = 0; i < condition.length; i++) {
			sp = StringUtil.split(condition[i].getColomn_value(), ":");
			col_name = sp[0];
			logger.debug("condition length=[{}]", sp.length);
			if (sp.length == 2) {
				col_val = sp[1];

				ncd = new NConditionBean();
				ncd.setColumn_name(col_name);
				ncd.setValue(col_val);
				ncd.setOperator("=");
				ncd.setData_type(condition[i].getData_type());
				gc = new NGConditionBean();
				gc.setNcondition(ncd);
				gc.setLogic_operator("and");
				gclst.add(gc);
				table.setCondition_list(gclst);
			}
		}

		NSQLProvider provider = NSQLProvider.createProvider(dtDetail.getJdbc_url(), table);
		sql = provider.generateSQL();
		logger.debug("sql=[{}]", sql);
		return sql;
	}

	/**
	 * 实例化带参数的sql
	 * 
	 * @param sql
	 * @param start_date
	 * @param end_date
	 * @return
	 */
	public static String instanceSql(String sql, JaDate start_date, JaDate end_date) {
		// Placeholder substitution of the date range is done entirely by SQLProvider.replaceDate.
		return SQLProvider.replaceDate(sql, start_date, end_date);
	}

	/**
	 * 获取数据库的schema
	 * 
	 * @param soc_name
	 * @return
	 */
	public List<SchemaBean> getDBSchemas(String soc_name) {
		// intProvider fills jbean with the source's connection settings and returns the dialect
		// provider that supplies the schema query. Each result row contributes its "schema_name"
		// value, and a null result yields an empty list.
		Assert.assertNotEmpty(soc_name, "soc_name");
		logger.debug("getDBSchemas soc_name =[{}]", soc_name);
		List<SchemaBean> res_list = new ArrayList<SchemaBean>();
		JDBCBean jbean = new JDBCBean();
		SQLProvider sqlProvider = intProvider(soc_name, jbean);

		String sql = sqlProvider.getSchemaSql();
		List<String> sql_list = new ArrayList<String>();
		sql_list.add(sql);
		jbean.setSql_lst(sql_list);
		JDBCResultExtendBean result = jdbcSvc.executeQuerySQL(jbean);
		String data;
		SchemaBean bean;
		if (result != null) {
			for (ServiceData dt : result.getDt_list()) {
				bean = new SchemaBean();
				data = dt.getString("schema_name");
				bean.setSchema_name(data);
				res_list.add(bean);
				logger.plog(data);
			}
		}
		logger.debug("get schema result size = [{}]", res_list.size());
		return res_list;
	}

	/**
	 * 获取指定SCHEMA下的表
	 * 
	 * @param soc_name
	 * @param schema_name
	 * @return
	 */
	public List<TableBean> getDBTables(String soc_name, String schema_name) {
		Assert.assertNotEmpty(soc_name, "soc_name");
		Assert.assertNotEmpty(schema_name, "schema_name");
		logger.debug("getDBTables soc_name =[{}]", soc_name);
		logger.debug("getDBTables schema_name =[{}]", schema_name);
		List<TableBean> res_list = new ArrayList<TableBean>();
		JDBCBean jbean = new JDBCBean();
		// Same pattern as getDBSchemas: the provider gives the table query for the schema, and
		// each row is read through its "table_name" and "table_comment" columns.
		SQLProvider sqlProvider = intProvider(soc_name, jbean);
		String sql = sqlProvider.getTablesSql(schema_name);
		List<String> sql_list = new ArrayList<String>();
		sql_list.add(sql);
		jbean.setSql_lst(sql_list);
		JDBCResultExtendBean result = jdbcSvc.executeQuerySQL(jbean);
		TableBean bean;
		if (result != null) {
			for (ServiceData dt : result.getDt_list()) {
				bean = new TableBean();
				bean.setTable_name(dt.getString("table_name"));
				bean.setTable_comment(dt.getString("table_comment"));
				res_list.add(bean);
			}
		}
		logger.debug("res_list [{}] ,get tables result size = [{}]", res_list, res_list.size());
		return res_list;
	}

	/**
	 * Manual run that needs the controller's injector: it prints the columns of a sample table,
	 * then builds and prints a query with additional columns turned off.
	 */
	public static void main(String[] args) {
		Injector inject = Controller.getInstance().getInjector();
		PDMSrv pDMSrv = inject.getBean(PDMSrv.class);

		List<ColumnBean> dbColumns = pDMSrv.getDBColumns("3pg", "imc", "im_index_score");
		System.out.println(dbColumns.size());
		System.out.println(dbColumns);

		String[] tableBeans = { "cldb.lg_log_mf" };

		ColumnBean col1 = new ColumnBean();
		col1.setColumn_name("cldb.lg_log_mf.WORK_SEQ");
		List<ColumnBean> col_list = new ArrayList<ColumnBean>();
		col_list.add(col1);

		ProperBean[] pros = new ProperBean[1];
		ProperBean pro = new ProperBean();
		pro.setPro_name("name");
		pro.setTable_column(col1);
		pros[0] = pro;
		GroupConditionBean[] conditions = new GroupConditionBean[0];
		String querySql = null;
		SQLProvider provider = pDMSrv.intProvider("3pg", new String[] { "table" }, pros, conditions);
		provider.setAddition_column(false);
		querySql = provider.generateQuerySql();
		System.err.println(querySql);
	}

	/**
	 * 获取字段内容
	 * 
	 * @param soc_name
	 * @param schema_name
	 * @param table_name
	 * @return
	 */
	public List<ColumnBean> getDBColumns(String soc_name, String schema_name, String table_name) {
		// Runs two queries over the same jbean: the column list first, then the primary keys.
		// sql_list is cleared and set again in between, so the second call runs only psql.
		Assert.assertNotEmpty(soc_name, "soc_name");
		Assert.assertNotEmpty(schema_name, "schema_name");
		Assert.assertNotEmpty(table_name, "tabal_name");
		logger.debug("getDBColumns soc_name =[{}]", soc_name);
		logger.debug("getDBColumns schema_name =[{}]", schema_name);
		logger.debug("getDBColumns table_name=[{}]", table_name);
		List<ColumnBean> res_list = new ArrayList<ColumnBean>();
		JDBCBean jbean = new JDBCBean();
		SQLProvider sqlProvider = intProvider(soc_name, jbean);
		String sql = sqlProvider.getColumnsSql(schema_name, table_name);
		/** 获取主键 */
		String psql = sqlProvider.getPrimaryKeySql(schema_name, table_name);
		List<String> sql_list = new ArrayList<String>();
		sql_list.add(sql);
		jbean.setSql_lst(sql_list);
		JDBCResultExtendBean result = jdbcSvc.executeQuerySQL(jbean);
		sql_list.clear();
		sql_list.add(psql);
		jbean.setSql_lst(sql_list);
		JDBCResultExtendBean result2 = jdbcSvc.executeQuerySQL(jbean);
		List<String> pname = new ArrayList<String>();
		if (result2 != null) {
			for (ServiceData dt : result2.getDt_list()) {
				pname.add(dt.getString("column_name"));
			}
		}
		ColumnBean bean;
		if (result != null) {
			for (ServiceData dt : result.getDt_list()) {
				bean = new ColumnBean();
				bean.setColumn_name(dt.getString("column_name"));
				bean.setColumn_comment(dt.getString("column_comment"));
				bean.setData_type(dt.getString("data_type"));
				bean.setColumn_type(dt.getString("column_type"));
				bean.setLength(dt.getString("length"));
				bean.setScale(dt.getString("scale"));
				bean.setPrecision(dt.getString("precision"));
				// Exact, case-sensitive match against the names returned by the primary-key query.
				if (pname.contains(bean.getColumn_name())) {
					bean.setPrimary_key(true);
				}
				res_list.add(bean);
				logger.plog(bean.toString());
			}
		}
		// Boolean.compare with c2 first places true before false, i.e. primary keys ahead of other
		// columns.
		Collections.sort(res_list, new Comparator<ColumnBean>() {
			@Override
			public int compare(ColumnBean c1, ColumnBean c2) {
				return Boolean.compare(c2.isPrimary_key(), c1.isPrimary_key());
			}
		});
		
		
		// This sort determines the final order. Primary keys come first, and within each group it
		// compares names with hutool's StrUtil.compare, where nullIsLess=false puts null
		// names last.
		Collections.sort(res_list, new Comparator<ColumnBean>() {
			@Override
			public int compare(ColumnBean c1, ColumnBean c2) {
				int pk = Boolean.compare(c2.isPrimary_key(), c1.isPrimary_key());
				if (pk != 0) {
					return pk;
				}
				return StrUtil.compare(c1.getColumn_name(),c2.getColumn_name(), false);
				
			}
		});

		// Removes duplicates as ColumnBean.equals defines them; the stream keeps the sorted order.
		return res_list.stream().distinct().collect(Collectors.toList());
	}

	/**
	 * 创建node的sa_node_pro时必须的属性
	 * 
	 * @param node_name
	 * @return
	 */
	public static List<SaNodeProInfo> getInnerPro(String node_name) {
		// Three placeholder properties keyed by the node name: color and size use the in$_
		// prefixed names, while image uses the bare "image" name.
		SaNodeProInfo color = new SaNodeProInfo(node_name, PRF_COLOR);
		SaNodeProInfo size = new SaNodeProInfo(node_name, PRF_SIZE);
		SaNodeProInfo image = new SaNodeProInfo(node_name, IMAGE);
		List<SaNodeProInfo> lst = new ArrayList<SaNodeProInfo>();
		lst.add(color);
		lst.add(size);
		lst.add(image);
		return lst;
	}

	/**
	 * For field "name", seq 0 gives "name as in$_title," and seq 2 gives "name as in$_title2,";
	 * the trailing comma expects another select item to follow.
	 */
	public static String getTitle(String field, int seq) {
		if (seq == 0) {
			return field + " as " + PRF_TITLE + ",";
		} else {
			return field + " as " + PRF_TITLE + String.valueOf(seq) + ",";
		}

	}

	/**
	 * Icons share the image fragment and its "image" alias.
	 */
	public static String getIcon(String icon) {
		return getImage(icon);
	}

	/**
	 * An empty color falls back to DEF_COLOR, giving "'#48CB7C' as in$_color,".
	 */
	public static String getColor(String color) {
		if (Assert.isEmpty(color)) {

			color = DEF_COLOR;
		}
		return quoteLiteral(color) + " as " + PRF_COLOR + ",";
	}

	/**
	 * Zero or negative sizes become 70, so getSize(0) returns "70 as in$_size,".
	 */
	public static String getSize(int size) {

		if (size <= 0) {
			size = 70;
		}
		return size + " as " + PRF_SIZE + ",";
	}

	/**
	 * An empty image becomes a single-space literal, "' ' as image,", so the column is still
	 * present.
	 */
	public static String getImage(String image) {
		String _image = image;
		if (Assert.isEmpty(image)) {

			_image = " ";
		}
		return quoteLiteral(_image) + " as " + IMAGE + ",";
	}

	/**
	 * 生成SQL字符串常量，单引号按SQL规则成对转义
	 * 
	 * @param value
	 * @return
	 */
	private static String quoteLiteral(String value) {
		// Doubling embedded quotes keeps the value one literal: it's becomes 'it''s'. A null value
		// throws NullPointerException.
		return "'" + value.replace("'", "''") + "'";
	}

	/**
	 * 加上pr$_前缀，返回指标前缀
	 * 
	 * @param pro_name
	 * @return
	 */
	public static String getPrefixProName(String pro_name) {
		// "speed" becomes "pr$_speed".
		return PRO_PRIX + pro_name;
	}

	/**
	 * 将数据源的基本信息复制到JDBCBean，并创建SQLProvider
	 */
	private SQLProvider intProvider(String soc_name, JDBCBean jbean) {
		// Looks the source up by key, while genSql uses querySocDetailBySocName. A null jbean is
		// allowed, in which case only the provider is returned.
		DtSourceInfo dt_info = dtSvc.getDtSourceInfoBykey(soc_name);
		if (jbean != null) {
			cp.copy(dt_info, jbean);
			jbean.setJdbc_driver(dt_info.getJdbc_drv());
		}
		return SQLProvider.createProvide(dt_info.getJdbc_url());
	}

	public SQLProvider intProvider(String soc_name, String[] tables_name, ProperBean[] pros,
			GroupConditionBean[] conditions) {
		// Used by generateQuerySql and main; unlike the private overload, it hands the tables,
		// properties and conditions straight to the provider factory.
		DtSourceInfo dt_info = dtSvc.getDtSourceInfoBykey(soc_name);
		return SQLProvider.createProvide(dt_info.getJdbc_url(), tables_name, pros, conditions);
	}

	/**
	 * One bean per requested name, in request order; the stored record goes straight into
	 * properInfo2Bean.
	 */
	private List<ProperBean> getProperBean(String node_name, String[] pro_name) {
		List<ProperBean> lst = new ArrayList<ProperBean>();
		ProperBean bean;
		SaNodeProInfo fpro;
		for (int i = 0; i < pro_name.length; i++) {
			bean = new ProperBean();
			fpro = proSvc.getInfoByKey(node_name, pro_name[i]);
			properInfo2Bean(fpro, bean);
			lst.add(bean);
		}
		return lst;
	}

	/**
	 * Copies the scalar flags and the name, then builds the function and table-column objects from
	 * the text stored on the record through init_fx_json and init_table_column_json.
	 */
	private void properInfo2Bean(SaNodeProInfo info, ProperBean bean) {
		bean.setIs_date(info.getIs_date());
		bean.setPro_name(info.getPro_name());
		bean.setPro_type(info.getPro_type());
		bean.setIs_unqindex(info.getIs_unqindex());
		bean.setIs_idx(info.getIs_index());
		bean.init_fx_json(info.getPro_fx());
		bean.init_table_column_json(info.getTable_column());
	}

	/**
	 * Exact, case-sensitive match that returns the first hit or null, unlike isSamName, which
	 * ignores case.
	 */
	private ProperBean findProper(List<ProperBean> pros, String pro_name) {
		for (ProperBean b : pros) {
			if (b.getPro_name().equals(pro_name)) {
				return b;
			}
		}
		return null;
	}
	/**
	 * 处理重复的字段名称
	 * 
	 * @param pros
	 * @param node_name
	 * @param tp
	 * @return
	 */
	private String getIdx(ProperBean[] pros, String node_name, ProperBean tp) {
		// A clashing name gets node_name + "_" prefixed, and any result longer than 30 characters
		// is cut to its first 30. For example "production_line" + "_" + "equipment_code" is
		// exactly 30 and is kept whole.
		String idx_name = "";
		if (isSamName(pros, tp.getPro_name())) {
			idx_name = idx_name + node_name + "_" + tp.getPro_name();
		} else
			idx_name = idx_name + tp.getPro_name();
		
		if(idx_name.length()>30) {
			idx_name = idx_name.substring(0,30);
		}
		return idx_name;
	}

	/**
	 * 判断字段名称是否有相同
	 * 
	 * @param pros
	 * @param pro_name
	 * @return
	 */
	private boolean isSamName(ProperBean[] pros, String pro_name) {
		// tp itself is in pros and counts once, so a clash means more than one case-insensitive
		// match.
		int i = 0;
		for (ProperBean p : pros) {
			if (pro_name.equalsIgnoreCase(p.getPro_name())) {
				i++;
			}
		}
		return i > 1;
	}

	/**
	 * Only an entry whose value is exactly column_name matches, so an entry like "col:val" never
	 * supplies the type; the result is empty when nothing matches or there are no conditions.
	 */
	private String findDataType(CMathBean[] condition, String column_name) {
		if (condition == null || condition.length == 0) {
			return "";
		}
		for (CMathBean cMathBean : condition) {
			if (column_name.equals(cMathBean.getColomn_value())) {
				return cMathBean.getData_type();
			}
		}

		return "";
	}

}
