/*
 * Groups a list of YieldValue entries under one sbmc string.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

public class YieldBean {

	private String sbmc;
	private List<YieldValue> yields;
	public String getSbmc() {
		return sbmc;
	}
	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}
	public List<YieldValue> getYields() {
		return yields;
	}
	public void setYields(List<YieldValue> yields) {
		this.yields = yields;
	}
}
