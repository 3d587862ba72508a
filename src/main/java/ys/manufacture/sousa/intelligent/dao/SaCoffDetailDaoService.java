/*
 * Public entry to SaCoffDetailDao: each method hands its arguments to one DAO call and returns the
 * result unchanged. Rows are keyed by a single data_seq. Scene and batch queries return lists, and
 * the count methods give the totals that go with pageListByScene and pageAll.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.enu.IMPLEMENT_STATUS;
import ys.manufacture.sousa.intelligent.info.SaCoffDetailInfo;

public class SaCoffDetailDaoService {
	@Inject
	private SaCoffDetailDao dao;

	public SaCoffDetailInfo getInfoByKey(long data_seq) {
		return this.dao.get(data_seq);
	}

	public SaCoffDetailInfo getInfoByKeyForUpdate(long data_seq) {
		return this.dao.getForUpdate(data_seq);
	}

	public int insertInfo(SaCoffDetailInfo info) {
		return this.dao.insert(info);
	}

	public int insertListInfo(List<SaCoffDetailInfo> infos) {
		return this.dao.insert(infos);
	}

	public List<SaCoffDetailInfo> pageListByScene(String scene_no, int offset, int limit) {
		return this.dao.pageListByScene(scene_no, offset, limit);
	}
	
	public List<SaCoffDetailInfo> pageAll(int offset, int limit) {
		return this.dao.pageAllList(offset, limit);
	}
	public int countList(String scene_no) {
		return this.dao.countList(scene_no);
	}
	
	public int countAllList() {
		return this.dao.countAllList();
	}

	public List<SaCoffDetailInfo> queryScene() {
		return this.dao.queryScene();
	}

	public int updateExecStatus(IMPLEMENT_STATUS implement_status, String batch_no) {
		return this.dao.updateExecStatus(implement_status, batch_no);
	}

	public int updateCoeffvalueNewTran(SaCoffDetailInfo info) {
		return this.dao.updateCoeffValue(info);
	}

	/**
	 * update is the DAO's general update and is not limited to chosen columns like the two narrow
	 * updates here.
	 */
	public int update(SaCoffDetailInfo info) {
		return this.dao.update(info);
	}



	public int updateDetailValue(SaCoffDetailInfo info) {
		return this.dao.updateDetailValue(info);
	}
	public int deleteBySeq(long data_seq) {
		return this.dao.delete(data_seq);
	}

	/**
	 * queryName and queryInformation run the same select by batch_no and return the same rows.
	 */
	public List<SaCoffDetailInfo> queryName(String batch_no) {
		return this.dao.queryName(batch_no);
	}

	public List<SaCoffDetailInfo> queryInformation(String batch_no) {
		return this.dao.queryInformation(batch_no);
	}
	
	/**
	 * Looks up one row by the pair of batch_no and factor_no.
	 */
	public SaCoffDetailInfo queryInfo(String batch_no, String factor_no) {
		return this.dao.info(batch_no, factor_no);
	}

}
