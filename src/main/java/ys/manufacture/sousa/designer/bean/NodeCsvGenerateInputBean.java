/*
 * Request bean giving a node number, start and end dates as JaDate values, and an IMPORT_TYPE,
 * each null until set.
 */
package ys.manufacture.sousa.designer.bean;

import com.wk.util.JaDate;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.designer.enu.IMPORT_TYPE;

public class NodeCsvGenerateInputBean extends ActionRootInputBean {
	private String node_no;
	/**
	 * The start and end dates are stored separately, and nothing here checks that either is set or
	 * that the start comes before the end.
	 */
	private JaDate start_date;
	private JaDate end_date;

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

	public JaDate getEnd_date() {
		return end_date;
	}

	public void setEnd_date(JaDate end_date) {
		this.end_date = end_date;
	}

	public JaDate getStart_date() {
		return start_date;
	}

	public void setStart_date(JaDate start_date) {
		this.start_date = start_date;
	}
}
