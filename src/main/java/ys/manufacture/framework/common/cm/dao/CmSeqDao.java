package ys.manufacture.framework.common.cm.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;
import com.wk.util.JaDateTime;

import ys.manufacture.framework.common.cm.info.CmSeqInfo;

public abstract class CmSeqDao extends EntityDao<CmSeqInfo> {

	/**
	 * The database's clock, so every server of the program reads the same time.
	 */
	@SqlParam(sql = "select current_timestamp")
	abstract JaDateTime getCurrentDateTime();
}
