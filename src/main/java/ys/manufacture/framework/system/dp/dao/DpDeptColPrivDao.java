/*
 * Declares the queries on department column privileges. Two read one department's rows, as a list
 * or as an iterator, and two delete rows, by department or by source name. The methods are
 * package-private, so only this package calls them.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptColPrivInfo;

/**
 * 部门SQL字段操作权限表 操作接口类
 */
public abstract class DpDeptColPrivDao extends EntityDao<DpDeptColPrivInfo> {

	@SqlParam(condition = "DEPT_ID = :dept_id")
	abstract List<DpDeptColPrivInfo> queryDeptColPrivInfos(String dept_id);

	@SqlParam(condition = "DEPT_ID = :dept_id")
	abstract DBIterator<DpDeptColPrivInfo> queryDeptColPrivByDeptId(String dept_id);

	@SqlParam(condition = "DEPT_ID = :dept_id")
	abstract int deleteInfo(String dept_id);

	/**
	 * Matches on SOC_NAME alone, so it clears that source's column grants in every department.
	 */
	@SqlParam(condition = "SOC_NAME = :soc_name")
	abstract int deleteDeptColBySocName(String soc_name);
}
