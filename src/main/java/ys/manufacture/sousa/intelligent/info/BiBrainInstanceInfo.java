/*
 * Maps one brain-map instance record as a serializable and cloneable bean; the @PrimaryKey
 * annotation names brain_no as its key. Besides the accessors, toString joins every field into one
 * bracketed line. clone makes a field-by-field copy and turns the checked clone exception into the
 * project's unchecked system error. The instance holds the key of its designer template in
 * brain_model_id, and it also keeps template content of its own in brian_model_text.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;

/**
 * 脑图实例登记薄 InfoBean.
 */
@Table (value = "BI_BRAIN_INSTANCE")
@PrimaryKey (value="brain_no")
public class BiBrainInstanceInfo implements Serializable,Cloneable {

	/**//** 序列化UID */
	private static final long serialVersionUID = 1L;

	/**//** 表中文名 */
	public static final String TABLECN = "脑图实例登记薄";

	/**//** 1：脑图实例主键 */
	private String brain_no;
	public static final String BRAIN_NOCN = "脑图实例主键";

	/**//** 2：脑图名称 */
	private String brain_name;
	public static final String BRAIN_NAMECN = "脑图名称";

	/**//** 3：脑图类型 */
	private String brain_type_no;
	public static final String BRAIN_TYPE_NOCN = "脑图类型";

	/**//** 4：脑图种类 0-即时 1-日报 2-周报 3-月报 4-季报 5-年报 */
	private String brain_kind;
	public static final String BRAIN_KINDCN = "脑图种类 0-即时 1-日报 2-周报 3-月报 4-季报 5-年报";

	/**//** 5：是否默认实例 */
	private String is_first;
	public static final String IS_FIRSTCN = "是否默认实例";

	/**//** 6：脑图设计器模板主键 */
	private String brain_model_id;
	public static final String BRAIN_MODEL_IDCN = "脑图设计器模板主键";

	/**//** 7：脑图设计器模板名称 */
	private String brain_model_name;
	public static final String BRAIN_MODEL_NAMECN = "脑图设计器模板名称";

	/**//** 8：脑图数据相对路径 */
	private String brain_data_path;
	public static final String BRAIN_DATA_PATHCN = "脑图数据相对路径";

	/**//** 9：脑图数据 */
	private String brain_data;
	public static final String BRAIN_DATACN = "脑图数据";

	/**//** 10：脑图模板内容 */
	private String brian_model_text;
	public static final String BRIAN_MODEL_TEXTCN = "脑图模板内容";

	/**//** 11：脑图时间范围 */
	private String brian_range;
	public static final String BRAIN_RANGE = "脑图实例时间范围";

	/**//** 创建人 */
	private String crt_user_name;
	public static final String CRT_USER_NAMECN = "创建人";

	/**//** 更新人 */
	private String updater;
	public static final String UPDATERCN = "更新人";

	/**//** 创建时间 */
	private JaDateTime crt_time;
	public static final String CRT_TIMECN = "创建时间";

	/**//** 更改时间 */
	private JaDateTime update_time;
	public static final String UPDATE_TIMECN = "更改时间";

	public String getBrain_no(){
		return this.brain_no;
	}
	public void setBrain_no(String brain_no){
		this.brain_no=brain_no;
	}
	public String getBrain_name(){
		return this.brain_name;
	}
	public void setBrain_name(String brain_name){
		this.brain_name=brain_name;
	}
	public String getBrain_type_no(){
		return this.brain_type_no;
	}
	public void setBrain_type_no(String brain_type_no){
		this.brain_type_no=brain_type_no;
	}
	public String getBrain_kind(){
		return this.brain_kind;
	}
	public void setBrain_kind(String brain_kind){
		this.brain_kind=brain_kind;
	}
	public String getIs_first(){
		return this.is_first;
	}
	public void setIs_first(String is_first){
		this.is_first=is_first;
	}
	public String getBrain_model_id(){
		return this.brain_model_id;
	}
	public void setBrain_model_id(String brain_model_id){
		this.brain_model_id=brain_model_id;
	}
	public String getBrain_model_name(){
		return this.brain_model_name;
	}
	public void setBrain_model_name(String brain_model_name){
		this.brain_model_name=brain_model_name;
	}
	public String getBrain_data_path(){
		return this.brain_data_path;
	}
	public void setBrain_data_path(String brain_data_path){
		this.brain_data_path=brain_data_path;
	}
	public String getBrain_data(){
		return this.brain_data;
	}
	public void setBrain_data(String brain_data){
		this.brain_data=brain_data;
	}
	public String getBrian_model_text(){
		return this.brian_model_text;
	}
	public void setBrian_model_text(String brian_model_text){
		this.brian_model_text=brian_model_text;
	}
	public String getCrt_user_name(){
		return this.crt_user_name;
	}
	public void setCrt_user_name(String crt_user_name){
		this.crt_user_name=crt_user_name;
	}
	public String getUpdater(){
		return this.updater;
	}
	public void setUpdater(String updater){
		this.updater=updater;
	}
	public JaDateTime getCrt_time(){
		return this.crt_time;
	}
	public void setCrt_time(JaDateTime crt_time){
		this.crt_time=crt_time;
	}
	public JaDateTime getUpdate_time(){
		return this.update_time;
	}
	public void setUpdate_time(JaDateTime update_time){
		this.update_time=update_time;
	}
	public String getBrian_range(){
		return this.brian_range;
	}
	public void setBrian_range(String brian_range){
		this.brian_range=brian_range;
	}

	// Builds the text by plain concatenation, so unset fields print as null. brain_data and
	// brian_model_text appear in full however long they are, and the two JaDateTime fields print
	// through their own toString.
	@Override
	public String toString() {
		return "BiBrainInstanceInfo [brain_no=" + brain_no + ", brain_name="
				+ brain_name + ", brain_type_no=" + brain_type_no
				+ ", brain_kind=" + brain_kind + ", is_first=" + is_first
				+ ", brain_model_id=" + brain_model_id + ", brain_model_name="
				+ brain_model_name + ", brain_data_path=" + brain_data_path
				+ ", brain_data=" + brain_data + ", brian_model_text="
				+ brian_model_text + ", brian_range=" + brian_range
				+ ", crt_user_name=" + crt_user_name + ", updater=" + updater
				+ ", crt_time=" + crt_time + ", update_time=" + update_time
				+ "]";
	}
	// super.clone copies each field reference as it is, with no deep copy. The strings cannot
	// change, but both JaDateTime objects are shared with the original, so changing one of them in
	// place shows in both copies. The covariant return type spares callers a cast.
	@Override
	public BiBrainInstanceInfo clone() {
		try {
			return (BiBrainInstanceInfo)super.clone();
		} catch (CloneNotSupportedException e) {
			// Object.clone throws CloneNotSupportedException only for classes that do not
			// implement Cloneable, and this class implements it. The exception is rethrown
			// unchecked with the string NOT_SUPPORT_CLONE, so clone needs no throws clause.
			throw new CorsManagerSystemErrorException("NOT_SUPPORT_CLONE");
		}
	}

}
