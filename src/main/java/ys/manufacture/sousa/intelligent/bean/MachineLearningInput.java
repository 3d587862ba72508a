/*
 * Input for a machine learning run, extending a RootInput base from the designer package rather
 * than the action root beans used by the other inputs here. It bundles a batch number, an
 * ISSUE_DOMAIN value, a data file name, an algorithm name with its parameter string, and feature
 * and label names as string arrays.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.sousa.designer.bean.RootInput;
import ys.manufacture.sousa.intelligent.enu.ISSUE_DOMAIN;

public class MachineLearningInput extends RootInput {

	private String batch_no;
	private ISSUE_DOMAIN issue_domain;
	private String data_file;
	private String algorithm_name;
	/**
	 * Parameters travel as one string, and this bean neither parses nor validates them.
	 */
	private String algorithm_param;
	/**
	 * features and labels are independent arrays; nothing here checks that either is non-null or
	 * that they do not overlap.
	 */
	private String[] features;
	private String[] labels;

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	public ISSUE_DOMAIN getIssue_domain() {
		return issue_domain;
	}

	public void setIssue_domain(ISSUE_DOMAIN issue_domain) {
		this.issue_domain = issue_domain;
	}

	public String getData_file() {
		return data_file;
	}

	public void setData_file(String data_file) {
		this.data_file = data_file;
	}

	public String getAlgorithm_name() {
		return algorithm_name;
	}

	public void setAlgorithm_name(String algorithm_name) {
		this.algorithm_name = algorithm_name;
	}

	public String getAlgorithm_param() {
		return algorithm_param;
	}

	public void setAlgorithm_param(String algorithm_param) {
		this.algorithm_param = algorithm_param;
	}

	public String[] getFeatures() {
		return features;
	}

	public void setFeatures(String[] features) {
		this.features = features;
	}

	public String[] getLabels() {
		return labels;
	}

	public void setLabels(String[] labels) {
		this.labels = labels;
	}


}
