package ys.manufacture.framework.system.lg.dao;

import com.wk.db.NewTransaction;
import com.wk.lang.Inject;

import ys.manufacture.framework.async.da.service.DaoServiceInf;
import ys.manufacture.framework.system.lg.info.LgLogMfInfo;

/**
 * Also the async writer of the log: cms.async.sysid.daocls may name it, e.g.
 * ys.manufacture.framework.system.lg.dao.LgLogMfDaoService[log].
 */
public class LgLogMfDaoService extends DaoServiceInf {

	@Inject
	private LgLogMfDao dao;

	/**
	 * Runs in a transaction of its own, so the log stays when the request rolls back.
	 */
	@NewTransaction
	public int insertInfoForNewTransaction(LgLogMfInfo info) {
		return dao.insert(info);
	}

	/**
	 * Sets the run time (backup_fld) and the success flag of the log row info.work_seq.
	 */
	public int updateLogRuntimeByKey(LgLogMfInfo info) {
		return dao.updateLogRuntimeByKey(info.getBackup_fld(), info.getSr_yn_flag(), info.getWork_seq());
	}

	@Override
	public void daoRun(Object t) {
		insertInfoForNewTransaction((LgLogMfInfo) t);
	}
}
