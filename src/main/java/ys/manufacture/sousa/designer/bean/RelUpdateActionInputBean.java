/*
 * Carries the full state of an edited relationship: its number, relationship model name, start and
 * end node names, their properties and unique identifiers, a property list as JSON text, and
 * display color and size. Every field is an independent mutable property with no validation.
 * Consumers therefore decide how null, empty or malformed values are handled.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * 修改关系 动作输入基类
 *
 */
public class RelUpdateActionInputBean extends ActionRootInputBean {


    /**
     * Fixed serialization version; altering it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -6719219919601374855L;

    /**
     * Identifies which existing relationship the update applies to.
     */
    private String rel_no;      //关系id
    /**
     * The bean still exposes a setter for this field, so keeping the value unchanged depends on
     * the code that applies the update.
     */
    private String rel_cm_name;// 关系模型,不可修改
    private String from_node_name;// 开始节点名
    private String from_ent_proper;// 开始节点属性
    /**
     * Identifies the start node instance; the name in from_node_name alone may not be unique.
     */
    private String start_id;// 开始节点 唯一id
    private String end_node_name;// 结束节点名
    private String to_ent_proper;// 结束节点属性
    /**
     * Counterpart of start_id for the end node.
     */
    private String end_id;// 结束节点 唯一id
    /**
     * Raw JSON text; nothing here parses it.
     */
    private String rel_pro_list;// 关系属性 json
    /**
     * Free-form string; no color format is enforced.
     */
    private String rel_color;// 关系颜色
    /**
     * Chinese display label for rel_color.
     */
    public static final String REL_COLORCN = "关系颜色";
    /**
     * Primitive int, so an unset size reads as 0 and cannot be told apart from an explicit 0.
     */
    private int rel_size;//关系大小

    public String getRel_no() {
        return rel_no;
    }

    public void setRel_no(String rel_no) {
        this.rel_no = rel_no;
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
