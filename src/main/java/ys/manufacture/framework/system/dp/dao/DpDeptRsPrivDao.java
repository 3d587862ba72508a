/*
 * Reads the resource codes granted to departments and keeps only rows with RCD_STATE 1. One query
 * serves a single department; the other serves a set and uses distinct, so a code granted to
 * several departments appears once.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptRsPrivInfo;

/**
 * 部门资源权限表 操作接口类
 */
public abstract class DpDeptRsPrivDao extends EntityDao<DpDeptRsPrivInfo> {

	@SqlParam(sql = "select RS_CODE from DP_DEPT_RS_PRIV where DEPT_ID = :dept_id and RCD_STATE = 1")
	abstract DBIterator<String> iteratorInfosById(String dept_id);

	@SqlParam(sql = "select distinct RS_CODE from DP_DEPT_RS_PRIV where DEPT_ID in :dept_ids and RCD_STATE = 1")
	abstract DBIterator<String> iteratorInfosByIds(List<String> dept_ids);
}
