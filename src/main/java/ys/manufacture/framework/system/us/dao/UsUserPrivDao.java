/*
 * Reads a user's access rights to resources, data sources, services, tables, columns and
 * operations. The rights come from two places: per-user rows in the us_user_*_priv tables, and
 * per-role rows in the us_role_*_priv tables reached through the user's us_user_role entries. Each
 * abstract method carries its SQL in an annotation and has no body here. Some methods return the
 * merged set from both places, others return one side only or count matching rows. The methods
 * share no state and need no call order.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.Query;
import com.wk.sdo.ServiceData;

import java.util.List;

import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.rs.info.RsResInfo;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;
import ys.manufacture.framework.system.us.bean.UsRsAfBean;
import ys.manufacture.framework.system.us.bean.UsSocAfBean;
import ys.manufacture.framework.system.us.bean.UsSrvAfBean;
import ys.manufacture.framework.system.us.bean.UsUserPrivBean;
import ys.manufacture.framework.system.us.info.UsRoleColPrivInfo;
import ys.manufacture.framework.system.us.info.UsRoleSqlPrivInfo;
import ys.manufacture.framework.system.us.info.UsUserColPrivInfo;
import ys.manufacture.framework.system.us.info.UsUserOptPrivInfo;
import ys.manufacture.framework.system.us.info.UsUserSqlPrivInfo;

/**
 * The class holds no fields, so any method can be called on its own.
 */
@Query
public abstract class UsUserPrivDao extends com.wk.db.EntityDao<ys.manufacture.framework.system.rs.info.RsResInfo> {

    /**
     * Merges two sources. One is the user's own us_user_rs_priv rows with AF_FLAG=1. The other is
     * the rows of every role the user holds, minus any resource the user has an AF_FLAG=2 row for.
     * Each of the three ids binds its own placeholder, so passing one user's id to all three gives
     * that user's set. UNION drops duplicates, and the ORDER BY sorts the merged result by
     * RS_LEVEL and then SORT_KEY.
     */
    @com.wk.db.SqlParam(sql = "(SELECT b.* FROM rs_res b,us_user_rs_priv a WHERE USER_ID=:user_id1 AND AF_FLAG=1 AND b.RS_CODE=a.RS_CODE AND RCD_STATE=1) UNION (SELECT b.* FROM rs_res b,us_role_rs_priv c WHERE (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id )) AND c.RS_CODE=b.RS_CODE AND RCD_STATE = 1 AND (c.RS_CODE NOT IN (SELECT RS_CODE FROM us_user_rs_priv WHERE AF_FLAG=2  and USER_ID=:user_id2))) ORDER BY RS_LEVEL, SORT_KEY")
    abstract DBIterator<RsResInfo> iteratorRsPriv(String user_id1, String user_id, String user_id2);

    /**
     * Reads the user's own rows only, with no role rows. It keeps rows with AF_FLAG=1 and any
     * PRIV_TYPE other than 1.
     */
    @com.wk.db.SqlParam(sql = "SELECT b.* FROM us_user_rs_priv a, rs_res b WHERE a.USER_ID=:user_id AND a.AF_FLAG=1 AND a.PRIV_TYPE <> 1 AND b.RS_CODE = a.RS_CODE AND b.RCD_STATE=1 ORDER BY b.RS_FUN_TYPE, a.RS_CODE")
    abstract DBIterator<ys.manufacture.framework.system.rs.info.RsResInfo> iteratorRsTempPriv(String user_id);

    /**
     * Merges data sources the same way iteratorRsPriv merges resources, joined on SOC_NAME. Unlike
     * the resource query, neither branch filters on RCD_STATE.
     */
    @com.wk.db.SqlParam(sql = "(SELECT b.* FROM dt_source b,us_user_soc_priv a WHERE USER_ID=:user_id1 AND AF_FLAG=1 AND a.SOC_NAME=b.SOC_NAME) UNION (SELECT b.* FROM dt_source b,us_role_soc_priv c WHERE (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id )) AND c.SOC_NAME=b.SOC_NAME AND (c.SOC_NAME NOT IN (SELECT SOC_NAME FROM us_user_soc_priv WHERE AF_FLAG=2 and USER_ID=:user_id2))) ORDER BY SOC_NAME ")
    abstract DBIterator<DtSourceInfo> getSocPriv(String user_id1, String user_id, String user_id2);

    /**
     * Like iteratorRsTempPriv, this reads only the user's own rows. Here PRIV_TYPE must equal 2
     * and the source row must have RCD_STATE=1.
     */
    @com.wk.db.SqlParam(sql = "SELECT b.* FROM us_user_soc_priv a, dt_source b WHERE a.USER_ID=:user_id AND a.AF_FLAG=1 AND a.PRIV_TYPE = 2 AND a.SOC_NAME=b.SOC_NAME AND b.RCD_STATE=1 ORDER BY a.SOC_NAME ")
    abstract DBIterator<DtSourceInfo> getSocTempPriv(String user_id);

    /**
     * Reads the user's own service rows with AF_FLAG=1 and PRIV_TYPE=2, sorted by service function
     * type and then by name.
     */
    @com.wk.db.SqlParam(sql = "SELECT b.* FROM us_user_srv_priv a, sv_srv b WHERE a.USER_ID=:user_id AND a.AF_FLAG=1 AND a.PRIV_TYPE = 2 AND a.SRV_NAME=b.SRV_NAME AND b.RCD_STATE=1 ORDER BY b.SRV_FUN_TYPE, b.SRV_NAME ")
    abstract DBIterator<SvSrvInfo> iteratorSrvTempPriv(String user_id);

    /**
     * User rows here are matched by DPRL_CODE against the user's roles, not by USER_ID. For
     * example, if role R grants table T through us_role_sql_priv and us_user_sql_priv also has a
     * row (R, S, T), the role row is dropped by the LEFT JOIN ... IS NULL test. The user row then
     * appears only if its AF_FLAG is 1, so an AF_FLAG=2 row removes T from the result.
     */
    @com.wk.db.SqlParam(sql = "(SELECT DPRL_CODE,SOC_NAME,TBL_NAME,INS_PRIV_FLAG,DEL_PRIV_FLAG,UPD_PRIV_FLAG,SEL_PRIV_FLAG FROM us_user_sql_priv WHERE(AF_FLAG=1 AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id1)))) UNION (SELECT a.DPRL_CODE,a.SOC_NAME,a.TBL_NAME,a.INS_PRIV_FLAG,a.DEL_PRIV_FLAG,a.UPD_PRIV_FLAG,a.SEL_PRIV_FLAG FROM us_role_sql_priv a LEFT JOIN us_user_sql_priv b USING(DPRL_CODE,SOC_NAME,TBL_NAME) WHERE b.DPRL_CODE IS NULL AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id))) ")
    abstract List<UsUserPrivBean> getSqlPriv(String user_id1, String user_id);

    /**
     * Works like getSqlPriv, but at column level: the override key adds COL_NAME, so a user row
     * replaces the role row only for that one column.
     */
    @com.wk.db.SqlParam(sql = "(SELECT DPRL_CODE,SOC_NAME,TBL_NAME,COL_NAME,INS_PRIV_FLAG,DEL_PRIV_FLAG,UPD_PRIV_FLAG,SEL_PRIV_FLAG FROM us_user_col_priv WHERE AF_FLAG=1 AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id1))) UNION (SELECT a.DPRL_CODE,a.SOC_NAME,a.TBL_NAME,a.COL_NAME,a.INS_PRIV_FLAG,a.DEL_PRIV_FLAG,a.UPD_PRIV_FLAG,a.SEL_PRIV_FLAG FROM us_role_col_priv a LEFT JOIN us_user_col_priv b USING(DPRL_CODE,SOC_NAME,TBL_NAME,COL_NAME) WHERE b.DPRL_CODE IS NULL AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id))) ")
    abstract List<UsUserPrivBean> getColPriv(String user_id1, String user_id);

    /**
     * Counts role table rows for one exact (role, source, table) key that have no overriding user
     * row. Zero means there is either no role row or one that a user row overrides.
     */
    @com.wk.db.SqlParam(sql = "(SELECT COUNT(*) FROM us_role_sql_priv a LEFT JOIN us_user_sql_priv b USING(DPRL_CODE,SOC_NAME,TBL_NAME) WHERE b.DPRL_CODE IS NULL AND DPRL_CODE=:dprl_code AND SOC_NAME=:soc_name AND TBL_NAME=:tbl_name AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id))) ")
    abstract int countByRoleSqlPriv(String dprl_code, String soc_name, String tbl_name, String user_id);

    /**
     * Does the same as countByRoleSqlPriv, with COL_NAME added to both the match and the override
     * key.
     */
    @com.wk.db.SqlParam(sql = "SELECT COUNT(*) FROM us_role_col_priv a LEFT JOIN us_user_col_priv b USING(DPRL_CODE,SOC_NAME,TBL_NAME,COL_NAME) WHERE b.DPRL_CODE IS NULL AND DPRL_CODE=:dprl_code AND SOC_NAME=:soc_name AND TBL_NAME=:tbl_name AND COL_NAME=:col_name AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id))")
    abstract int countByRoleColPriv(String dprl_code, String soc_name, String tbl_name, String col_name, String user_id);

    /**
     * Returns the raw role rows for one table across all of the user's roles. No user-level
     * override is applied, so a caller can compare them with queryTblPrivFromUser.
     */
    @com.wk.db.SqlParam(sql = "SELECT DPRL_CODE,SOC_NAME,TBL_NAME,INS_PRIV_FLAG,DEL_PRIV_FLAG,UPD_PRIV_FLAG,SEL_PRIV_FLAG FROM us_role_sql_priv WHERE SOC_NAME=:soc_name AND TBL_NAME=:tbl_name AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id)) ")
    abstract List<UsUserPrivBean> queryTblPrivFromRole(String soc_name, String tbl_name, String user_id);

    /**
     * Reads the user-level rows for the table, matched by role code. Unlike the role query, it
     * also selects AF_FLAG so a caller can tell the two kinds of row apart.
     */
    @com.wk.db.SqlParam(sql = "SELECT DPRL_CODE,SOC_NAME,TBL_NAME,AF_FLAG,INS_PRIV_FLAG,DEL_PRIV_FLAG,UPD_PRIV_FLAG,SEL_PRIV_FLAG FROM us_user_sql_priv WHERE SOC_NAME=:soc_name AND TBL_NAME=:tbl_name AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id)) ")
    abstract List<UsUserPrivBean> queryTblPrivFromUser(String soc_name, String tbl_name, String user_id);

    /**
     * Returns the column-level role rows for the user's roles, with no override applied.
     */
    @com.wk.db.SqlParam(sql = "SELECT DPRL_CODE,SOC_NAME,TBL_NAME,COL_NAME,INS_PRIV_FLAG,DEL_PRIV_FLAG,UPD_PRIV_FLAG,SEL_PRIV_FLAG FROM us_role_col_priv WHERE SOC_NAME=:soc_name AND TBL_NAME=:tbl_name AND COL_NAME=:col_name AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id)) ")
    abstract List<UsUserPrivBean> queryColPrivFromRole(String soc_name, String tbl_name, String col_name, String user_id);

    /**
     * Returns the column-level user rows for the user's roles, including AF_FLAG.
     */
    @com.wk.db.SqlParam(sql = "SELECT DPRL_CODE,SOC_NAME,TBL_NAME,COL_NAME,AF_FLAG,INS_PRIV_FLAG,DEL_PRIV_FLAG,UPD_PRIV_FLAG,SEL_PRIV_FLAG FROM us_user_col_priv WHERE SOC_NAME=:soc_name AND TBL_NAME=:tbl_name AND COL_NAME=:col_name AND (DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE USER_ID=:user_id)) ")
    abstract List<UsUserPrivBean> queryColPrivFromUser(String soc_name, String tbl_name, String col_name, String user_id);

    /**
     * Matches by USER_ID, not role code, and keeps only AF_FLAG=2 rows. Columns that the table may
     * not fill are left to the bean mapping.
     */
    @com.wk.db.SqlParam(sql = "SELECT user_id, srv_name, rs_code, super_rs_code, rs_fun_type, rs_cn_name, rs_bk_desc, rs_level, rs_url, soc_name, tbl_name, col_name, af_flag, ins_priv_flag, del_priv_flag, upd_priv_flag, sel_priv_flag FROM us_user_sql_priv WHERE AF_FLAG=2 AND USER_ID=:user_id ")
    abstract List<UsUserPrivBean> queryUserAfSqlPriv(String user_id);

    /**
     * Does the same as queryUserAfSqlPriv, for column rows.
     */
    @com.wk.db.SqlParam(sql = "SELECT user_id, srv_name, rs_code, super_rs_code, rs_fun_type, rs_cn_name, rs_bk_desc, rs_level, rs_url, soc_name, tbl_name, col_name, af_flag, ins_priv_flag, del_priv_flag, upd_priv_flag, sel_priv_flag FROM us_user_col_priv WHERE AF_FLAG=2 AND USER_ID=:user_id ")
    abstract List<UsUserPrivBean> queryUserAfColPriv(String user_id);

    /**
     * Pairs each of the user's PRIV_TYPE=1 resource rows with its AF_FLAG. Only resources with
     * public_yn_flag=2 are included, ordered by level.
     */
    @com.wk.db.SqlParam(sql = "select up.af_flag,rs.* from us_user_rs_priv up,rs_res rs where up.rs_code=rs.rs_code and user_id=:user_id and priv_type=1 and rs.public_yn_flag=2 and rcd_state=1 order by rs_level")
    abstract DBIterator<UsRsAfBean> queryIteratorUsRsAf(String user_id);

    /**
     * Unlike queryIteratorUsRsAf, this applies no public_yn_flag filter and narrows the result to
     * one bl_rs_code.
     */
    @com.wk.db.SqlParam(sql = "select up.af_flag,rs.* from us_user_rs_priv up,rs_res rs where up.rs_code=rs.rs_code and user_id=:user_id and bl_rs_code=:bl_rs_code and priv_type=1 and rcd_state=1 order by rs_level")
    abstract DBIterator<UsRsAfBean> queryIteratorUsRsAfByBlRsCode(String user_id, String blRsCode);

    /**
     * The time window is inclusive at both ends, because BETWEEN includes its bounds. A right with
     * tempend equal to dt_datetime still matches.
     */
    @com.wk.db.SqlParam(sql = "SELECT a.af_flag,b.* FROM us_user_rs_priv a, rs_res b WHERE a.USER_ID=:user_id and b.bl_rs_code=:bl_rs_code AND a.AF_FLAG=1 AND a.PRIV_TYPE <> 1 AND b.RS_CODE = a.RS_CODE AND (:dt_datetime BETWEEN a.tempstart_bk_datetime and a.tempend_bk_datetime) AND b.RCD_STATE=1")
    abstract DBIterator<UsRsAfBean> iteratorUserRsTempPrivByBlRsCode(String user_id, String blRsCode, com.wk.util.JaDateTime dt_datetime);

    /**
     * EXISTS returns each resource at most once, even when several of the user's roles grant it.
     * Only resources with PUBLIC_YN_FLAG=2 are included.
     */
    @com.wk.db.SqlParam(sql = "select * from rs_res r where exists( select distinct(rl.rs_code) from us_user_role us,us_role_rs_priv rl  where us.DPRL_CODE=rl.DPRL_CODE and us.USER_ID=:user_id and  r.RS_CODE=rl.RS_CODE and r.PUBLIC_YN_FLAG=2 and RCD_STATE=1 ) order by r.rs_level")
    abstract DBIterator<RsResInfo> iteratorDprlRsPriv(String user_id);

    /**
     * Unlike iteratorDprlRsPriv, this drops the PUBLIC_YN_FLAG filter and limits the result to one
     * bl_rs_code.
     */
    @com.wk.db.SqlParam(sql = "select * from rs_res r where exists( select distinct(rl.rs_code) from us_user_role us,us_role_rs_priv rl  where us.DPRL_CODE=rl.DPRL_CODE and us.USER_ID=:user_id and  r.RS_CODE=rl.RS_CODE and RCD_STATE=1 ) and bl_rs_code=:bl_rs_code order by r.rs_level")
    abstract DBIterator<RsResInfo> iteratorDprlRsPrivByBlRsCode(String user_id, String blRsCode);

    /**
     * Counts the user's role grants for one resource. Two roles granting the same resource give 2,
     * so callers should test for a count above zero.
     */
    @com.wk.db.SafeInsert
    @com.wk.db.SafeUpdate
    @com.wk.db.SqlParam(sql = "select count(*)  from us_user_role us,us_role_rs_priv rl where us.DPRL_CODE=rl.DPRL_CODE and us.USER_ID=:user_id  and rl.rs_code =:rs_code ")
    abstract int countDprlRsPriv(String user_id, String rs_code);

    /**
     * Pairs each of the user's PRIV_TYPE=1 data-source rows with its AF_FLAG.
     */
    @com.wk.db.SqlParam(sql = "select up.af_flag,soc.* from us_user_soc_priv up,dt_source soc where up.soc_name=soc.soc_name and user_id=:user_id and priv_type=1 and rcd_state=1")
    abstract DBIterator<UsSocAfBean> queryIteratorUsSocAf(String user_id);

    /**
     * DISTINCT collapses a source granted by several roles into one row.
     */
    @com.wk.db.SqlParam(sql = "select distinct soc.* from us_user_role us,us_role_soc_priv sl,dt_source soc where us.DPRL_CODE=sl.DPRL_CODE and sl.soc_name=soc.soc_name and us.USER_ID=:user_id and RCD_STATE=1")
    abstract DBIterator<DtSourceInfo> iteratorDprlSocPriv(String user_id);

    /**
     * Counts the role grants for one data source. The count can exceed one when several roles
     * grant it.
     */
    @com.wk.db.SafeInsert
    @com.wk.db.SafeUpdate
    @com.wk.db.SqlParam(sql = "select count(*)  from us_user_role us,us_role_soc_priv sl where us.DPRL_CODE=sl.DPRL_CODE   and us.USER_ID=:user_id and sl.soc_name=:soc_name")
    abstract int countDprlSocPriv(String user_id, String soc_name);

    /**
     * Pairs each of the user's PRIV_TYPE=1 service rows with its AF_FLAG.
     */
    @com.wk.db.SqlParam(sql = "select up.af_flag,sv.* from us_user_srv_priv up,sv_srv sv where up.srv_name=sv.srv_name and user_id=:user_id and priv_type=1 and rcd_state=1")
    abstract DBIterator<UsSrvAfBean> queryIteratorUsSrvAf(String user_id);

    /**
     * The value fills the IN clause, so it holds the whole list of user ids, not a single id. The
     * result is resource codes only, and duplicates are kept when several users share a code.
     */
    @com.wk.db.SqlParam(sql = "select RS_CODE from US_USER_RS_PRIV where USER_ID in ${user_ids_str::1 = 0}", dynamic = true)
    abstract DBIterator<String> iteratorRsInfosByIds(String user_ids_str);

    /**
     * Works like iteratorRsInfosByIds, but returns data-source names as a list.
     */
    @com.wk.db.SqlParam(sql = "select SOC_NAME from US_USER_SOC_PRIV where USER_ID in ${user_ids_str::1 = 0}", dynamic = true)
    abstract List<String> querySocByIds(String user_ids_str);

    /**
     * Works like iteratorRsInfosByIds, but returns service names.
     */
    @com.wk.db.SqlParam(sql = "select SRV_NAME from US_USER_SRV_PRIV where USER_ID in ${user_ids_str::1 = 0}", dynamic = true)
    abstract DBIterator<String> iteratorSvInfosByIds(String user_ids_str);

    /**
     * Returns the user's own table rows with PRIV_TYPE=1 and every column.
     */
    @com.wk.db.SqlParam(sql = "select * from us_user_sql_priv where user_id=:user_id and priv_type=1")
    abstract DBIterator<UsUserSqlPrivInfo> getUserSqlPriv(String user_id);

    /**
     * Returns the user's own column rows with PRIV_TYPE=1 and every column.
     */
    @com.wk.db.SqlParam(sql = "select * from us_user_col_priv where user_id=:user_id and priv_type=1")
    abstract DBIterator<UsUserColPrivInfo> getUserColPriv(String user_id);

    /**
     * Each result row gives an opt_code, a priv_flag and a count of how many of the user's role
     * grants have that pair. An opt_code appears twice when the user's roles disagree on
     * priv_flag.
     */
    @com.wk.db.SqlParam(sql = "select opt_code,priv_flag,count(*) count from us_user_role us,us_role_opt_priv priv where us.DPRL_CODE=priv.DPRL_CODE and us.USER_ID=:user_id group by opt_code,priv_flag")
    abstract DBIterator<ServiceData> iteratorDprlOptPrivByUser(String user_id);

    /**
     * Returns the user's own operation rows, with no role data.
     */
    @com.wk.db.SqlParam(sql = "select * from us_user_opt_priv where user_id=:user_id")
    abstract DBIterator<UsUserOptPrivInfo> iteratorOptPrivByUser(String user_id);

    /**
     * Counts the user's role rows for this operation with priv_flag=2. The allow count in the next
     * method is kept separate, so a caller can weigh the two.
     */
    @com.wk.db.SqlParam(sql = "select count(*) from us_role_opt_priv priv,us_user_role ur where ur.dprl_code=priv.dprl_code and ur.user_id=:user_id and priv.opt_code=:opt_code and priv.priv_flag=2")
    abstract int countDprlOptforbidSize(String user_id, String opt_code);

    /**
     * Counts the role rows with priv_flag=1 for the same operation.
     */
    @com.wk.db.SqlParam(sql = "select count(*) from us_role_opt_priv priv,us_user_role ur where ur.dprl_code=priv.dprl_code and ur.user_id=:user_id and priv.opt_code=:opt_code and priv.priv_flag=1")
    abstract int countDprlOptAllowSize(String user_id, String opt_code);

    /**
     * Maps to a single object, though the user's roles may hold several rows for the same table.
     */
    @com.wk.db.SqlParam(sql = "SELECT * FROM us_role_sql_priv WHERE DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE user_id=:user_id) AND SOC_NAME=:soc_name AND TBL_NAME=:table_name")
    abstract UsRoleSqlPrivInfo getRoleSqlPrivInfo(String user_id, String soc_name, String table_name);

    /**
     * Maps the column-level role row for the given table and column to a single object, the same
     * way getRoleSqlPrivInfo does for tables.
     */
    @com.wk.db.SqlParam(sql = "SELECT * FROM us_role_col_priv WHERE DPRL_CODE IN (SELECT DPRL_CODE FROM us_user_role WHERE user_id=:user_id) AND SOC_NAME=:soc_name AND TBL_NAME=:table_name AND COL_NAME=:col_name")
    abstract UsRoleColPrivInfo getRoleColPrivInfo(String user_id, String soc_name, String table_name, String col_name);
}
