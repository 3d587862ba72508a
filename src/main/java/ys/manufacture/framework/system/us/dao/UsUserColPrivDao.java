/*
 * Declares queries on us_user_col_priv, which holds per-user grants on a column identified by
 * user, source, table and column name; rows with PRIV_TYPE 2 are the temporary grants, which carry
 * the end time tempend_bk_datetime and have their own query and delete methods.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;
import com.wk.util.JaDateTime;

import java.util.List;

import ys.manufacture.framework.enu.PRIV_TYPE;
import ys.manufacture.framework.system.us.info.UsUserColPrivInfo;

// 用户字段权限信息
public abstract class UsUserColPrivDao extends EntityDao<UsUserColPrivInfo>{

	/**
	 * Counts matching rows whatever their AF_FLAG, unlike countByUserCol below, which counts only
	 * rows with AF_FLAG 1.
	 */
	@SqlParam(condition = "USER_ID=:user_id and SOC_NAME=:soc_name and TBL_NAME=:tbl_name and COL_NAME=:col_name")
	abstract int countByUserColPriv(String user_id, String soc_name, String tbl_name, String col_name);
	
	// 统计有效用户字段权限
	@SqlParam(sql="SELECT COUNT(*) FROM us_user_col_priv WHERE AF_FLAG=1 AND USER_ID=:user_id AND SOC_NAME=:soc_name AND TBL_NAME=:tbl_name  AND COL_NAME=:col_name ")
	abstract int countByUserCol(String user_id, String soc_name, String tbl_name, String col_name);
	
	// 获取用户临时字段信息
	@SqlParam(condition="PRIV_TYPE=2  and USER_ID=:user_id")
	abstract DBIterator<UsUserColPrivInfo> queryUserTempColPriv(String user_id);

	// 获取该用户所有字段授权信息
	@SqlParam(condition = "USER_ID=:user_id")
	abstract List<UsUserColPrivInfo> queryColPrivByUserId(String user_id);

	// 删除该用户的所有字段授权信息
	@SqlParam(condition="USER_ID=:user_id")
	abstract void deleteAllColByUserId(String user_id);

	//删除us_user_col_priv表里该sql对象的权限分配信息
	@SqlParam(condition="SOC_NAME=:soc_name")
	abstract int deleteUserCOLBySocName(String soc_name);

	//删除失效时间的临时权限
	@SqlParam(condition="user_id=:user_id and priv_type=2 and tempend_bk_datetime<:dt_datetime")
	abstract int deleteColTempPriv(String user_id, JaDateTime dt_datetime);

	//删除该用户所有的临时权限
	@SqlParam(condition="USER_ID=:user_id and PRIV_TYPE=2")
	abstract void deleteAllTempPriv(String user_id);

	/**
	 * Removes only the temporary grant on one column, leaving a grant of another type on the same
	 * column in place.
	 */
	@SqlParam(condition="USER_ID=:user_id and soc_name=:soc_name and tbl_name=:tbl_name and col_name=:col_name and PRIV_TYPE=2")
	abstract void deleteTempPriv(String user_id, String soc_name, String tbl_name, String col_name);

	/**
	 * Adding the privilege type to the key keeps a temporary grant and another grant on the same
	 * column apart, and the result is a single info object.
	 */
	@SqlParam(condition="USER_ID=:user_id and SOC_NAME=:soc_name and TBL_NAME=:tbl_name and COL_NAME=:col_name and PRIV_TYPE=:priv_type")
	abstract UsUserColPrivInfo getInfoByKey(String user_id, String soc_name, String tbl_name, String col_name, PRIV_TYPE priv_type);
}
