/*
 * Department-role queries that return UsExtDprlBean. Several of them join DP_DEPT to filter by a
 * substring of the department name. The two counts take a caller-built dept_id_str that is placed
 * after IN as SQL text. Separately, two iterator queries read the resource and data-source
 * privileges granted to one dprl_code, from US_ROLE_RS_PRIV and US_ROLE_SOC_PRIV.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.bean.RsPrivBean;
import ys.manufacture.framework.system.dp.bean.SocPrivBean;
import ys.manufacture.framework.system.us.bean.UsExtDprlBean;
import ys.manufacture.framework.system.us.info.UsDeptRoleInfo;

/**
 * 部门角色表Dao（带部门信息的查询）
 */
public abstract class UsExtDprlDao extends EntityDao<UsDeptRoleInfo> {

	/**
	 * Matches on the key column, so it yields at most one row.
	 */
	@SqlParam(condition = "DPRL_CODE = :dprl_code")
	abstract UsExtDprlBean queryExtDprlInfo(String dprl_code);

	/**
	 * A role counts only if its department name contains dept_cn_name, the department belongs to
	 * ent_no, and the role sits directly in org_dept_id or bl_dept_id.
	 */
	@SqlParam(sql = "select dr.* from US_DEPT_ROLE dr, DP_DEPT d where dr.DEPT_ID = d.DEPT_ID and d.DEPT_CN_NAME like concat('%', :dept_cn_name, '%') and d.ENT_NO = :ent_no and (dr.DEPT_ID = :org_dept_id or dr.DEPT_ID = :bl_dept_id) order by dr.DPRL_CODE")
	abstract List<UsExtDprlBean> pageExtDprlList(String dept_cn_name, String org_dept_id, String ent_no, String bl_dept_id, int start_recd, int limited_recd);

	@SqlParam(condition = "DEPT_ID = :dept_id", orderBy = "DPRL_CODE")
	abstract List<UsExtDprlBean> pageExtDprlListByDeptId(String dept_id, int start_recd, int limited_recd);

	/**
	 * dept_id_str is placed after IN as SQL text, so it must already be a parenthesised list.
	 */
	@SqlParam(sql = "select count(*) from US_DEPT_ROLE dr, DP_DEPT d where dr.DEPT_ID = d.DEPT_ID and d.DEPT_CN_NAME like concat('%', :dept_cn_name, '%') and dr.DEPT_ID in ${dept_id_str::1=0}", dynamic = true)
	abstract int countExtDprlList(String dept_cn_name, String dept_id_str);

	/**
	 * Like countExtDprlList, but the department must also equal dept_id or bl_dept_id. For
	 * example, with the list ('D1','D2') and dept_id 'D2', only D2's roles are counted.
	 */
	@SqlParam(sql = "select count(*) from US_DEPT_ROLE dr, DP_DEPT d where dr.DEPT_ID = d.DEPT_ID and d.DEPT_CN_NAME like concat('%', :dept_cn_name, '%') and dr.DEPT_ID in ${dept_id_str::1=0} and (dr.DEPT_ID = :dept_id or dr.DEPT_ID = :bl_dept_id)", dynamic = true)
	abstract int countExtDprlListDeptId(String dept_cn_name, String dept_id_str, String dept_id, String bl_dept_id, int start_recd, int limit_recd);

	/**
	 * Returns all of one department's roles, unpaged, in the same DPRL_CODE order as
	 * pageExtDprlListByDeptId.
	 */
	@SqlParam(condition = "DEPT_ID = :dept_id", orderBy = "DPRL_CODE")
	abstract List<UsExtDprlBean> queryExtDprlListByDept(String dept_id);

	// 部门角色赋予的资源权限
	@SqlParam(sql = "select RS_CODE from US_ROLE_RS_PRIV where DPRL_CODE = :dprl_code")
	abstract DBIterator<RsPrivBean> queryRsPrivByDprl(String dprl_code);

	// 部门角色赋予的数据源权限
	@SqlParam(sql = "select SOC_NAME from US_ROLE_SOC_PRIV where DPRL_CODE = :dprl_code")
	abstract DBIterator<SocPrivBean> querySocPrivByDprl(String dprl_code);
}
