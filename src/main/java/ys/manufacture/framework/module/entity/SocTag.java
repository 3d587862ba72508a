/*
 * Plain holder pairing a soc_name with a PROTOCOL_TYPE. The two-argument constructor sets both,
 * the no-argument one leaves both null, and neither value is checked.
 */
package ys.manufacture.framework.module.entity;

import ys.manufacture.framework.enu.PROTOCOL_TYPE;

public class SocTag {
	private String soc_name;
	private PROTOCOL_TYPE protocol_type;
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public PROTOCOL_TYPE getProtocol_type() {
		return protocol_type;
	}
	public void setProtocol_type(PROTOCOL_TYPE protocol_type) {
		this.protocol_type = protocol_type;
	}
	public SocTag(String soc_name, PROTOCOL_TYPE protocol_type) {
		this.soc_name = soc_name;
		this.protocol_type = protocol_type;
	}
	public SocTag(){}
}
