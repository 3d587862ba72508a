/*
 * Maps one brain-map designer template as a serializable bean of plain properties, with a toString
 * that lists them all; the @PrimaryKey annotation names brain_model_id as its key.
 * BiBrainInstanceInfo stores this key in a field of the same name, brain_model_id. Both beans
 * carry brain_type_no, brain_data, crt_user_name, updater, crt_time and update_time under the same
 * names. Template content sits in brain_model_text here, while the instance bean keeps its content
 * in brian_model_text. Because those two names differ, copying between the beans by property name
 * does not pair them.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * 脑图设计器模板 InfoBean.
 */
@Table(value = "BI_BRAIN_MODEL")
@PrimaryKey(value = "brain_model_id")
public class BiBrainModelInfo implements Serializable {

	/** // 序列化UID */
	private static final long serialVersionUID = 1L;

	/** // 表中文名 */
	public static final String TABLECN = "脑图设计器模板";

	/** // 1：脑图设计器模板主键 */
	private String brain_model_id;
	public static final String BRAIN_MODEL_IDCN = "脑图设计器模板主键";

	/** // 2：脑图设计器模板名称 */
	private String brain_model_name;
	public static final String BRAIN_MODEL_NAMECN = "脑图设计器模板名称";

	/** // 3：脑图模板路径 */
	private String brain_model_path;
	public static final String BRAIN_MODEL_PATHCN = "脑图模板路径";

	/** // 4：脑图模板内容 */
	private String brain_model_text;
	public static final String BRAIN_MODEL_TEXTCN = "脑图模板内容";

	/** // 5：是否允许订阅 */
	private String is_order;
	public static final String IS_ORDERCN = "是否允许订阅";

	/** // 6：脑图数据 */
	private String brain_data;
	public static final String BRAIN_DATACN = "脑图数据";

	/** // 7：脑图类型编号 */
	private String brain_type_no;
	public static final String BRAIN_TYPE_NOCN = "";

	/** // 8：属性集 */
	private String property_list;
	public static final String PROPERTY_LISTCN = "属性集";

	/** // 9：参数集 */
	private String param_list;
	public static final String PARAM_LISTCN = "参数集";

	/** // 创建人 */
	private String crt_user_name;
	public static final String CRT_USER_NAMECN = "创建人";

	/** // 更新人 */
	private String updater;
	public static final String UPDATERCN = "更新人";

	/** // 创建时间 */
	private JaDateTime crt_time;
	public static final String CRT_TIMECN = "创建时间";

	/** // 更新时间 */
	private JaDateTime update_time;
	public static final String UPDATE_TIMECN = "更新时间";

	public String getBrain_model_id() {
		return this.brain_model_id;
	}

	public void setBrain_model_id(String brain_model_id) {
		this.brain_model_id = brain_model_id;
	}

	public String getBrain_model_name() {
		return this.brain_model_name;
	}

	public void setBrain_model_name(String brain_model_name) {
		this.brain_model_name = brain_model_name;
	}

	public String getBrain_model_path() {
		return this.brain_model_path;
	}

	public void setBrain_model_path(String brain_model_path) {
		this.brain_model_path = brain_model_path;
	}

	public String getBrain_model_text() {
		return this.brain_model_text;
	}

	public void setBrain_model_text(String brain_model_text) {
		this.brain_model_text = brain_model_text;
	}

	public String getIs_order() {
		return this.is_order;
	}

	public void setIs_order(String is_order) {
		this.is_order = is_order;
	}

	public String getBrain_data() {
		return this.brain_data;
	}

	public void setBrain_data(String brain_data) {
		this.brain_data = brain_data;
	}

	public String getBrain_type_no() {
		return this.brain_type_no;
	}

	public void setBrain_type_no(String brain_type_no) {
		this.brain_type_no = brain_type_no;
	}

	public String getProperty_list() {
		return this.property_list;
	}

	public void setProperty_list(String property_list) {
		this.property_list = property_list;
	}

	public String getParam_list() {
		return this.param_list;
	}

	public void setParam_list(String param_list) {
		this.param_list = param_list;
	}

	public String getCrt_user_name() {
		return this.crt_user_name;
	}

	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}

	public String getUpdater() {
		return this.updater;
	}

	public void setUpdater(String updater) {
		this.updater = updater;
	}

	public JaDateTime getCrt_time() {
		return this.crt_time;
	}

	public void setCrt_time(JaDateTime crt_time) {
		this.crt_time = crt_time;
	}

	public JaDateTime getUpdate_time() {
		return this.update_time;
	}

	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}

	/**
	 * Concatenates every field, including brain_model_text, brain_data, property_list and
	 * param_list in full, so the output can be long and null fields print as null. Unlike
	 * BiBrainInstanceInfo, this bean has no clone.
	 */
	@Override
	public String toString() {
		return "BiBrainModelInfo [brain_model_id=" + brain_model_id + ", brain_model_name=" + brain_model_name
				+ ", brain_model_path=" + brain_model_path + ", brain_model_text=" + brain_model_text + ", is_order="
				+ is_order + ", brain_data=" + brain_data + ", brain_type_no=" + brain_type_no + ", property_list="
				+ property_list + ", param_list=" + param_list + ", crt_user_name=" + crt_user_name + ", updater="
				+ updater + ", crt_time=" + crt_time + ", update_time=" + update_time + "]";
	}
	
}
