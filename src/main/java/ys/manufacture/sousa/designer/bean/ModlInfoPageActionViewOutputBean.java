/*
 * Paged query response holding one list of SaModlInfo records on top of
 * PageQueryActionRootOutputBean; the list stays null until set, and the getter returns the stored
 * list itself.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaModlInfo;

public class ModlInfoPageActionViewOutputBean extends PageQueryActionRootOutputBean {

	private List<SaModlInfo> sa_modl_infos;

	public List<SaModlInfo> getSa_modl_infos() {
		return sa_modl_infos;
	}

	public void setSa_modl_infos(List<SaModlInfo> sa_modl_infos) {
		this.sa_modl_infos = sa_modl_infos;
	}
}
