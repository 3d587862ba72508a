package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.PreviewNeo4j;

/**
 * the spring of interface to get preview data(for neo4j)
 */
public class SpringGetPreviewDataViewOutputBean extends ActionRootOutputBean {

	/**
	 * pre is null until setPre runs; the setter keeps the caller's list reference.
	 */
	private List<PreviewNeo4j> pre;

	public List<PreviewNeo4j> getPre() {
		return pre;
	}

	public void setPre(List<PreviewNeo4j> pre) {
		this.pre = pre;
	}
	
}
