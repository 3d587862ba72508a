/*
 * Pairs a rep_model_no with a cycle_type as two independent strings; no check ties one value to
 * the other.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class RepModelNoAndConBean {
	private String rep_model_no;
	private String cycle_type;
	public String getRep_model_no() {
		return rep_model_no;
	}
	public void setRep_model_no(String rep_model_no) {
		this.rep_model_no = rep_model_no;
	}
	public String getCycle_type() {
		return cycle_type;
	}
	public void setCycle_type(String cycle_type) {
		this.cycle_type = cycle_type;
	}
}
