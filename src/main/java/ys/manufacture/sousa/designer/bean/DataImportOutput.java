/*
 * Result holder for an import that returns a file name and a task number through plain getters and
 * setters on top of RootOutput.
 */
package ys.manufacture.sousa.designer.bean;

public class DataImportOutput extends RootOutput {

	private String file_name;
	private String task_no;

	public String getFile_name() {
		return file_name;
	}

	public void setFile_name(String file_name) {
		this.file_name = file_name;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}
}
