/*
 * Data access for LG_LOG_MF: the inherited EntityDao operations, plus one update that rewrites
 * only BACKUP_FLD and SR_YN_FLAG of the row matching WORK_SEQ.
 */
package ys.manufacture.framework.system.lg.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.framework.enu.YN_FLAG;
import ys.manufacture.framework.system.lg.info.LgLogMfInfo;

public abstract class LgLogMfDao extends EntityDao<LgLogMfInfo> {

	@SqlParam(updateSet = { "BACKUP_FLD", "SR_YN_FLAG" }, condition = "WORK_SEQ = :work_seq")
	abstract int updateLogRuntimeByKey(String backup_fld, YN_FLAG sr_yn_flag, String work_seq);
}
