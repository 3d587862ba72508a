/*
 * Public pass-through over SaBusinessModelDao. Rows are keyed by business_no plus scene_no, and
 * the bulk methods work on all rows of one business_no.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaBusinessModelInfo;

public class SaBusinessModelDaoService{
	@Inject
	private SaBusinessModelDao dao;
	
	public SaBusinessModelInfo getInfoByKey(String business_no, String scene_no){
		return this.dao.get(business_no, scene_no);
	}
		
	public SaBusinessModelInfo getInfoByKeyForUpdate(String business_no, String scene_no){
		return this.dao.getForUpdate(business_no, scene_no);
	}
	
	public int insertInfo(SaBusinessModelInfo info){
		return this.dao.insert(info);
	}
	
	public int insertListInfo(List<SaBusinessModelInfo> infos){
		return this.dao.insert(infos);
	}
	/**
	 * 作用：根据业务编号查询业务对应场景按照流程顺序排序
	 * @param business_code
	 * @return
	 */
	public List<SaBusinessModelInfo> getInfoByBusinessCodeOrderByStepSeqAsc(String business_code){
		return this.dao.getInfoByBusinessCodeOrderByStepSeqAsc(business_code);
	}
	
	public int countInfoByBusinessCode(String business_code){
		return this.dao.countInfoByBusinessCode(business_code);
	}

	/**
	 * Removes all of a business's rows in one call, whatever their scene_no.
	 */
	public int deleteBean(String business_no){
		return this.dao.deleteBean(business_no);
	}

	/**
	 * Returns the same rows as getInfoByBusinessCodeOrderByStepSeqAsc but without step ordering,
	 * so callers that need flow order should use that method.
	 */
	public List<SaBusinessModelInfo> getBeanByBusinessNo(String business_no) {
		return this.dao.getBeanByBusinessNo(business_no);
	};
}
