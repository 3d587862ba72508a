/*
 * Declares SV_SRV queries. Most of them add RCD_STATE = 1, so rows that lgDeleteInfo has marked
 * are left out, while the inherited EntityDao get by key is not filtered. Two hand-written selects
 * fill ApproveServiceBean with five columns, ordered by SRV_NAME.
 */
package ys.manufacture.framework.system.sv.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.system.ap.bean.ApproveServiceBean;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;

public abstract class SvSrvDao extends EntityDao<SvSrvInfo> {

	/**
	 * Returns null when the service is missing or not in state 1.
	 */
	@SqlParam(condition = "SRV_NAME = :srv_name and RCD_STATE = 1")
	abstract SvSrvInfo getInfoByName(String srv_name);

	@SqlParam(condition = "SRV_NAME = :srv_name and RCD_STATE = 1")
	abstract int countInfo(String srv_name);

	@SqlParam(condition = "RCD_STATE = 1", orderBy = "SRV_NAME")
	abstract DBIterator<SvSrvInfo> iteratorAllSrv();

	/**
	 * Takes the same condition as countSrvByFunType, so that count matches the total across these
	 * pages.
	 */
	@SqlParam(condition = "SRV_FUN_TYPE = :srv_fun_type and RCD_STATE = 1", orderBy = "SRV_NAME")
	abstract List<SvSrvInfo> pageSrvByFunType(FUN_TYPE srv_fun_type, int start_recd, int limit_recd);

	@SqlParam(condition = "SRV_FUN_TYPE = :srv_fun_type and RCD_STATE = 1")
	abstract int countSrvByFunType(FUN_TYPE srv_fun_type);

	/**
	 * Logical delete: the row stays with RCD_STATE 2.
	 */
	@SqlParam(updateSet = { "RCD_STATE" }, condition = "SRV_NAME = :srv_name")
	abstract int lgDeleteInfo(RCD_STATE rcd_state, String srv_name);

	/**
	 * A service qualifies when either CHECK_FLAG or AUTH_FLAG is 1, not only when both are.
	 */
	@SqlParam(sql = "select SRV_NAME, SRV_BK_DESC, CHECK_FLAG, AUTH_FLAG, SRV_FUN_TYPE from SV_SRV"
			+ " where RCD_STATE = 1 and (CHECK_FLAG = 1 or AUTH_FLAG = 1) order by SRV_NAME")
	abstract List<ApproveServiceBean> queryCanApproveSrv();

	/**
	 * key is bound as a parameter and wrapped in percent signs, so it matches anywhere in the
	 * text. For example, 'Dept' matches 'addDeptRole'. A percent sign or underscore inside key
	 * still acts as a LIKE wildcard.
	 */
	@SqlParam(sql = "select SRV_NAME, SRV_BK_DESC, CHECK_FLAG, AUTH_FLAG, SRV_FUN_TYPE from SV_SRV"
			+ " where RCD_STATE = 1 and (SRV_NAME like concat('%', concat(:key, '%'))"
			+ " or SRV_BK_DESC like concat('%', concat(:key, '%'))) order by SRV_NAME")
	abstract List<ApproveServiceBean> querySrvNameList(String key);
}
