/*
 * Gives public access to the package-private SaBusinessDetailDao and passes each call straight
 * through. Rows are keyed by data_seq and step_seq together, as the get calls show.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaBusinessDetailInfo;

public class SaBusinessDetailDaoService{
	@Inject
	private SaBusinessDetailDao dao;
	
	public SaBusinessDetailInfo getInfoByKey(long data_seq, int step_seq){
		return this.dao.get(data_seq, step_seq);
	}
		
	public SaBusinessDetailInfo getInfoByKeyForUpdate(long data_seq, int step_seq){
		return this.dao.getForUpdate(data_seq, step_seq);
	}
	
	public int insertInfo(SaBusinessDetailInfo info){
		return this.dao.insert(info);
	}
	
	public int insertListInfo(List<SaBusinessDetailInfo> infos){
		return this.dao.insert(infos);
	}

	/**
	 * pageAll pages over the whole table with no filter, unlike queryBusinessDetailPageList.
	 */
	public List<SaBusinessDetailInfo> pageInfo(int start, int pageSize) {
		return this.dao.pageAll(start,pageSize);
	}
	public int updateInfo(SaBusinessDetailInfo info){
		return this.dao.update(info);
	}

	public List<SaBusinessDetailInfo> queryBusinessDetailPageList(String busNo,
			int start, int pageSize) {
		return this.dao.pageByBusNoAndBusName(busNo,start,pageSize);
	}

	/**
	 * Pairs with queryBusinessDetailPageList: it uses the same BUSINESS_NO filter, so the count
	 * gives the page total for that list.
	 */
	public int countBusinessDetailPageList(String busNo) {
		return this.dao.countByBusNoAndBusName(busNo);
	}

}
