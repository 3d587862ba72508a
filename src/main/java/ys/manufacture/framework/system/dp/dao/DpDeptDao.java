/*
 * Declares the department-table queries that go beyond the key lookup. They count duplicate names
 * while leaving out the department being edited, with tenant-scoped variants that add ENT_NO. They
 * also read a department's short name, find a user's department through US_USER.BL_DEPT_ID, and
 * list department ids. DpDeptDaoService reaches them from this package.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptInfo;

/**
 * 部门信息表 操作接口类
 */
public abstract class DpDeptDao extends EntityDao<DpDeptInfo> {

	// 同名的其他部门个数
	@SqlParam(condition = "DEPT_CN_NAME = :dept_cn_name and DEPT_ID <> :dept_id")
	abstract int countDeptByDeptCnNames(String dept_id, String dept_cn_name);

	/**
	 * Runs the same check on the full name. Leaving out dept_id lets an update keep its own name:
	 * renaming D01 to a full name that only D01 holds counts 0.
	 */
	@SqlParam(condition = "DEPT_FULL_CNAME = :dept_full_cname and DEPT_ID <> :dept_id")
	abstract int countDeptByDeptFullNames(String dept_id, String dept_full_cname);

	// 同一租户下同名的其他部门个数
	@SqlParam(condition = "DEPT_CN_NAME = :dept_cn_name and DEPT_ID <> :dept_id and ENT_NO = :ent_no")
	abstract int countNewDeptByDeptCnNames(String dept_id, String dept_cn_name, String ent_no);

	@SqlParam(condition = "DEPT_FULL_CNAME = :dept_full_cname and DEPT_ID <> :dept_id and ENT_NO = :ent_no")
	abstract int countNewDeptByDeptFullNames(String dept_id, String dept_full_cname, String ent_no);

	@SqlParam(sql = "select DEPT_CN_NAME from DP_DEPT where DEPT_ID = :dept_id")
	abstract String getDeptCnameByKey(String dept_id);

	// 用户所属部门
	@SqlParam(sql = "select d.* from DP_DEPT d, US_USER u where d.DEPT_ID = u.BL_DEPT_ID and u.USER_ID = :user_id")
	abstract DpDeptInfo getDeptInfoByUserId(String user_id);

	/**
	 * Gives back only those dept_ids that exist in DP_DEPT, sorted by id. Ids that are not in the
	 * table are dropped without error.
	 */
	@SqlParam(sql = "select DEPT_ID from DP_DEPT where DEPT_ID in :dept_ids order by DEPT_ID")
	abstract List<String> queryDeptIdByKey(String[] dept_ids);

	// 直接下级部门
	@SqlParam(sql = "select DEPT_ID from DP_DEPT where SUPER_DEPT_ID = :dept_id order by DEPT_ID")
	abstract List<String> querySubDeptIdsByDeptId(String dept_id);
}
