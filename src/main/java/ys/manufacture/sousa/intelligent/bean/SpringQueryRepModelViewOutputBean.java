/*
 * Returns report model entries as one list, stored by reference and null until setModels runs; no
 * filtering or ordering is applied here.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiRepModelInfo;

/**
 * the spring of query report model
 */
public class SpringQueryRepModelViewOutputBean extends ActionRootOutputBean {

	private List<BiRepModelInfo> models;

	public List<BiRepModelInfo> getModels() {
		return models;
	}

	public void setModels(List<BiRepModelInfo> models) {
		this.models = models;
	}
	
}
