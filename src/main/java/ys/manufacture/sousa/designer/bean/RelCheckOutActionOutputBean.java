/*
 * Returns the outcome of a relationship check-out: a verdict with its message, task_no, heads,
 * row_data, returnConvertData and rel_pro_list. The fields are independent, and nothing here ties
 * result to result_message or derives one field from another.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RelCheckOutActionOutputBean extends ActionRootOutputBean{

	private static final long serialVersionUID = -2515002351721939320L;
	private String row_data;//巨型csv拆分逗号表达式（文本段）
    /**
     * Boxed Boolean with three states: null when never set, true or false. Unboxing it into a
     * boolean while it is null throws NullPointerException.
     */
    private Boolean result;//上传的CSV文件校验结果
	private String result_message;//上传的CSV文件校验结果message
	private String task_no;//导入任务编号
	private String returnConvertData;//topic返回的String
	private String heads;//文件头
	/**
	 * The list reference is kept as given, so later edits made by the caller show through the
	 * getter.
	 */
	private List<String> rel_pro_list;
	
	public String getRow_data() {
		return row_data;
	}

	public void setRow_data(String row_data) {
		this.row_data = row_data;
	}

	public Boolean getResult() {
		return result;
	}

	public void setResult(Boolean result) {
		this.result = result;
	}

	public String getResult_message() {
		return result_message;
	}

	public void setResult_message(String result_message) {
		this.result_message = result_message;
	}

	public String getTask_no() {
		return task_no;
	}

	public void setTask_no(String task_no) {
		this.task_no = task_no;
	}

	public void setHeads(String heads) {
		this.heads = heads;
	}
	
	
	
	public String getHeads() {
		return this.heads;
	}

	public String getReturnConvertData() {
		return returnConvertData;
	}

	public void setReturnConvertData(String returnConvertData) {
		this.returnConvertData = returnConvertData;
	}

	public List<String> getRel_pro_list() {
		return rel_pro_list;
	}

	public void setRel_pro_list(List<String> rel_pro_list) {
		this.rel_pro_list = rel_pro_list;
	}
	
	
}
