/*
 * Request input holding the upload and download paths, node properties as JSON text, the node
 * number, the relationship number, the relationship model name and the task fields. The task
 * fields are number, model, executor, and execution date and time. The field layout mirrors
 * RelSaveReturnConverDataActionInputBean, but it targets a node instead of relationship endpoints.
 * Apart from TABLECN, it has no label constants. Each field is a plain unchecked property, so null
 * handling falls to consumers.
 */
package ys.manufacture.sousa.designer.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ResloveActionActionInputBean extends ActionRootInputBean {

	/**
	 * Identical to the value in RelSaveReturnConverDataActionInputBean; changing it breaks
	 * deserialization of stored instances.
	 */
	private static final long serialVersionUID = -5592096462211386690L;

	private String upload_path;//上传文件名
	private String download_path;//数据文件下载路径
	/**
	 * Raw JSON text, left unparsed by this bean.
	 */
	private String node_pro_list;//节点属性json
	private String node_no;//节点编号
	/**
	 * Can be set together with node_no; the bean imposes no rule on which of the two must be
	 * present.
	 */
	private String rel_no;//关系编号
	private String rel_cm_name;//关系模型名

	public static final String TABLECN = "入库任务表";


	private String task_no;

	private String modl_no;

	private String modl_name;

	private String exc_user_name;

	/**
	 * Date and time live in separate com.wk.util objects; combine both for a full timestamp.
	 */
	private JaDate exc_date;

	private JaTime exc_time;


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

	public String getRel_no() {
		return rel_no;
	}

	public void setRel_no(String rel_no) {
		this.rel_no = rel_no;
	}

	public String getRel_cm_name() {
		return rel_cm_name;
	}

	public void setRel_cm_name(String rel_cm_name) {
		this.rel_cm_name = rel_cm_name;
	}

}
