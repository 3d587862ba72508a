/*
 * Thin service that exposes CmSeqDaoService's sequence lookup to other code.
 */
package ys.manufacture.framework.common.cm.service;

import com.wk.lang.Inject;
import com.wk.util.JaDate;

import ys.manufacture.framework.common.cm.dao.CmSeqDaoService;
import ys.manufacture.framework.common.cm.info.CmSeqInfo;

public class SeqCommonService {
	@Inject
	private CmSeqDaoService cmDaos;
	/**
	 * 取得当前请求的SEQ_NAME的Sequence信息
	 * @param seq_name
	 * @param cur_date
	 * @param step
	 * @return
	 */
	public CmSeqInfo getSeqByKey(String seq_name,JaDate cur_date,long step) {
		// Passes seq_name, cur_date and step unchanged to the DAO and returns its CmSeqInfo.
		return this.cmDaos.getSeqByKey(seq_name,cur_date,step);
	}

}
