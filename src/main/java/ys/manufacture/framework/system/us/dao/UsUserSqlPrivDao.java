package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;
import com.wk.util.JaDateTime;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserSqlPrivInfo;

// 用户SQL操作权限表Dao
public abstract class UsUserSqlPrivDao extends EntityDao<UsUserSqlPrivInfo> {

	// 统计用户表权限，不论权限类型
	@SqlParam(condition = "USER_ID=:user_id and SOC_NAME=:soc_name and TBL_NAME=:tbl_name")
	abstract int countByUserSqlPriv(String user_id, String soc_name, String tbl_name);

	// 统计有效用户表权限
	@SqlParam(condition = "AF_FLAG=1 and USER_ID=:user_id and SOC_NAME=:soc_name and TBL_NAME=:tbl_name")
	abstract int countByUserSql(String user_id, String soc_name, String tbl_name);

	// 获取用户临时表权限
	@SqlParam(condition = "PRIV_TYPE=2 and USER_ID=:user_id")
	abstract DBIterator<UsUserSqlPrivInfo> queryUserTempSqlPriv(String user_id);

	// 获取该用户所有表授权信息
	@SqlParam(condition = "USER_ID=:user_id")
	abstract List<UsUserSqlPrivInfo> querySqlPrivByUserId(String user_id);

	// 删除该用户的所有表授权信息
	@SqlParam(condition = "USER_ID=:user_id")
	abstract void deleteAllSqlByUserId(String user_id);

	// 删除us_user_sql_priv表里该数据源的权限分配信息
	@SqlParam(condition = "SOC_NAME=:soc_name")
	abstract int deleteUserSQLBySocName(String soc_name);

	// 删除失效时间的临时权限
	@SqlParam(condition = "user_id=:user_id and priv_type=2 and tempend_bk_datetime<:dt_datetime")
	abstract int deleteSqlTempPriv(String user_id, JaDateTime dt_datetime);

	// 删除该用户所有的临时权限
	@SqlParam(condition = "USER_ID=:user_id and PRIV_TYPE=2")
	abstract void deleteAllTempPriv(String user_id);

	// 删除该用户指定表的临时权限
	@SqlParam(condition = "USER_ID=:user_id and SOC_NAME=:soc_name and TBL_NAME=:tbl_name and PRIV_TYPE=2")
	abstract void deleteTempPriv(String user_id, String soc_name, String tbl_name);
}
