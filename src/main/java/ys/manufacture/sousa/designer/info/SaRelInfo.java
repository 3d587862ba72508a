/*
 * Maps one row of the SA_REL table, keyed by rel_no, describing a relation from a start node to an
 * end node. It stores the node names and properties on each side, the start and end CSV ids, and
 * the relation's property list. It also holds SQL modelling text, an index property name, and a
 * display colour and size. It carries data only, through plain getters and setters.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

@Table("SA_REL")
@PrimaryKey("rel_no")
public class SaRelInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Chinese text name of the table; each column below has a matching ...CN constant.
	 */
	public static final String TABLECN="关系表";
	/**
	 *关系编号		  
	 */
	private String rel_no;
	public static final String REL_NOCN="关系编号";
	
	/**
	 *关系名称		  
	 */
	private String rel_cm_name;
	public static final String REL_CM_NAMECN="关系名称";
	
	/**
	 *索引属性名称  
	 */
	private String idx_cm_name;
	public static final String IDX_CM_NAMECN="索引属性名称";
	
	/**
	 *开始节点名称  
	 */
	private String from_node_name;
	public static final String FROM_NODE_NAMECN="开始节点名称";
	
	/**
	 *开始节点属性	  
	 */
	private String from_ent_proper;
	public static final String FROM_ENT_PROPERCN="开始节点属性";
	
	/**
	 *开始CSVID		  
	 */
	private String start_id;
	public static final String START_IDCN="开始CSVID";
	
	/**
	 *结束节点名称  
	 */
	private String end_node_name;
	public static final String END_NODE_NAMECN="结束节点名称";
	
	/**
	 *结束节点属性	  
	 */
	private String to_ent_proper;
	public static final String TO_ENT_PROPERCN="结束节点属性";
	
	/**
	 *结束CSVID		  
	 */
	private String end_id;
	public static final String END_IDCN="结束CSVID";
	
	/**
	 *关系属性		  
	 */
	private String rel_pro_list;
	public static final String REL_PRO_LISTCN="关系属性";
	
	/**
	 *SQL建模		  
	 */
	private String sql_text;
	public static final String SQL_TEXTCN="SQL建模";
	
	
	
	/**
	 *关系颜色		  
	 */
	private String rel_color;
	public static final String REL_COLORCN="关系颜色";
	
	/**
	 *关系大小		  
	 */
	private int rel_size;
	/**
	 * Label for rel_size, under the constant name RLE_SIZECN; rel_size itself is an int that reads
	 * 0 when never set.
	 */
	public static final String RLE_SIZECN="关系大小";
	
	public String getRel_no() {
		return rel_no;
	}
	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	public String getRel_cm_name() {
		return rel_cm_name;
	}
	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}
	public String getIdx_cm_name() {
		return idx_cm_name;
	}
	public void setIdx_cm_name(String idx_cm_name) {
		this.idx_cm_name = idx_cm_name;
	}
	public String getFrom_node_name() {
		return from_node_name;
	}
	public void setFrom_node_name(String from_node_name) {
		this.from_node_name = from_node_name;
	}
	public String getFrom_ent_proper() {
		return from_ent_proper;
	}
	public void setFrom_ent_proper(String from_ent_proper) {
		this.from_ent_proper = from_ent_proper;
	}
	public String getStart_id() {
		return start_id;
	}
	public void setStart_id(String start_id) {
		this.start_id = start_id;
	}
	public String getEnd_node_name() {
		return end_node_name;
	}
	public void setEnd_node_name(String end_node_name) {
		this.end_node_name = end_node_name;
	}
	public String getTo_ent_proper() {
		return to_ent_proper;
	}
	public void setTo_ent_proper(String to_ent_proper) {
		this.to_ent_proper = to_ent_proper;
	}
	public String getEnd_id() {
		return end_id;
	}
	public void setEnd_id(String end_id) {
		this.end_id = end_id;
	}
	public String getRel_pro_list() {
		return rel_pro_list;
	}
	public void setRel_pro_list(String rel_pro_list) {
		this.rel_pro_list = rel_pro_list;
	}
	
	
	public String getSql_text() {
		return sql_text;
	}
	public void setSql_text(String sql_text) {
		this.sql_text = sql_text;
	}
	public String getRel_color() {
		return rel_color;
	}
	public void setRel_color(String rel_color) {
		this.rel_color = rel_color;
	}
	public int getRel_size() {
		return rel_size;
	}
	public void setRel_size(int rel_size) {
		this.rel_size = rel_size;
	}
	
	
}
