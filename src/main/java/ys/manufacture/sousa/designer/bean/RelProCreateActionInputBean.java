/*
 * Carries the inputs for creating a relationship: rel_cm_name, the start and end node model names
 * with their property queries and single ids, rel_pro_list, and a display color and size. It
 * mirrors the matching fields of RelCreateActionInputBean but has no rel_no, SaRelInfo or
 * sql_text. Its accessors only pass values through.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelProCreateActionInputBean extends ActionRootInputBean{

	private static final long serialVersionUID = -4775845995834584537L;
	private String rel_cm_name;//关系数据模型名
	private String from_node_name;//起点节点数据模型名
	private String from_ent_proper;//起点节点属性查询
	private String start_id;//起点单个节点id
	private String end_node_name;//终点节点数据模型名
	private String to_ent_proper;//终点节点属性查询
	private String end_id;//终点节点id
	private String rel_pro_list;//属性
	private String rel_color;//关系颜色
	/**
	 * Static, so all instances share it and it is left out of serialization; unlike
	 * RelCreateActionInputBean, this class has no matching constant for rel_size.
	 */
	public static final String REL_COLORCN="关系颜色";
	/**
	 * Primitive int, so a size that was never set reads as 0.
	 */
	private int rel_size;//关系大小
	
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
