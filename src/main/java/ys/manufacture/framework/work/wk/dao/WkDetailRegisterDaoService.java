package ys.manufacture.framework.work.wk.dao;

import com.wk.lang.Inject;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.work.wk.info.WkDetailRegisterInfo;

/**
 * 任务明细登记表
 */
public class WkDetailRegisterDaoService {
	@Inject
	private WkDetailRegisterDao dao;

	/**
	 * Never returns null: a missing row throws with the table label and the sequence number.
	 */
	public WkDetailRegisterInfo getInfoByKey(WkDetailRegisterInfo info) {
		WkDetailRegisterInfo info_dao = dao.get(info);
		if (info_dao == null) {
			throw new RecordNotFoundException().addScene("TABLE", WkDetailRegisterInfo.TABLECN)
			.addScene("FIELD", info.getPend_work_seq());
		}
		return info_dao;
	}

	public int insertInfo(WkDetailRegisterInfo info) {
		return dao.insert(info);
	}
}
