/*
 * Holds one row of the BI_REP_INSTANCE table, keyed by report_no, as a plain mutable bean: each
 * column has a private field, a public label constant named after it with a CN suffix, and a
 * getter and setter that store and return the value unchanged. The row points at its template
 * through rep_model_id and rep_model_name and also keeps its own copy of template text in
 * model_text. Nothing is validated or defaulted, so every field starts as null until set, and
 * toString and clone work on whatever values are present at the time.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * The annotations bind the class to the BI_REP_INSTANCE table and mark report_no as its single key
 * column, so two objects with the same report_no describe the same row.
 */
@Table(value="BI_REP_INSTANCE")
@PrimaryKey("report_no")
public class BiRepInstanceInfo implements Serializable, Cloneable{

	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表实例登记簿";
	private String report_no; //报表主键
	public static final String REPORT_NOCN = "报表主键";
	private String report_name;//报表名称
	public static final String REPORT_NAMECN = "报表名称";
	private String report_type_no;//报表类型
	public static final String REPORT_TYPE_NOCN = "报表类型";
	/**
	 * Kept as a String, so the setter accepts any text and nothing in this class restricts it to
	 * the listed codes.
	 */
	private String report_kind;//报表种类 0-即时 1-日报 2-周报 3-月报 4-季报 5-年报
	public static final String REPORT_KINDCN = "报表种类 0-即时 1-日报 2-周报 3-月报 4-季报 5-年报";
	private String is_first;//是否默认实例
	public static final String IS_FIRSTCN = "是否默认实例";
	private String rep_model_id;//报表模板主键
	public static final String REP_MODEL_IDCN = "报表模板主键";
	private String rep_model_name;//报表模板名称
	public static final String REP_MODEL_NAMECN = "报表模板名称";
	private String data_path;//数据相对路径
	public static final String DATA_PATHCN = "数据相对路径";
	private String rep_data;//报表数据
	public static final String REP_DATACN = "报表数据";
	private String rep_range;//报表时间范围
	public static final String REP_RANGECN = "报表时间范围";
	private String crt_user_name;//创建人
	public static final String CRT_USER_NAMECN = "创建人";
	private String updater;//更新人
	public static final String UPDATERCN = "更新人";
	/**
	 * Both timestamps use JaDateTime, and this class never fills either of them in by itself; they
	 * stay null until a caller sets them.
	 */
	private JaDateTime crt_time;//创建时间
	public static final String CRT_TIMECN = "创建时间";
	private JaDateTime update_time;//更改时间
	public static final String UPDATE_TIMECN = "更改时间";
	private String model_text;//报表模板内容
	public static final String MODEL_TEXTCN = "报表模板内容";
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	public String getReport_type_no() {
		return report_type_no;
	}
	public void setReport_type_no(String report_type_no) {
		this.report_type_no = report_type_no;
	}
	public String getReport_kind() {
		return report_kind;
	}
	public void setReport_kind(String report_kind) {
		this.report_kind = report_kind;
	}
	public String getIs_first() {
		return is_first;
	}
	public void setIs_first(String is_first) {
		this.is_first = is_first;
	}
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
	public String getData_path() {
		return data_path;
	}
	public void setData_path(String data_path) {
		this.data_path = data_path;
	}
	public String getRep_data() {
		return rep_data;
	}
	public void setRep_data(String rep_data) {
		this.rep_data = rep_data;
	}
	public String getModel_text() {
		return model_text;
	}
	public void setModel_text(String model_text) {
		this.model_text = model_text;
	}
	public String getRep_range() {
		return rep_range;
	}
	public void setRep_range(String rep_range) {
		this.rep_range = rep_range;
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
	@Override
	public String toString() {
		// Concatenates every field, including the possibly long rep_data and model_text, and a
		// null field shows as the text null rather than causing a failure.
		return "BiRepInstanceInfo [report_no=" + report_no + ", report_name=" + report_name + ", report_type_no="
				+ report_type_no + ", report_kind=" + report_kind + ", is_first=" + is_first + ", rep_model_id="
				+ rep_model_id + ", rep_model_name=" + rep_model_name + ", data_path=" + data_path + ", rep_data="
				+ rep_data + ", rep_range=" + rep_range + ", crt_user_name=" + crt_user_name + ", updater=" + updater
				+ ", crt_time=" + crt_time + ", update_time=" + update_time + ", model_text=" + model_text + "]";
	}
	@Override
	public BiRepInstanceInfo clone() {
		// Object.clone makes a shallow copy, so the new object shares the same String and
		// JaDateTime references as this one.
		BiRepInstanceInfo ret = null;
		try {
			ret = (BiRepInstanceInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			// Because the class implements Cloneable, super.clone does not throw here, so ret is
			// not left null in practice.
			e.printStackTrace();
		}
		return ret;
	}
}
