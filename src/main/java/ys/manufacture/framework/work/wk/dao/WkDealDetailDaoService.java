/*
 * Wraps the detail DAO for callers. Key lookups, inserts and the per-sequence queries pass
 * straight through, except the detail-list query, which raises RecordNotFoundException instead of
 * handing back an empty result.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.work.wk.bean.WkDealDetailBean;
import ys.manufacture.framework.work.wk.info.WkDealDetailInfo;

public class WkDealDetailDaoService {
	/**
	 * Every method delegates to this injected DAO, so the service keeps no state of its own.
	 */
	@Inject
	private WkDealDetailDao dao;
	
	public WkDealDetailInfo getInfoByKey(WkDealDetailInfo info) {
		return dao.get(info);
	}
	
	public WkDealDetailInfo getInfoByKeyForUpdate(WkDealDetailInfo info) {
		return dao.getForUpdate(info);
	}
	
	/**
	 * 按照流水号查询详细记录信息集合，无记录时抛出RecordNotFoundException
	 * @param pend_work_seq 任务流水号
	 */
	public List<WkDealDetailInfo> queryWorkDetailListByWorkSeq(String pend_work_seq){
		List<WkDealDetailInfo> dt_lst = dao.queryWorkDetailListByWorkSeq(pend_work_seq);
		
		// When Assert.isEmpty reports no rows, the method throws an error carrying the table label
		// and the searched sequence as scene values, instead of returning the list.
		if(Assert.isEmpty(dt_lst)) {
			throw new RecordNotFoundException().addScene("TABLE", "任务处理明细")
			.addScene("FIELD", pend_work_seq);
		}
		return dt_lst;
		
		
	}
	
	public int insertInfo(WkDealDetailInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<WkDealDetailInfo> infos){
		// Returns whatever int the DAO's batch insert reports for the whole list.
		return dao.insert(infos);
	}
	
	/**
	 * 通过任务流水号查询工作明细
	 */
	public List<WkDealDetailBean> queryDealDetailByWorkSeq(String work_seq){
		return dao.queryDealDetailByWorkSeq(work_seq);
	}
	
	/**
	 * 根据任务流水号统计该明细表的记录条数
	 * @param pend_work_seq 任务流水号
	 */
	public int countWorkDetailByWorkSeq(String pend_work_seq){
		// Unlike queryWorkDetailListByWorkSeq, this gives zero rather than an exception when the
		// sequence has no details.
		return dao.countWorkDetailByWorkSeq(pend_work_seq);
	}
	
	/**
	 * 通过任务流水号以及处理类型查询审批或者审核人
	 */
	public List<String> queryDealUserByWorkSeq(String pend_work_seq,DEAL_TYPE deal_type){
		return dao.queryDealUserByWorkSeq(pend_work_seq, deal_type);
	}
}
