/*
 * Holds one row of the BI_REP_TYPE_PROP table as a serializable bean, with a getter and setter for
 * each column and a Chinese label constant beside each field. Its rep_type_no column, labelled as
 * the type foreign key, links each property row to a chart type. It defines no toString, so
 * printing it falls back to Object's class-and-hash form.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * 图表类型属性表
 */
@Table("BI_REP_TYPE_PROP")
@PrimaryKey(value="rep_type_propno")
public class BiRepTypePropInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	//表名
	public static final String TABLECN = "报表类型属性bi_rep_type_prop";
	//类型属性主键
	private String rep_type_propno;
	public static final String REP_TYPE_PROPNOCN= "类型属性主键";
	//类型外键
	private String rep_type_no;
	public static final String REP_TYPE_NOCN = "类型外键";
	//类型属性名称
	private String rep_type_name;
	public static final String REP_TYPE_NAMECN = "类型属性名称";
	//新增时间
	private JaDateTime create_time;
	public static final String CREATE_TIMECN = "新增时间";
	//更新时间
	private JaDateTime update_time;
	public static final String UPDATE_TIMECN = "更新时间";
	//创建人
	private String creator;
	public static final String CREATORCN = "创建人";
	//更新人
	private String updater;
	public static final String UPDATERCN = "更新人";
	
	
	public String getRep_type_propno() {
		return rep_type_propno;
	}
	public void setRep_type_propno(String rep_type_propno) {
		this.rep_type_propno = rep_type_propno;
	}
	public String getRep_type_no() {
		return rep_type_no;
	}
	public void setRep_type_no(String rep_type_no) {
		this.rep_type_no = rep_type_no;
	}
	public String getRep_type_name() {
		return rep_type_name;
	}
	public void setRep_type_name(String rep_type_name) {
		this.rep_type_name = rep_type_name;
	}
	public JaDateTime getCreate_time() {
		return create_time;
	}
	public void setCreate_time(JaDateTime create_time) {
		this.create_time = create_time;
	}
	public JaDateTime getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getUpdater() {
		return updater;
	}
	public void setUpdater(String updater) {
		this.updater = updater;
	}
	
}
