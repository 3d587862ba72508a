/*
 * Holds one row of the BI_REP_MODEL table, a report template keyed by rep_model_id, as a mutable
 * bean with a private field, a CN-suffixed label constant and a pass-through getter and setter per
 * column. The same rep_model_id, rep_model_name, model_text, rep_data and report_type_no fields
 * appear on BiRepInstanceInfo, where an instance refers back to a template by rep_model_id, but no
 * code here copies values between the two. Nothing is checked or defaulted, and toString and clone
 * act on the current field values.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * Maps the class to BI_REP_MODEL with rep_model_id as its only key column.
 */
@Table(value="BI_REP_MODEL")
@PrimaryKey("rep_model_id")
public class BiRepModelInfo implements Serializable ,Cloneable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表模板";
	private String rep_model_id;//报表模板主键
	public static final String REP_MODEL_IDCN = "报表模板主键";
	private String rep_model_name;//报表模板名称
	public static final String REP_MODEL_NAMECN = "报表模板名称";
	private String model_path;//报表模板路径
	public static final String MODEL_PATHCN = "报表模板路径";
	private String model_text;//报表模板内容
	public static final String MODEL_TEXTCN = "报表模板内容";
	/**
	 * Stored as a String with no check, so whatever value the caller sets is kept as given.
	 */
	private String is_order;//是否允许订阅
	public static final String IS_ORDERCN = "是否允许订阅";
	private String rep_data;//报表数据
	public static final String REP_DATACN = "报表数据";
	private String report_type_no;//报表类型
	public static final String REPORT_TYPE_NOCN = "报表类型";
	/**
	 * property_list and param_list are single Strings; any list structure inside them is left to
	 * the code that writes and reads them.
	 */
	private String property_list;//属性集
	public static final String PROPERTY_LISTCN = "属性集";
	private String param_list;//参数集
	public static final String PARAM_LISTCN = "参数集";
	private String crt_user_name;//创建人
	public static final String CRT_USER_NAMECN = "创建人";
	private String updater;//更新人
	public static final String UPDATERCN = "更新人";
	private JaDateTime crt_time;//创建时间
	public static final String CRT_TIMECN = "创建时间";
	private JaDateTime update_time;//更新时间
	public static final String UPDATE_TIMECN = "更新时间";
	public String getRep_model_id() {
		return rep_model_id;
	}
	public void setRep_model_id(String rep_model_id) {
		this.rep_model_id = rep_model_id;
	}
	public String getRep_model_name() {
		return rep_model_name;
	}
	public void setRep_model_name(String rep_model_name) {
		this.rep_model_name = rep_model_name;
	}
	public String getModel_path() {
		return model_path;
	}
	public void setModel_path(String model_path) {
		this.model_path = model_path;
	}
	public String getModel_text() {
		return model_text;
	}
	public void setModel_text(String model_text) {
		this.model_text = model_text;
	}
	public String getIs_order() {
		return is_order;
	}
	public void setIs_order(String is_order) {
		this.is_order = is_order;
	}
	public String getRep_data() {
		return rep_data;
	}
	public void setRep_data(String rep_data) {
		this.rep_data = rep_data;
	}
	public String getProperty_list() {
		return property_list;
	}
	public void setProperty_list(String property_list) {
		this.property_list = property_list;
	}
	public String getParam_list() {
		return param_list;
	}
	public void setParam_list(String param_list) {
		this.param_list = param_list;
	}
	public String getCrt_user_name() {
		return crt_user_name;
	}
	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}
	public String getUpdater() {
		return updater;
	}
	public void setUpdater(String updater) {
		this.updater = updater;
	}
	public JaDateTime getCrt_time() {
		return crt_time;
	}
	public void setCrt_time(JaDateTime crt_time) {
		this.crt_time = crt_time;
	}
	public JaDateTime getUpdate_time() {
		return update_time;
	}
	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}
	public String getReport_type_no() {
		return report_type_no;
	}
	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}
	
	
	@Override
	public String toString() {
		// Builds its text from every field, so a null field prints as null and large model_text or
		// rep_data values appear in full.
		return "BiRepModelInfo [rep_model_id=" + rep_model_id + ", rep_model_name=" + rep_model_name + ", model_path="
				+ model_path + ", model_text=" + model_text + ", is_order=" + is_order + ", rep_data=" + rep_data
				+ ", report_type_no=" + report_type_no + ", property_list=" + property_list + ", param_list="
				+ param_list + ", crt_user_name=" + crt_user_name + ", updater=" + updater + ", crt_time=" + crt_time
				+ ", update_time=" + update_time + "]";
	}
	@Override
	public BiRepModelInfo clone() {
		// super.clone copies field references only, so the copy and the original share their
		// JaDateTime objects; since the class implements Cloneable the catch is not reached and
		// ret comes back non-null.
		BiRepModelInfo ret = null;
		try {
			ret = (BiRepModelInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return ret;
	}
}
