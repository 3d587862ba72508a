/*
 * Input for saving converted dump data for a node: upload and download paths, a node property list
 * string, the node number, and the task record fields task number, model number and name,
 * executing user, and execution date and time. Each field is a plain value stored by its setter
 * and returned unchanged, and no link between them is enforced here.
 */
package ys.manufacture.sousa.designer.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class NodeSaveReturnConvertDataActionInputBean extends
		ActionRootInputBean {
	private static final long serialVersionUID = -5592096462211386690L;

	// 上传文件的路径
	private String upload_path;

	// 下载文件的路径
	private String download_path;

	private String node_pro_list;

	// 节点编号
	private String node_no;

	// 入库任务表
	public static final String TABLECN = "入库任务表";

	// 任务编号
	private String task_no;
	/**
	 * The CN constants give Chinese display labels, with TABLECN naming the task table as a whole;
	 * upload_path, download_path, node_pro_list and node_no have no label constants.
	 */
	public static final String TASK_NOCN = "任务编号";

	// 模型编号
	private String modl_no;
	public static final String MODL_NOCN = "模型编号";

	// 模型名称
	private String modl_name;
	public static final String MODL_NAMECN = "模型名称";

	// 执行人
	private String exc_user_name;
	public static final String EXC_USER_NAMECN = "执行人";

	// 执行日期
	private JaDate exc_date;
	public static final String EXC_DATECN = "执行日期";

	// 执行时间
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

	/**
	 * exc_date and exc_time are separate JaDate and JaTime values, so a full timestamp needs both
	 * set; this class never combines them.
	 */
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

	public String getNode_pro_list() {
		return node_pro_list;
	}

	public void setNode_pro_list(String node_pro_list) {
		this.node_pro_list = node_pro_list;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

}
