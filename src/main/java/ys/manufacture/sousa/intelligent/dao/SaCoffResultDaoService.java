/*
 * Public pass-through over SaCoffResultDao for coefficient result rows. Keyed reads, for-update
 * reads and deletes take all four key parts in the order scene_no, factor_no, batch_no, csv_name.
 * Because all four are strings, swapping two of them still compiles but addresses a different key.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaCoffResultInfo;

public class SaCoffResultDaoService {
	@Inject
	private SaCoffResultDao dao;

	public SaCoffResultInfo getInfoByKey(String scene_no, String factor_no, String batch_no, String csv_name) {
		return this.dao.get(scene_no, factor_no, batch_no, csv_name);
	}

	public SaCoffResultInfo getInfoByKeyForUpdate(String scene_no, String factor_no, String batch_no, String csv_name) {
		return this.dao.getForUpdate(scene_no, factor_no, batch_no, csv_name);
	}

	public int insertInfo(SaCoffResultInfo info) {
		return this.dao.insert(info);
	}

	public int insertListInfo(List<SaCoffResultInfo> infos) {
		return this.dao.insert(infos);
	}

	/**
	 * Pair with countList(scene_no) for the total, just as pageAll pairs with countAllList.
	 */
	public List<SaCoffResultInfo> pageListByScene(String scene_no, int offset, int limit) {
		return this.dao.pageListByScene(scene_no, offset, limit);
	}
	
	public List<SaCoffResultInfo> pageAll(int offset, int limit) {
		return this.dao.pageAllList(offset, limit);
	}

	public int countList(String scene_no) {
		return this.dao.countList(scene_no);
	}
	
	public int countAllList() {
		return this.dao.countAllList();
	}

	public List<SaCoffResultInfo> queryScene() {
		return this.dao.queryScene();
	}

	public int deleteByNo(String scene_no, String factor_no, String batch_no, String csv_name){
		return this.dao.delete(scene_no, factor_no, batch_no, csv_name);
	}

	public int update(SaCoffResultInfo info) {
		return this.dao.update(info);
	}

	/**
	 * Returns every factor row of one batch within a scene.
	 */
	public List<SaCoffResultInfo> queryInformation(String scene_no, String batch_no) {
		return this.dao.queryInformation(scene_no, batch_no);
	}

	/**
	 * Unlike getInfoByKey, this takes no batch_no, because the DAO filter does not include batch.
	 */
	public SaCoffResultInfo queryInfor(String scene_no, String factor_no, String csv_name) {
		return this.dao.queryInfor(scene_no, factor_no, csv_name);
	}


}
