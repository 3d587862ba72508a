/*
 * Returns a list of BiGetDateViewOutput entries, each pairing a raq_patch with its DCellBean
 * cells. The list reference is stored as given and is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class BiGetDateViewOutputBean extends ActionRootOutputBean {
	
	private static final long serialVersionUID = 1L;
	private List<BiGetDateViewOutput> biGetDateViewOutput;

	public List<BiGetDateViewOutput> getBiGetDateViewOutput() {
		return biGetDateViewOutput;
	}
	public void setBiGetDateViewOutput(List<BiGetDateViewOutput> biGetDateViewOutput) {
		this.biGetDateViewOutput = biGetDateViewOutput;
	}

}
