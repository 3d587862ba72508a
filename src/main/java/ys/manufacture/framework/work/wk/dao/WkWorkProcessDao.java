/*
 * Gives entity access to WkWorkProcessInfo records and adds one query listing every record whose
 * PEND_WORK_SEQ equals the given sequence.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.work.wk.info.WkWorkProcessInfo;

public abstract class WkWorkProcessDao extends EntityDao<WkWorkProcessInfo> {

	@SqlParam(condition="PEND_WORK_SEQ=:pend_work_seq")
	abstract List<WkWorkProcessInfo> getInfoListByKey(String pend_work_seq);

}
