package ys.manufacture.sousa.intelligent.sbean;

/**
 * A model of a business with its step (QueryDBService.queryModelInfoByBusinessNoAscStepSeq).
 */
public class ModelVersionBean {
	private String model_no;
	private String model_name;
	private int step_seq;

	public String getModel_no() {
		return model_no;
	}

	public void setModel_no(String model_no) {
		this.model_no = model_no;
	}

	public String getModel_name() {
		return model_name;
	}

	public void setModel_name(String model_name) {
		this.model_name = model_name;
	}

	public int getStep_seq() {
		return step_seq;
	}

	public void setStep_seq(int step_seq) {
		this.step_seq = step_seq;
	}
}
