/*
 * Output returning monitor data rows as one list.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.GetMonitorDataBean;

public class GetMonitorDataOutputBean extends ActionRootOutputBean {
	/**
	 * Null until set; the getter returns the same reference that was set.
	 */
	private List<GetMonitorDataBean> monitor_data;

	public List<GetMonitorDataBean> getMonitor_data() {
		return monitor_data;
	}

	public void setMonitor_data(List<GetMonitorDataBean> monitor_data) {
		this.monitor_data = monitor_data;
	}

}
