/*
 * Declares the queries over US_ROLE_COL_PRIV, whose rows hold a dept role's insert, delete, update
 * and select flags for one column of one table in one data source. Each abstract method carries
 * its SQL in @SqlParam, either as a where condition or as full SQL, and its :name placeholders
 * match the parameter names. Every query except deleteRoleCOLBySocName filters on dprl_code.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsRoleColPrivInfo;

public abstract class UsRoleColPrivDao extends EntityDao<UsRoleColPrivInfo> {

	/**
	 * Sorted by role, then data source, table and column, so the rows of one table come out next
	 * to each other.
	 */
	@SqlParam(condition = "DPRL_CODE=:dprl_code ", orderBy = "dprl_code ,soc_name,tbl_name,col_name")
	abstract List<UsRoleColPrivInfo> queryColByDprl(String dprl_code);

	/**
	 * dprl_code is placed after IN as SQL text, so it must already be a parenthesised list of codes.
	 */
	@SqlParam(dynamic = true, sql = "select * from US_ROLE_COL_PRIV where DPRL_CODE IN ${dprl_code::1=0} ")
	abstract List<UsRoleColPrivInfo> queryColByDprlArr(String dprl_code);

	/**
	 * Matches on all four key parts; a result of 0 means the role has no row for that column yet.
	 */
	@SqlParam(condition = "DPRL_CODE=:dprl_code and SOC_NAME=:soc_name and TBL_NAME=:tbl_name and COL_NAME=:col_name ")
	abstract int countColByDprlCode(String dprl_code, String soc_name, String tbl_name, String col_name);

	/**
	 * The four updateSet columns take the four int flags, which come before the four key values in
	 * the signature, so keep both lists in the same order.
	 */
	@SqlParam(condition = "DPRL_CODE=:dprl_code and SOC_NAME=:soc_name and TBL_NAME=:tbl_name and COL_NAME=:col_name ", updateSet = { "INS_PRIV_FLAG", "DEL_PRIV_FLAG", "UPD_PRIV_FLAG", "SEL_PRIV_FLAG" })
	abstract void updateColPriv(int ins_priv_flag, int del_priv_flag, int upd_priv_flag, int sel_priv_flag, String dprl_code, String soc_name, String tbl_name, String col_name);

	@SqlParam(condition = "DPRL_CODE=:dprl_code")
	abstract void deleteAllColByDprl(String dprl_code);

	/**
	 * Same filter as queryColByDprl but with no orderBy, so row order is not fixed, and the result
	 * is an open DBIterator rather than a list.
	 */
	@SqlParam(condition = "DPRL_CODE=:dprl_code")
	abstract DBIterator<UsRoleColPrivInfo> queryIteratorColByDprl(String dprl_code);

	/**
	 * The argument must also be a parenthesised list.
	 */
	@SqlParam(dynamic = true, sql = "select distinct a.* from US_ROLE_COL_PRIV a where (dprl_code in ${dprl_code::1=0})")
	abstract DBIterator<UsRoleColPrivInfo> queryIteratorColByDprlArray(String dprl_code);

	/**
	 * Unlike the other methods this one ignores the role and removes the column rows of every role
	 * for that data source.
	 */
	@SqlParam(condition = "SOC_NAME=:soc_name")
	abstract int deleteRoleCOLBySocName(String soc_name);

	/**
	 * Same condition as queryIteratorColByDprl.
	 */
	@SqlParam(condition = "DPRL_CODE = :dprl_code")
	abstract DBIterator<UsRoleColPrivInfo> queryColPrivByDprl(String dprl_code);
}
