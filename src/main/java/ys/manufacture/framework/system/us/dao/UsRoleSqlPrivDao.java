/*
 * Declares queries on the us_role_sql_priv table, where each row is keyed by department-role code,
 * source name and table name and carries insert, delete, update and select privilege flags; each
 * SqlParam annotation supplies the SQL or the condition for its method.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsRoleSqlPrivInfo;

public abstract class UsRoleSqlPrivDao extends EntityDao<UsRoleSqlPrivInfo>{

	/**
	 * Rows come back sorted by source name and then table name, since all of them share the one
	 * code.
	 */
	@SqlParam(condition = "DPRL_CODE=:dprl_code ", orderBy = "dprl_code ,soc_name,tbl_name")
	abstract List<UsRoleSqlPrivInfo> querySqlByDprl(String dprl_code);

	/**
	 * The SQL has no parentheses after IN, so the caller passes the complete parenthesised list as
	 * one string.
	 */
	@SqlParam(dynamic = true,
			sql = "SELECT dprl_code, soc_name, tbl_name, ins_priv_flag, "
					+ "del_priv_flag, upd_priv_flag, sel_priv_flag, backup_fld "
					+"FROM us_role_sql_priv "
					+ "WHERE DPRL_CODE IN ${dprl_code_arr::1=0} ")
	abstract List<UsRoleSqlPrivInfo> querySqlByDprlArr(String dprl_code_arr);

	@SqlParam(condition = "DPRL_CODE=:dprl_code and SOC_NAME=:soc_name and TBL_NAME=:tbl_name ")
	abstract int countSqlByDprlCode(String dprl_code, String soc_name, String tbl_name);

	/**
	 * The four int arguments fill the updateSet columns in the order listed, for the row matching
	 * the three-part key.
	 */
	@SqlParam(condition = "DPRL_CODE=:dprl_code and SOC_NAME=:soc_name and TBL_NAME=:tbl_name ", updateSet = { "INS_PRIV_FLAG", "DEL_PRIV_FLAG", "UPD_PRIV_FLAG", "SEL_PRIV_FLAG" })
	abstract void updateSqlPriv(int ins_priv_flag, int del_priv_flag, int upd_priv_flag, int sel_priv_flag, String dprl_code, String soc_name, String tbl_name);

	@SqlParam(condition = "DPRL_CODE=:dprl_code")
	abstract void deleteAllSqlByDprl(String dprl_code);

	@SqlParam(condition = "DPRL_CODE=:dprl_code")
	abstract DBIterator<UsRoleSqlPrivInfo> queryIteratorSqlByDprl(String dprl_code);

	@SqlParam(dynamic = true,sql = "select distinct a.* from us_role_sql_priv a where (dprl_code in ${dprl_code})")
	abstract DBIterator<UsRoleSqlPrivInfo> queryIteratorSqlByDprlArray(String dprl_code);

	// 删除us_role_sql_priv表里的多个sql对象的权限分配信息
	@SqlParam(condition = "SOC_NAME=:soc_name")
	abstract int deleteRoleSQLBySocName(String soc_name);
	
	// 查询该部门角色的授权明细
	@SqlParam(condition="DPRL_CODE = :dprl_code")
	abstract DBIterator<UsRoleSqlPrivInfo> querySqlPrivByDprl(String dprl_code);
}
