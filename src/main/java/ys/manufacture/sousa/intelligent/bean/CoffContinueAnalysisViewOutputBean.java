/*
 * Response bean for the CoffContinueAnalysisView action that gathers what the view needs in one
 * object. It holds detail and result records, an array of CoeffResultBean, a list of DtSourceInfo
 * sources and two lists of SaNodeParamInfo. Each field is filled independently by its setter and
 * returned by reference from its getter, and unset fields read as null.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.sousa.designer.info.SaNodeParamInfo;
import ys.manufacture.sousa.intelligent.info.SaCoffDetailInfo;
import ys.manufacture.sousa.intelligent.info.SaCoffResultInfo;
import ys.manufacture.sousa.intelligent.sbean.CoeffResultBean;

public class CoffContinueAnalysisViewOutputBean extends ActionRootOutputBean {
	private List<SaCoffDetailInfo> Dinfo;
	
	private List<SaCoffResultInfo> Rinfo;
	/**
	 * Held as an array rather than a list. The getter hands out the same array, so a caller
	 * writing into it changes what this bean returns.
	 */
	private CoeffResultBean[] coeffResult;
	
	private List<DtSourceInfo> soclist;
	
	
	
	/**
	 * traintype and eratealgotype share the element type SaNodeParamInfo, so only the field they
	 * sit in tells the two groups apart.
	 */
	private List<SaNodeParamInfo> traintype;
	private List<SaNodeParamInfo> eratealgotype;
	
	public List<SaNodeParamInfo> getEratealgotype() {
		return eratealgotype;
	}
	public void setEratealgotype(List<SaNodeParamInfo> eratealgotype) {
		this.eratealgotype = eratealgotype;
	}
	public List<SaNodeParamInfo> getTraintype() {
		return traintype;
	}
	public void setTraintype(List<SaNodeParamInfo> traintype) {
		this.traintype = traintype;
	}
	public List<DtSourceInfo> getSoclist() {
		return soclist;
	}
	public void setSoclist(List<DtSourceInfo> soclist) {
		this.soclist = soclist;
	}
	public CoeffResultBean[] getCoeffResult() {
		return coeffResult;
	}
	public void setCoeffResult(CoeffResultBean[] coeffResult) {
		this.coeffResult = coeffResult;
	}
	public List<SaCoffResultInfo> getRinfo() {
		return Rinfo;
	}
	/**
	 * The fields Rinfo and Dinfo begin with a capital letter. The lowercase parameters therefore
	 * do not shadow them, and the assignment needs no this prefix.
	 */
	public void setRinfo(List<SaCoffResultInfo> rinfo) {
		Rinfo = rinfo;
	}
	public List<SaCoffDetailInfo> getDinfo() {
		return Dinfo;
	}
	public void setDinfo(List<SaCoffDetailInfo> dinfo) {
		Dinfo = dinfo;
	}
	
	
}
