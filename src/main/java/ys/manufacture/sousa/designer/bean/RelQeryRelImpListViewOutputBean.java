/*
 * Returns one page of SaRelImpInfo records with a total record count, on top of
 * PageQueryActionRootOutputBean.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaRelImpInfo;

public class RelQeryRelImpListViewOutputBean  extends PageQueryActionRootOutputBean{
	
	private static final long serialVersionUID = -4480547477382158521L;

	private List<SaRelImpInfo> rel_imp_infos;
	
	private int all_recd;
	public static final String ALL_RECDCN="记录总条数";

	/**
	 * Overrides the parent's accessors to use this class's own all_recd field, so any count the
	 * parent keeps by its own means is bypassed by calls through these methods.
	 */
	@Override
	public int getAll_recd() {
		return all_recd;
	}

	@Override
	public void setAll_recd(int all_recd) {
		this.all_recd = all_recd;
	}

	public List<SaRelImpInfo> getRel_imp_infos() {
		return rel_imp_infos;
	}

	public void setRel_imp_infos(List<SaRelImpInfo> rel_imp_infos) {
		this.rel_imp_infos = rel_imp_infos;
	}
	

}
