/*
 * Response bean for the CoffQuerySceneView action, returning detail records, result records and a
 * list of SaNodeParamInfo parameters on the framework action output base. Each list is stored and
 * returned by reference.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaNodeParamInfo;
import ys.manufacture.sousa.intelligent.info.SaCoffDetailInfo;
import ys.manufacture.sousa.intelligent.info.SaCoffResultInfo;

public class CoffQuerySceneViewOutputBean extends ActionRootOutputBean {
	/**
	 * These three fields have no access modifier. Classes in the same package can therefore read
	 * and assign them directly, bypassing the setters.
	 */
	List<SaCoffDetailInfo> detaillist;
	List<SaCoffResultInfo> resultlist;
	List<SaNodeParamInfo> paramlist;
	public List<SaNodeParamInfo> getParamlist() {
		return paramlist;
	}
	public void setParamlist(List<SaNodeParamInfo> paramlist) {
		this.paramlist = paramlist;
	}
	public List<SaCoffResultInfo> getResultlist() {
		return resultlist;
	}
	public void setResultlist(List<SaCoffResultInfo> resultlist) {
		this.resultlist = resultlist;
	}
	public List<SaCoffDetailInfo> getDetaillist() {
		return detaillist;
	}
	public void setDetaillist(List<SaCoffDetailInfo> detaillist) {
		this.detaillist = detaillist;
	}
	
	

}
