package ys.manufacture.framework.common.cm.dao;

import com.wk.db.NewTransaction;
import com.wk.db.Session;
import com.wk.lang.Inject;
import com.wk.util.JaDate;
import com.wk.util.JaDateTime;

import ys.manufacture.framework.common.cm.info.CmSeqInfo;

public class CmSeqDaoService {

	@Inject
	private CmSeqDao dao;

	public JaDateTime getCurrentDateTime() {
		return dao.getCurrentDateTime();
	}

	public Session getSession() {
		return dao.getSession();
	}

	/**
	 * Reserves the next step numbers of seq_name on cur_date under a row lock, in a transaction of
	 * its own, and returns the row holding the last of them. Each date counts from 1 in a row of
	 * its own.
	 */
	@NewTransaction
	public CmSeqInfo getSeqByKey(String seq_name, JaDate cur_date, long step) {
		CmSeqInfo info = dao.getForUpdate(seq_name, cur_date);
		if (info == null) {
			info = new CmSeqInfo();
			info.setSeq_name(seq_name);
			info.setSeq_date(cur_date);
			info.setSeq_value(step);
			dao.insert(info);
			return info;
		}
		info.setSeq_value(info.getSeq_value() + step);
		dao.update(info);
		return info;
	}
}
