/*
 * Wraps the injected UsUserSqlPrivDao with business checks and small helpers for per-user SQL
 * operation privileges, keyed by user, data source and table. Most methods pass straight through
 * to the DAO. The two check methods count matching rows and throw RecordAlreadyExistException or
 * RecordNotFoundException. For the error text they look up a department-role description or a
 * user's Chinese name through the other two injected services. deleteUserSqlPriv runs the
 * existence check before each delete, so one missing entry stops the loop there with an exception.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;
import com.wk.util.JaDateTime;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.enu.PRIV_TYPE;
import ys.manufacture.framework.exc.RecordAlreadyExistException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.us.bean.UsUserPrivBean;
import ys.manufacture.framework.system.us.info.UsUserInfo;
import ys.manufacture.framework.system.us.info.UsUserSqlPrivInfo;

// 用户SQL操作权限表DaoService
public class UsUserSqlPrivDaoService {

	@Inject
	private UsUserSqlPrivDao dao;
	@Inject
	private UsDeptRoleDaoService usDeptRoleDaoService;
	@Inject
	private UsUserDaoService usUserDaoService;

	public UsUserSqlPrivInfo getInfoByKey(UsUserSqlPrivInfo info) {
		return dao.get(info);
	}

	public UsUserSqlPrivInfo getInfoByKeyForUpdate(UsUserSqlPrivInfo info) {
		return dao.getForUpdate(info);
	}

	public int updateInfo(UsUserSqlPrivInfo info) {
		return dao.update(info);
	}

	public int insertInfo(UsUserSqlPrivInfo info) {
		return dao.insert(info);
	}

	public int insertListInfo(List<UsUserSqlPrivInfo> infos) {
		return dao.insert(infos);
	}

	/** 业务检查:用户数据源操作权限是否不存在 */
	public void checkUserSqlPrivNotExist(String dprl_code, String soc_name, String tbl_name) {
		// The department-role code goes in the first argument of the count. Only when a row
		// already matches is the department-role service called, to put its description, the code,
		// the data source and the table name into the message.
		if (dao.countByUserSqlPriv(dprl_code, soc_name, tbl_name) > 0) {
			throw new RecordAlreadyExistException().addScene("TABLE", "用户SQL操作权限表").addScene("FIELD", "部门角色" + usDeptRoleDaoService.getDeptByDprl(dprl_code).getBk_expl() + "[" + dprl_code + "]" + "数据源" + soc_name + "表名" + tbl_name);
		}
	}
	
	/**
	 * Throws RecordNotFoundException when no row matches the user, data source and table. The user
	 * is looked up by key only on that failure path, to supply the Chinese name for the message.
	 */
	public void checkUserSqlPrivExist(String user_id,String soc_name,String tbl_name) {
		UsUserSqlPrivInfo info = new UsUserSqlPrivInfo();
		info.setUser_id(user_id);
		info.setSoc_name(soc_name);
		info.setTbl_name(tbl_name);
		if (dao.countByUserSqlPriv(user_id, soc_name, tbl_name) == 0) {
			UsUserInfo userInfo = new UsUserInfo();
			userInfo.setUser_id(user_id);
			throw new RecordNotFoundException().addScene("TABLE", "用户SQL操作权限表").addScene("FIELD", "用户"+ usUserDaoService.getInfoByKey(userInfo).getUser_cn_name() + "[" + user_id + "]" + "数据源" + soc_name + "表名" + tbl_name);
		}
		
	}
	
	/**删除用户数据源、表操作权限*/
	public void deleteUserSqlPriv(List<UsUserPrivBean> sql_list) {
		// One info object serves every entry. Its three key fields are overwritten on each pass
		// before delete, so no value carries over from an earlier entry.
		UsUserSqlPrivInfo info = new UsUserSqlPrivInfo();
		for (UsUserPrivBean sql_info : sql_list){
			// The check runs before the delete, so a privilege that is not on record throws
			// instead of being silently skipped.
			checkUserSqlPrivExist(sql_info.getUser_id(),sql_info.getSoc_name(),sql_info.getTbl_name());
			info.setUser_id(sql_info.getUser_id());
			info.setSoc_name(sql_info.getSoc_name());
			info.setTbl_name(sql_info.getTbl_name());
			dao.delete(info);
		}
	}
	
	/** 统计用户数据源、表权限数 */
	public int countByUserSql(String user_id,String sql_name,String tbl_name) {
		int count = dao.countByUserSql(user_id, sql_name,tbl_name);
		return count;
	}
	
	/** 查询用户临时数据源列表 */
	public List<UsUserSqlPrivInfo> queryUserTempSqlPriv(String user_id){
		List<UsUserSqlPrivInfo> priv_list = new ArrayList<UsUserSqlPrivInfo>();
		// Drains the cursor into a plain list. The finally block closes the iterator even if
		// hasNext or next throws, so the cursor is not left open.
		DBIterator<UsUserSqlPrivInfo> iterator = dao.queryUserTempSqlPriv(user_id);
		try{
			while(iterator.hasNext()){
				priv_list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		return priv_list;
	}
	
	/**	根据用户标识查询用户数据源列表 */
	public List<UsUserSqlPrivInfo> querySqlPrivByUserId(String user_id) {
		return dao.querySqlPrivByUserId(user_id);
	}
	
	/** 删除用户原有的所有权限 */
	public void deleteAllSqlByUserId(String user_id){
		dao.deleteAllSqlByUserId(user_id);
	}
	
	/** 添加用户数据源权限 */
	public void addUserSql(List<UsUserSqlPrivInfo> sql_list){
		dao.insert(sql_list);
	}
	
	/** 按数据源名称删除用户SQL操作权限 */
	public int deleteUserSQLBySocName(String soc_name){
		return dao.deleteUserSQLBySocName(soc_name);
	}
	
	/** 按指定时间删除用户临时权限 */
	public int deleteSqlTempPriv(String user_id,JaDateTime dt_datetime){
		return dao.deleteSqlTempPriv(user_id, dt_datetime);
	}

	/** 删除用户临时权限 */
	public void deleteAllTempPriv(String user_id){
		dao.deleteAllTempPriv(user_id);
	}

	/** 删除用户指定表的临时操作权限 */
	public void deleteTempPriv(String user_id,String soc_name,String tbl_name){
		dao.deleteTempPriv(user_id, soc_name, tbl_name);
	}
	
	/** 根据用户标识、数据源、表名、权限类型获取用户权限Info */
	public UsUserSqlPrivInfo getInfoByKey(String user_id, String soc_name, String table_name, PRIV_TYPE priv_type){
		// Builds a lookup key from all four values, privilege type included, so a temporary and a
		// normal grant on the same table are told apart.
		UsUserSqlPrivInfo info = new UsUserSqlPrivInfo();
		info.setUser_id(user_id);
		info.setSoc_name(soc_name);
		info.setTbl_name(table_name);
		info.setPriv_type(priv_type);
		return dao.get(info);
	}

}
