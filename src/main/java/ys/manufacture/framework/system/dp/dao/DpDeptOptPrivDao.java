/*
 * Declares the queries on department operation grants. One reads all of a department's grants; the
 * others read only those with PRIV_FLAG 1 or only those with PRIV_FLAG 2. Each read is ordered by
 * OPT_CODE. A delete removes a department's rows.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.framework.system.dp.info.DpDeptOptPrivInfo;

/**
 * 部门操作权限表 操作接口类
 */
public abstract class DpDeptOptPrivDao extends EntityDao<DpDeptOptPrivInfo> {

	@SqlParam(condition = "DEPT_ID = :dept_id", orderBy = "OPT_CODE")
	abstract DBIterator<DpDeptOptPrivInfo> queryOptPrivByDept(String dept_id);

	// PRIV_FLAG 1:允许
	@SqlParam(condition = "DEPT_ID = :dept_id and PRIV_FLAG = 1", orderBy = "OPT_CODE")
	abstract DBIterator<DpDeptOptPrivInfo> queryOptAllowPrivByDept(String dept_id);

	// PRIV_FLAG 2:禁止
	@SqlParam(condition = "DEPT_ID = :dept_id and PRIV_FLAG = 2", orderBy = "OPT_CODE")
	abstract DBIterator<DpDeptOptPrivInfo> queryOptForbidPrivByDept(String dept_id);

	/**
	 * Removes every grant of one department, whatever its PRIV_FLAG.
	 */
	@SqlParam(condition = "DEPT_ID = :dept_id")
	abstract int deleteDeptOptPrivByDpetId(String dept_id);
}
