/*
 * Reads the data-source names granted to departments, sorted by SOC_NAME, either for one
 * department or, with distinct, for a set of departments. It also deletes one source's grants from
 * every department.
 */
package ys.manufacture.framework.system.dp.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.dp.info.DpDeptSocPrivInfo;

/**
 * 部门数据源权限表 操作接口类
 */
public abstract class DpDeptSocPrivDao extends EntityDao<DpDeptSocPrivInfo> {

	@SqlParam(sql = "select SOC_NAME from DP_DEPT_SOC_PRIV where DEPT_ID = :dept_id order by SOC_NAME")
	abstract List<String> queryInfosById(String dept_id);

	@SqlParam(sql = "select distinct SOC_NAME from DP_DEPT_SOC_PRIV where DEPT_ID in :dept_ids order by SOC_NAME")
	abstract List<String> queryInfosByIds(List<String> dept_ids);

	@SqlParam(condition = "SOC_NAME = :soc_name")
	abstract int deleteInfoBySocName(String soc_name);
}
