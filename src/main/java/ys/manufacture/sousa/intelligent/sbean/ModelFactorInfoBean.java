/*
 * Serializable holder for one factor: its number, name, symbols, tag and a SIMULATION_TYPE
 * relation type. ModelFactorBean.classifyModelFactorList reads the relation type's value to choose
 * a list.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.io.Serializable;

import ys.manufacture.sousa.intelligent.enu.SIMULATION_TYPE;

public class ModelFactorInfoBean implements Serializable{

	private String factor_no;

	private String factor_name;

	private String factor_symbols;

	private String factor_tag;

	/**
	 * Must be set before classification, since getValue on it picks the target list.
	 */
	private SIMULATION_TYPE relation_type;

	public String getFactor_no() {
		return factor_no;
	}

	public void setFactor_no(String factor_no) {
		this.factor_no = factor_no;
	}

	public String getFactor_name() {
		return factor_name;
	}

	public void setFactor_name(String factor_name) {
		this.factor_name = factor_name;
	}

	public String getFactor_symbols() {
		return factor_symbols;
	}

	public void setFactor_symbols(String factor_symbols) {
		this.factor_symbols = factor_symbols;
	}

	public String getFactor_tag() {
		return factor_tag;
	}

	public void setFactor_tag(String factor_tag) {
		this.factor_tag = factor_tag;
	}

	public SIMULATION_TYPE getRelation_type() {
		return relation_type;
	}

	public void setRelation_type(SIMULATION_TYPE relation_type) {
		this.relation_type = relation_type;
	}

}
