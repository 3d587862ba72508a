/*
 * Paged query request holding a model name filter plus start and limit record values.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.PageQueryActionRootInputBean;

public class ModlInfoPageActionViewInputBean extends PageQueryActionRootInputBean {

	private String modl_cm_name;

	public String getModl_cm_name() {
		return modl_cm_name;
	}

	public void setModl_cm_name(String modl_cm_name) {
		this.modl_cm_name = modl_cm_name;
	}

	/**
	 * These two fields and the overriding accessors below keep the paging values in this class
	 * itself, so the getters return exactly what was set here. Both int fields default to 0 until
	 * set.
	 */
	private int start_recd;

	private int limit_recd;

	@Override
	public int getStart_recd() {
		return start_recd;
	}

	@Override
	public void setStart_recd(int start_recd) {
		this.start_recd = start_recd;
	}

	@Override
	public int getLimit_recd() {
		return limit_recd;
	}

	@Override
	public void setLimit_recd(int limit_recd) {
		this.limit_recd = limit_recd;
	}
}
