/*
 * Holds the model, name and sbwz of one piece of equipment, each a String that stays null until
 * set.
 */
package ys.manufacture.sousa.intelligent.sbean;

public class EquipBean {

	private String ggxh;  //型号
	
	private String sbmc;  //设备名称
	
	/**
	 * Carries no label of its own; callers set and read it as plain text.
	 */
	private String sbwz;  
	
	public String getGgxh() {
		return ggxh;
	}

	public void setGgxh(String ggxh) {
		this.ggxh = ggxh;
	}

	public String getSbmc() {
		return sbmc;
	}

	public void setSbmc(String sbmc) {
		this.sbmc = sbmc;
	}

	public String getSbwz() {
		return sbwz;
	}

	public void setSbwz(String sbwz) {
		this.sbwz = sbwz;
	}
	
	
}
