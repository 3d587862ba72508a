package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;
import com.wk.util.JaDateTime;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsUserSocPrivInfo;

/**
 * 用户数据源权限表Dao
 */
public abstract class UsUserSocPrivDao extends EntityDao<UsUserSocPrivInfo>{
	/** 统计用户是否存在指定数据源权限 */
	@SqlParam(condition="USER_ID=:user_id and SOC_NAME=:soc_name")
	abstract int countByUserSocPriv(String user_id, String soc_name);

	/** 查询用户AF_FLAG为2的数据源名称列表 */
	@SqlParam(querySet="SOC_NAME", condition="USER_ID=:user_id and AF_FLAG=2 ")
	abstract List<String> queryUserAfSocPriv(String user_id);

	/** 查询用户临时数据源权限列表 */
	@SqlParam(condition="PRIV_TYPE=2 and USER_ID=:user_id")
	abstract DBIterator<UsUserSocPrivInfo> queryUserTempSocPriv(String user_id);

	/** 删除用户原有的所有权限 */
	@SqlParam(condition="USER_ID=:user_id")
	abstract void deleteAllSocByUserId(String user_id);

	/** 按数据源名称删除用户数据源权限 */
	@SqlParam(condition="SOC_NAME=:soc_name")
	abstract int deleteUserSocBySocName(String soc_name);

	/** 查询指定用户集合的数据源名称列表 */
	@SqlParam(sql="select SOC_NAME from US_USER_SOC_PRIV where USER_ID in ${user_ids_str::1 = 0} and AF_FLAG = 1", dynamic=true)
	abstract List<String> querySocByIds(String user_ids_str);

	/** 根据用户标识查询用户的正常数据源权限 */
	@SqlParam(querySet="SOC_NAME", condition="user_id=:user_id and af_flag = 1 and priv_type=1")
	abstract DBIterator<String> iteratorUserSocPriv(String user_id);
	
	/** 删除截止时间早于指定时间的用户临时权限 */
	@SqlParam(condition="user_id=:user_id and priv_type=2 and tempend_bk_datetime<:dt_datetime")
	abstract int deleteSocTempPriv(String user_id,JaDateTime dt_datetime);
	
	/** 统计用户临时权限数 */
	@SqlParam(condition = "USER_ID=:user_id and SOC_NAME=:soc_name and PRIV_TYPE=2")
	abstract int countTempPriv(String user_id, String soc_name);
	
	/** 删除用户临时权限 */
	@SqlParam(condition = "USER_ID=:user_id and SOC_NAME=:soc_name and PRIV_TYPE=2")
	abstract void deleteTempPriv(String user_id,String soc_name);

}
