/*
 * Maps one row of BI_REP_CATE, a named grouping of report types, with creation and update times as
 * JaDateTime and the creator and updater names. cate_no alone is the @PrimaryKey; BiRepExampleInfo
 * carries a field under the same name and label.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

@Table("BI_REP_CATE")
@PrimaryKey("cate_no")
public class BiRepCateInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表类型分组";
	//分组主键
	private String cate_no;
	/**
	 * The cate_no field just above is the whole primary key, so two groups with the same value
	 * would collide; cate_name carries no such constraint in this class.
	 */
	public static final String CATE_NOCN = "分组主键";
	//分组名称
	private String cate_name;
	public static final String CATE_NAMECN = "分组名称";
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

	public String getCate_no() {
		return cate_no;
	}

	public void setCate_no(String cate_no) {
		this.cate_no = cate_no;
	}

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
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
