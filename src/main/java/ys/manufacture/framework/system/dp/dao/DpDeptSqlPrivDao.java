/*
 * Declares the department SQL-grant queries: a department's rows ordered by source name and then
 * table name, and a delete of one source's rows across all departments.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptSqlPrivInfo;

/**
 * 部门SQL操作权限表 操作接口类
 */
public abstract class DpDeptSqlPrivDao extends EntityDao<DpDeptSqlPrivInfo> {

	@SqlParam(condition = "DEPT_ID = :dept_id", orderBy = "SOC_NAME, TBL_NAME")
	abstract List<DpDeptSqlPrivInfo> queryInfosById(String dept_id);

	@SqlParam(condition = "SOC_NAME = :soc_name")
	abstract int deleteDeptSqlBySocName(String soc_name);
}
