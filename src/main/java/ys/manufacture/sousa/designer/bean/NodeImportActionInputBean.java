/*
 * Bundles what one import request passes in: task and node identifiers, the original and converted
 * CSV file names, a node name, a temporary path code and an IMPORT_TYPE. The fields are
 * independent strings plus one enum, each stored and returned as given with no validation, and
 * each stays null until set.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class NodeImportActionInputBean extends ActionRootInputBean {

	/**
	 * Keep this value fixed while serialized instances must stay readable; changing it makes Java
	 * serialization reject streams written with the old value.
	 */
	private static final long serialVersionUID = -5431930185676520779L;

	// 任务编号
	private String task_no;

	// 模型节点编号
	private String node_no;

	// 转入的CSV文件名
	private String csv_name;

	// CSV文件转换后临时文件名
	private String csv_temp_name;

	// 节点名称
	private String node_cm_name;

	// CSV文件转换的临时路径代码
	private String path_code;

	private IMPORT_TYPE import_type;

	public IMPORT_TYPE getImport_type() {
		return import_type;
	}

	public void setImport_type(IMPORT_TYPE import_type) {
		this.import_type = import_type;
	}

	public String getNode_no() {
		return node_no;
	}

	public void setNode_no(String node_no) {
		this.node_no = node_no;
	}

	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}

	public String getCsv_temp_name() {
		return csv_temp_name;
	}

	public void setCsv_temp_name(String csv_temp_name) {
		this.csv_temp_name = csv_temp_name;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public String getPath_code() {
		return path_code;
	}

	public void setPath_code(String path_code) {
		this.path_code = path_code;
	}

	public String getNode_cm_name() {
		return node_cm_name;
	}

	public void setNode_cm_name(String node_cm_name) {
		this.node_cm_name = node_cm_name;
	}

}
