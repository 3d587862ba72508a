/*
 * Maps one row of the SA_NODE_PRO table, keyed by node_cm_name plus pro_name, describing one
 * property of a node with its type, yes/no flags, aggregate function and table column. Two columns
 * hold JSON text. init_pro_fx and find_pro_fx convert pro_fx to and from an FXBean.
 * init_table_column and find_table_column do the same for table_column with a ColumnBean, both
 * through fastjson.
 */
package ys.manufacture.sousa.designer.info;

import com.alibaba.fastjson.JSON;
import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.sousa.designer.enu.IS_DATE;
import ys.manufacture.sousa.designer.enu.IS_INDEX;
import ys.manufacture.sousa.designer.enu.IS_SHOW;
import ys.manufacture.sousa.designer.enu.IS_TITLE;
import ys.manufacture.sousa.designer.enu.IS_UNQINDEX;
import ys.manufacture.sousa.rdb.bean.ColumnBean;
import ys.manufacture.sousa.rdb.bean.FXBean;

@Table("SA_NODE_PRO")
@PrimaryKey({"node_cm_name","pro_name"})
public class SaNodeProInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public SaNodeProInfo(){}
	// Builds a default property: type "string", all five flags set to NO, pro_fx left null, and
	// table_column filled with a ColumnBean-shaped JSON string so that find_table_column works at
	// once.
	public SaNodeProInfo(String node_cm_name,String pro_name)
	{
		this.node_cm_name=node_cm_name;
		this.pro_name=pro_name;
		this.pro_type="string";
		this.is_date=IS_DATE.NO;
		this.is_unqindex=IS_UNQINDEX.NO;
		this.is_index=IS_INDEX.NO;
		this.is_show=IS_SHOW.NO;
		this.is_title=IS_TITLE.NO;
		// The column name repeats the node name and then appends the property, all joined by dots,
		// so node "A" with property "b" gives column_name "A.A.b".
		this.table_column ="{\"column_comment\":\"\",\"column_name\":\""+node_cm_name+"."+node_cm_name+"."+pro_name+"\",\"data_type\":\"string\",\"primary_key\":false}";
		    	
	}
	// Each ...CN constant holds the Chinese text name of the table or of one of its columns; every
	// field here has one.
	public static final String TABLECN="节点属性表";
	/**
	 *节点中文名称	  
	 */
	private String node_cm_name;
	public static final String NODE_CM_NAMECN="节点名称";
	
	/**
	 *属性名称	  
	 */
	private String pro_name;
	public static final String PRO_NAMECN="属性名称";
	
	/**
	 *属性类型	  
	 */
	private String pro_type;
	public static final String PRO_TYPECN="属性类型";
	
	/**
	 *是否日期	  
	 */
	private IS_DATE is_date;
	public static final String IS_DATECN="是否日期";
	
	/**
	 *是否唯一索引	  
	 */
	private IS_UNQINDEX is_unqindex;
	public static final String IS_UNQINDEXCN="是否唯一索引";
	
	/**
	 *是否为索引	  
	 */
	private IS_INDEX is_index;
	public static final String IS_INDEXCN="是否为索引";
	
	/**
	 *聚合函数	  
	 */
	private String pro_fx;
	public static final String PRO_FXCN="聚合函数";
	
	/**
	 *表字段	  
	 */
	private String table_column;
	public static final String TABLE_COLUMNCN="表字段";
	
	private IS_SHOW is_show;
	public static final String IS_SHOWCN="是否显示";
	
	/**
	 *节点中文名称	  
	 */
	public String getNode_cm_name() {
		return node_cm_name;
	}
	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}
	
	/**
	 *属性名称	  
	 */
	public String getPro_name() {
		return pro_name;
	}
	public void setPro_name(String pro_name) {
		this.pro_name = pro_name;
	}
	
	/**
	 *属性类型	  
	 */
	public String getPro_type() {
		return pro_type;
	}
	public void setPro_type(String pro_type) {
		this.pro_type = pro_type;
	}
	
	/**
	 *是否日期	  
	 */
	public IS_DATE getIs_date() {
		return is_date;
	}
	public void setIs_date(IS_DATE is_date) {
		this.is_date = is_date;
	}
	
	/**
	 *是否唯一索引	  
	 */
	public IS_UNQINDEX getIs_unqindex() {
		return is_unqindex;
	}
	public void setIs_unqindex(IS_UNQINDEX is_unqindex) {
		this.is_unqindex = is_unqindex;
	}
	
	/**
	 *是否为索引	  
	 */
	public IS_INDEX getIs_index() {
		return is_index;
	}
	public void setIs_index(IS_INDEX is_index) {
		this.is_index = is_index;
	}
	
	/**
	 *聚合函数	  
	 */
	public String getPro_fx() {
		return pro_fx;
	}
	public void setPro_fx(String pro_fx) {
		this.pro_fx = pro_fx;
	}
	
	
	// Stores the bean as its JSON text; use this rather than setPro_fx when holding an FXBean.
	public void init_pro_fx(FXBean pro_fx)
	{
		this.pro_fx =JSON.toJSONString(pro_fx);
	}
		
	// Parses pro_fx into a new FXBean on each call; when pro_fx is null, as the two-argument
	// constructor leaves it, the result is null.
	public FXBean  find_pro_fx()
	{
		return JSON.parseObject(this.pro_fx,FXBean.class);
	}
			
	
			
			
	/**
	 *表字段	  
	 */
	public String getTable_column() {
		return table_column;
	}
	public void setTable_column(String table_column) {
		this.table_column = table_column;
	}
	
	// Returns a new ColumnBean parsed from table_column on each call; editing it changes nothing
	// here until it is passed back through init_table_column.
	public ColumnBean find_table_column()
	{
		ColumnBean column=JSON.parseObject(this.table_column, ColumnBean.class);	
		return column;
	}
	public void init_table_column(ColumnBean column)
	{
		this.table_column=JSON.toJSONString(column);
	}
	public IS_SHOW getIs_show() {
		return is_show;
	}
	public void setIs_show(IS_SHOW is_show) {
		this.is_show = is_show;
	}
	// Declared after the methods but set to NO by the two-argument constructor like the other
	// flags.
	private IS_TITLE is_title;
	public static final String IS_TITLECN="是否是标签";
	public IS_TITLE getIs_title() {
		return is_title;
	}
	public void setIs_title(IS_TITLE is_title) {
		this.is_title = is_title;
	}
	
	
			
}
