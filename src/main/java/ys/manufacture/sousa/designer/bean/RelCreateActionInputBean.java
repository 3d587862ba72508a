/*
 * Collects the inputs for creating a relationship: rel_no and rel_cm_name, and the start and end
 * node model names with their property queries and single ids. It also holds a rel_pro_list
 * string, an SaRelInfo, sql_text, and a display color and size. Every member is a plain field with
 * a pass-through accessor, so the bean applies no defaults beyond Java's. Keeping related values
 * consistent, such as start_id and from_ent_proper, is left to its users.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.info.SaRelInfo;

public class RelCreateActionInputBean extends ActionRootInputBean{

	private static final long serialVersionUID = -4775845995834584537L;
	private String rel_no;//关系编号
	private String rel_cm_name;//关系数据模型名
	private String from_node_name;//起点节点数据模型名
	private String from_ent_proper;//起点节点属性查询
	private String start_id;//起点单个节点id
	private String end_node_name;//终点节点数据模型名
	private String to_ent_proper;//终点节点属性查询
	private String end_id;//终点节点id
	private String rel_pro_list;//属性
	/**
	 * Stored by reference; the bean neither copies it nor checks it against the separate string
	 * fields.
	 */
	private SaRelInfo info;//关系信息
	private String sql_text;//sql语句
	private String rel_color;//关系颜色
	/**
	 * Names rel_color in Chinese. It is static, so all instances share it and it is not part of
	 * serialized state.
	 */
	public static final String REL_COLORCN="关系颜色";
	/**
	 * An int, so a size that was never set reads as 0.
	 */
	private int rel_size;//关系大小
	/**
	 * The same pattern for rel_size, under the name RLE_SIZECN, which code that refers to it must
	 * use exactly as spelled.
	 */
	public static final String RLE_SIZECN="关系大小";
	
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
	public SaRelInfo getInfo() {
		return info;
	}
	public void setInfo(SaRelInfo info) {
		this.info = info;
	}
	public String getRel_pro_list() {
		return rel_pro_list;
	}
	public void setRel_pro_list(String rel_pro_list) {
		this.rel_pro_list = rel_pro_list;
	}
	public String getEnd_id() {
		return end_id;
	}
	public void setEnd_id(String end_id) {
		this.end_id = end_id;
	}
	public String getTo_ent_proper() {
		return to_ent_proper;
	}
	public void setTo_ent_proper(String to_ent_proper) {
		this.to_ent_proper = to_ent_proper;
	}
	public String getEnd_node_name() {
		return end_node_name;
	}
	public void setEnd_node_name(String end_node_name) {
		this.end_node_name = end_node_name;
	}
	public String getStart_id() {
		return start_id;
	}
	public void setStart_id(String start_id) {
		this.start_id = start_id;
	}
	public String getFrom_ent_proper() {
		return from_ent_proper;
	}
	public void setFrom_ent_proper(String from_ent_proper) {
		this.from_ent_proper = from_ent_proper;
	}
	public String getFrom_node_name() {
		return from_node_name;
	}
	public void setFrom_node_name(String from_node_name) {
		this.from_node_name = from_node_name;
	}
	public String getRel_cm_name() {
		return rel_cm_name;
	}
	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}
	public String getRel_no() {
		return rel_no;
	}
	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}
	
	public String getSql_text() {
		return sql_text;
	}
	public void setSql_text(String sql_text) {
		this.sql_text = sql_text;
	}
	
	
	
}
