/*
 * Request bean for downloading factors as a csv file. It names the batch, the soc_name and the csv
 * name, and it also carries boo and a CONTINUE_FLAG.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.CONTINUE_FLAG;

/**
 * 以csv方式下载因素入参
 */
public class TrainDownloadCsvViewInputBean extends ActionRootInputBean {
	/**是否进行重名判定*/
	private String boo;
	/**继续标志*/
	private CONTINUE_FLAG continue_flag;

	public String getBoo() {
		return boo;
	}

	public void setBoo(String boo) {
		this.boo = boo;
	}

	public CONTINUE_FLAG getContinue_flag() {
		return continue_flag;
	}

	public void setContinue_flag(CONTINUE_FLAG continue_flag) {
		this.continue_flag = continue_flag;
	}

	/**csv名称*/
	private String csv_name;
	
	public String getCsv_name() {
		return csv_name;
	}

	public void setCsv_name(String csv_name) {
		this.csv_name = csv_name;
	}

	/**
	 * The batch_no and soc_name fields are declared after their accessors. Java resolves fields
	 * regardless of where they are declared, so moving them would change nothing.
	 */
	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	/**因素批次号*/
	private String batch_no;

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	/**soc名称*/
	private String soc_name;
	
}
