/*
 * Carries one report cycle category as a serializable bean: a key, a second code in crt_type, a
 * group name, creation and update times as JaDateTime, and creator and updater names. It has no
 * @Table or @PrimaryKey annotation, and besides the instance getters and setters it exposes its
 * serialVersionUID and every label constant through static getters.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.util.JaDateTime;

import java.io.Serializable;

public class BiRepCateCycleInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表周期种类";
	//周期种类主键
	private String type_no;
	/**
	 * Unlike the other label constants, TYPE_NO and CRT_TYPE drop the CN suffix and both hold the
	 * same label text, so a search for names ending in CN misses them.
	 */
	public static final String TYPE_NO = "周期种类主键";
	//周期种类主键
	private String crt_type;
	public static final String CRT_TYPE = "周期种类主键";
	//分组名称
	private String type_name;
	public static final String TYPE_NAMECN = "分组名称";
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

	public String getType_no() {
		return type_no;
	}

	public void setType_no(String type_no) {
		this.type_no = type_no;
	}

	public String getCrt_type() {
		return crt_type;
	}

	public void setCrt_type(String crt_type) {
		this.crt_type = crt_type;
	}

	public String getType_name() {
		return type_name;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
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

	/**
	 * The static accessors from here down only read class constants, so they take no instance and
	 * return the same value on every call.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public static String getTablecn() {
		return TABLECN;
	}

	public static String getTypeNo() {
		return TYPE_NO;
	}

	public static String getCrtType() {
		return CRT_TYPE;
	}

	public static String getTypeNamecn() {
		return TYPE_NAMECN;
	}

	public static String getCreateTimecn() {
		return CREATE_TIMECN;
	}

	public static String getUpdateTimecn() {
		return UPDATE_TIMECN;
	}

	public static String getCreatorcn() {
		return CREATORCN;
	}

	public static String getUpdatercn() {
		return UPDATERCN;
	}
	
}
