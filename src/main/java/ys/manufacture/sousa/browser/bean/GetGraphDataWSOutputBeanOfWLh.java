/*
 * Answers a graph data request with only the relationship list, leaving out the legend and nodes
 * carried by GetGraphDataWSOutputBean.
 */
package ys.manufacture.sousa.browser.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.browser.sbean.Links;

public class GetGraphDataWSOutputBeanOfWLh extends ActionRootOutputBean {
	private List<Links> links;

	public List<Links> getLinks() {
		return links;
	}

	public void setLinks(List<Links> links) {
		this.links = links;
	}

}
