/*
 * Carries an agent node's basic data, system data and process list as one object with plain
 * accessors.
 */
package ys.manufacture.framework.remote.agent.bean;

import java.util.List;

public class AgentNodeMsgBean {

	private AgentBasicBean basicware;
	private AgentSystemBean sysBean;
	/**
	 * Null until set; the setter keeps the given list reference.
	 */
	private List<ProcessBean> process_list;

	public AgentSystemBean getSysBean() {
		return sysBean;
	}

	public void setSysBean(AgentSystemBean sysBean) {
		this.sysBean = sysBean;
	}

	public List<ProcessBean> getProcess_list() {
		return process_list;
	}

	public void setProcess_list(List<ProcessBean> process_list) {
		this.process_list = process_list;
	}

	public AgentBasicBean getBasicware() {
		return basicware;
	}

	public void setBasicware(AgentBasicBean basicware) {
		this.basicware = basicware;
	}

}
