/*
 * Passes SaModelFactorInfo batch inserts, single deletes and the per-model query through to the
 * injected dao.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaModelFactorInfo;

public class SaModelFactorDaoService {
	@Inject
	private SaModelFactorDao dao;

	/**
	 * 批量插入实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertListInfo(List<SaModelFactorInfo> infos) {
		return dao.insert(infos);
	}
	
	/**
	 * 删除实体对象
	 * 
	 * @param info
	 * @return
	 */
	public int deleteInfo(SaModelFactorInfo info) {
		return dao.delete(info);
	}
	
	/**
	 * Deletes one row per call and sums the returned counts. An empty list gives 0, and a null
	 * list throws NullPointerException.
	 */
	public int deleteListInfo(List<SaModelFactorInfo> infos) {
		int count = 0;
		for(SaModelFactorInfo info : infos) {
			count += dao.delete(info);
		}
		return count;
	}
	
	public List<SaModelFactorInfo> queryAllByModelNo(String model_no) {
		return dao.queryAllByModelNo(model_no);
	}
}
