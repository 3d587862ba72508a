/*
 * Request input that gathers three groups of plain, unchecked properties. The first group holds
 * upload and download file paths, the relationship's properties as JSON text, the relationship
 * number with its start and end node identifiers, and multi-level trace export details. The second
 * group describes a task: its number, model number and name, executor, and execution date and
 * time. The third group is the static CN constants, which are Chinese display labels placed beside
 * the task fields; nothing in this class reads them. Each field is independent, with no ordering,
 * defaults or validation, so consumers must handle null values themselves.
 */
package ys.manufacture.sousa.designer.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class RelSaveReturnConverDataActionInputBean extends ActionRootInputBean {

	/**
	 * ResloveActionActionInputBean declares the same value; changing it here breaks
	 * deserialization of instances written with the current value.
	 */
	private static final long serialVersionUID = -5592096462211386690L;

	private String upload_path;//上传文件名
	private String download_path;//数据文件下载路径
	/**
	 * Kept as raw JSON text; the bean neither parses nor validates it, so malformed JSON only
	 * shows up where it is read.
	 */
	private String rel_pro_list;//关系属性json
	private String rel_no;//关系编号
	private String from_id;//开始节点编号
	private String to_id;//结束节点编号
	/**
	 * A level is stored here as a string, so any numeric use requires parsing by the consumer.
	 */
	private String rels_name;//多级追溯关系中的第几级关系
	/**
	 * Only a name is stored; no file is created or checked by this bean.
	 */
	private String csv_name;//多级追溯时将导出的数据进行拼接提供的文件名

	/**
	 * Label constant for the whole task record, not for any single field.
	 */
	public static final String TABLECN = "入库任务表";


	private String task_no;

	public static final String TASK_NOCN = "任务编号";

	private String modl_no;

	public static final String MODL_NOCN = "模型编号";

	private String modl_name;

	public static final String MODL_NAMECN = "模型名称";

	private String exc_user_name;

	public static final String EXC_USER_NAMECN = "执行人";

	/**
	 * Date and time come from com.wk.util as two separate objects, so a caller who needs one
	 * instant must read and combine both.
	 */
	private JaDate exc_date;

	public static final String EXC_DATECN = "执行日期";

	private JaTime exc_time;

	public static final String EXC_TIMECN = "执行时间";


	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public String getModl_no() {
		return modl_no;
	}

	public void setModl_no(String modl_no) {
		this.modl_no = modl_no;
	}

	public String getModl_name() {
		return modl_name;
	}

	public void setModl_name(String modl_name) {
		this.modl_name = modl_name;
	}

	public String getExc_user_name() {
		return exc_user_name;
	}

	public void setExc_user_name(String exc_user_name) {
		this.exc_user_name = exc_user_name;
	}

	public JaDate getExc_date() {
		return exc_date;
	}

	public void setExc_date(JaDate exc_date) {
		this.exc_date = exc_date;
	}

	public JaTime getExc_time() {
		return exc_time;
	}

	public void setExc_time(JaTime exc_time) {
		this.exc_time = exc_time;
	}





	public String getUpload_path() {
		return upload_path;
	}

	public void setUpload_path(String upload_path) {
		this.upload_path = upload_path;
	}

	public String getDownload_path() {
		return download_path;
	}

	public void setDownload_path(String download_path) {
		this.download_path = download_path;
	}

	public String getRel_pro_list() {
		return rel_pro_list;
	}

	public void setRel_pro_list(String rel_pro_list) {
		this.rel_pro_list = rel_pro_list;
	}

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}

	public String getFrom_id() {
		return from_id;
	}

	public void setFrom_id(String from_id) {
		this.from_id = from_id;
	}

	public String getTo_id() {
		return to_id;
	}

	public void setTo_id(String to_id) {
		this.to_id = to_id;
	}

	public String getRels_name() {
		return rels_name;
	}

	public void setRels_name(String rels_name) {
		this.rels_name = rels_name;
	}

	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}



}
