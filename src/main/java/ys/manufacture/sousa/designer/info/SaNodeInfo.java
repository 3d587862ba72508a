/*
 * Holds one SA_NODE row and converts several columns between their stored form and usable Java
 * values. where_text, node_columns and node_fxs store ZipUtil.gzip output of JSON text. Each is
 * paired with an org_ field holding the plain JSON, which the find_ methods fill lazily through
 * ZipUtil.gunzip and the init_ methods set together with the stored form. tables_name stores
 * uncompressed JSON of TableBean objects, which is decoded into the org_tables_name list of names.
 * The plain get and set methods touch only the stored column and never refresh or clear an org_
 * cache.
 */
package ys.manufacture.sousa.designer.info;

import com.alibaba.fastjson.JSON;
import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.ZipUtil;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.FXBean;
import ys.manufacture.sousa.rdb.bean.GroupConditionBean;
import ys.manufacture.sousa.rdb.bean.TableBean;

/**
 * <p>title:节点表</p> * ** <p>table:SA_NODE:节点表</p> * ** <p>primarykey:node_no</p> *
 */
@Table("SA_NODE")
@PrimaryKey("node_no")
public class SaNodeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/** TABLECN:节点表 */
	public final static String TABLECN = "节点表";
	/** node_no:节点编号 */
	private String node_no;
	/** NODE_NOCN:节点编号 */
	public final static String NODE_NOCN = "节点编号";
	/** node_cm_name:节点名称 */
	private String node_cm_name;
	/** NODE_CM_NAMECN:节点名称 */
	public final static String NODE_CM_NAMECN = "节点名称";
	/** index_pro_list:索引属性列表 */
	private String index_pro_list;
	/** INDEX_PRO_LISTCN:索引属性列表 */
	public final static String INDEX_PRO_LISTCN = "索引属性列表";
	/** indx_name:唯一索引 */
	private String indx_name;
	/** INDX_NAMECN:唯一索引 */
	public final static String INDX_NAMECN = "唯一索引";
	/** date_fname:时间字段 */
	private String date_fname;
	/** DATE_FNAMECN:时间字段 */
	public final static String DATE_FNAMECN = "时间字段";
	/** sql_text:数据生成SQL */
	private String sql_text;
	/** SQL_TEXTCN:数据生成SQL */
	public final static String SQL_TEXTCN = "数据生成SQL";

	// 输入后先压缩再存库
	private String where_text;
	public final static String WHERE_TEXTCN = "生成条件";
	/**
	 * Plain JSON cache of where_text, filled by find_where_text or init_where_text; being
	 * non-transient, it also travels with Java serialization.
	 */
	private String org_where_text;
	/** cypher_text:CYPHER建模 */
	private String cypher_text;
	/** CYPHER_TEXTCN:CYPHER建模 */
	public final static String CYPHER_TEXTCN = "CYPHER建模";
	/** tables_name:建模表 */
	private String tables_name;
	/** TABLES_NAMECN:建模表 */
	public final static String TABLES_NAMECN = "建模表";

	/** org_tables_name:建模表原始名称 */
	private List<String> org_tables_name;
	/**
	 * Stored value: ZipUtil.gzip output of the FXBean JSON written by init_node_fxs; org_node_fxs
	 * caches the plain text.
	 */
	private String node_fxs;
	private String org_node_fxs;
	/** NODE_FXSCN:节点聚合函数 */
	public final static String NODE_FXSCN = "节点聚合函数";

	private String node_columns;
	private String org_node_columns;

	/** NODE_COLUMNSCN:节点对应字段 */
	public final static String NODE_COLUMNSCN = "节点对应字段";
	// ====================可计算字段
	/** node_pro_list:节点可计算字段 */
	private String node_pro_list;

	/** db_soc_name:数据库源 */
	private String db_soc_name;
	/** DB_SOC_NAMECN:数据库源 */
	public final static String DB_SOC_NAMECN = "数据库源";
	/** kgb_soc_name:图数据源 */
	private String kgb_soc_name;
	/** KGB_SOC_NAMECN:图数据源 */
	public final static String KGB_SOC_NAMECN = "图数据源";
	/** next_seq:下一序号 */
	private long next_seq;
	/** NEXT_SEQCN:下一序号 */
	public final static String NEXT_SEQCN = "下一序号";
	/** last_seq:上次序号 */
	private long last_seq;
	/** AST_SEQCN:上次序号 */
	public final static String AST_SEQCN = "上次序号";
    //节点图标
	private String node_icon;
	public final static String NODE_ICONCN = "节点图标";
	private String node_color;
	public final static String NODE_COLORCN = "节点颜色";
	//节点大小
	private int node_size;
	public final static String NODE_SIZECN = "节点大小";
	//节点标签
	private String node_title;
	public final static String NODE_TITLECN = "节点标签";
	//在模型中不在显示的字段
	private String node_noview;
	public final static String NODE_NOVIEWCN = "不显示字段";

	public long getLast_seq() {
		return last_seq;
	}

	public void setLast_seq(long last_seq) {
		this.last_seq = last_seq;
	}

	public long getNext_seq() {
		return next_seq;
	}

	public void setNext_seq(long next_seq) {
		this.next_seq = next_seq;
	}

	public String getKgb_soc_name() {
		return kgb_soc_name;
	}

	public void setKgb_soc_name(String kgb_soc_name) {
		this.kgb_soc_name = kgb_soc_name;
	}

	public String getDb_soc_name() {
		return db_soc_name;
	}

	public void setDb_soc_name(String db_soc_name) {
		this.db_soc_name = db_soc_name;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

	public String getNode_pro_list() {
		return node_pro_list;
	}

	public void setNode_pro_list(String node_pro_list) {
		this.node_pro_list = node_pro_list;
	}

	public String getIndex_pro_list() {
		return index_pro_list;
	}

	public void setIndex_pro_list(String index_pro_list) {
		this.index_pro_list = index_pro_list;
	}

	public String getIndx_name() {
		return indx_name;
	}

	public void setIndx_name(String indx_name) {
		this.indx_name = indx_name;
	}

	public String getDate_fname() {
		return date_fname;
	}

	public void setDate_fname(String date_fname) {
		this.date_fname = date_fname;
	}

	public String getSql_text() {
		return sql_text;
	}

	public void setSql_text(String sql_text) {
		this.sql_text = sql_text;
	}
	/**
	 * Decodes where_text only when the cache is empty and where_text is not, then keeps the
	 * result. Later calls return that cache even if setWhere_text has since changed where_text.
	 */
	public String find_where_text(){
		if(Assert.isEmpty(org_where_text)){
			if(!Assert.isEmpty(where_text)){
				org_where_text=ZipUtil.gunzip(where_text);
			}
		}
		return org_where_text;
	}
	/**
	 * Parses the plain where text as a JSON array of GroupConditionBean; null from JSON.parseArray
	 * is returned as is.
	 */
	public List<GroupConditionBean> find_group_Condition() {
		String org_where=find_where_text();
		return JSON.parseArray(org_where,GroupConditionBean.class);
	}

	/**
	 * Sets the stored and plain forms together so they match; for example, init_where_text("[]")
	 * puts gzip("[]") in where_text and "[]" in org_where_text.
	 */
	public void init_where_text(String org_where_text) {
		this.where_text = ZipUtil.gzip(org_where_text);
		this.org_where_text=org_where_text;
	}

	/**
	 * Serializes the conditions with JSON.toJSONString and stores them through the String
	 * overload, so find_group_Condition can later rebuild the same beans.
	 */
	public void init_where_text(GroupConditionBean[] gcs) {
		String text=JSON.toJSONString(gcs);
		init_where_text(text);
	}

	public String getWhere_text() {
		return where_text;
	}
	/**
	 * Replaces only the compressed value; any plain text already cached in org_where_text is kept.
	 */
	public void setWhere_text(String where_text) {
		this.where_text = where_text;
	}

	public String getNode_columns() {
		return node_columns;
	}

	public void setNode_columns(String node_columns) {
		this.node_columns = node_columns;
	}
	/**
	 * Same pattern as init_where_text: the ColumnBean array becomes JSON, then the String overload
	 * gzips it and caches the plain text.
	 */
	public void init_node_columns(ColumnBean[] node_columns){
		String text=JSON.toJSONString(node_columns);
		init_node_columns(text);
	}
	public void init_node_columns(String org_node_columns){
		this.node_columns=ZipUtil.gzip(org_node_columns);
		this.org_node_columns=org_node_columns;
	}
	/**
	 * Lazy decode like find_where_text: once the cache is filled it wins, so a later
	 * setNode_columns does not change what this returns.
	 */
	public String find_node_columns(){
		if(Assert.isEmpty(org_node_columns)){
			if(!Assert.isEmpty(node_columns)){
				org_node_columns=ZipUtil.gunzip(node_columns);
			}

		}
		return org_node_columns;
	}
	public List<ColumnBean> find_columns(){
		String  org_columns=find_node_columns();
		return JSON.parseArray(org_columns, ColumnBean.class);
	}
	public String getNode_fxs() {
		return node_fxs;
	}

	public void setNode_fxs(String node_fxs) {
		this.node_fxs = node_fxs;
	}
	/**
	 * Lazy decode of node_fxs into org_node_fxs, with the same empty checks and caching as
	 * find_where_text.
	 */
	public String find_node_fxs(){
		if(Assert.isEmpty(org_node_fxs)){
			if(!Assert.isEmpty(node_fxs)){
				org_node_fxs=ZipUtil.gunzip(node_fxs);
			}
		}
		return org_node_fxs;
	}
	public List<FXBean> find_fxs(){
		String  org_fxs=find_node_fxs();
		return JSON.parseArray(org_fxs, FXBean.class);
	}
	public void init_node_fxs(String org_node_fxs){
		this.node_fxs=ZipUtil.gzip(org_node_fxs);
		this.org_node_fxs=org_node_fxs;
	}
	public void init_node_fxs(FXBean[] fxs){
		String text=JSON.toJSONString(fxs);
		init_node_fxs(text);
	}
	public String getTables_name() {
		return tables_name;
	}
	/**
	 * Rebuilds the name list only while org_tables_name is empty, so a parse that yields no names
	 * is redone on every call; for example, tables_name holding TableBean entries named A and B
	 * gives the list [A, B].
	 */
	public List<String> find_tables_name() {
		if(Assert.isEmpty(org_tables_name)){
			List<TableBean> tabl=JSON.parseArray(tables_name,TableBean.class);
			// When JSON.parseArray returns null, an empty list is used so the loop below does not
			// throw.
			if(tabl==null) tabl=new ArrayList<TableBean>();
			List<String> lst=new ArrayList<String>();
			for(TableBean b:tabl){
					lst.add(b.getTable_name());
			}
			org_tables_name=lst;
		}
		return org_tables_name;
	}
	/**
	 * Writes one TableBean per name as JSON into tables_name; a null array throws
	 * NullPointerException in the loop, and duplicate names are kept.
	 */
	public void init_tables_name(String[] table_name) {
		List<TableBean> lst=new ArrayList<TableBean>();
		for(String name:table_name){
			TableBean b=new TableBean();
			b.setTable_name(name);
			lst.add(b);
		}
		this.tables_name = JSON.toJSONString(lst);
		// Arrays.asList wraps the caller's array: the list is fixed-size, so add or remove throws
		// UnsupportedOperationException, and later edits to that array show through
		// find_tables_name.
		this.org_tables_name=Arrays.asList(table_name);
	}

	/**
	 * Sets only the JSON column; an org_tables_name that is already filled is not rebuilt from the
	 * new value.
	 */
	public void setTables_name(String tables_name) {
		this.tables_name = tables_name;
	}

	public String getCypher_text() {
		return cypher_text;
	}

	public void setCypher_text(String cypher_text) {
		this.cypher_text = cypher_text;
	}

	public String getNode_icon() {
		return node_icon;
	}

	public void setNode_icon(String node_icon) {
		this.node_icon = node_icon;
	}

	public String getNode_color() {
		return node_color;
	}

	public void setNode_color(String node_color) {
		this.node_color = node_color;
	}

	public int getNode_size() {
		return node_size;
	}

	public void setNode_size(int node_size) {
		this.node_size = node_size;
	}

	public String getNode_title() {
		return node_title;
	}

	public void setNode_title(String node_title) {
		this.node_title = node_title;
	}
	public String getNode_noview() {
		return node_noview;
	}

	public void setNode_noview(String node_noview) {
		this.node_noview = node_noview;
	}
	
}
