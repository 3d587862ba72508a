/*
 * Service for per-role column privileges, each identified by role code, data source, table and
 * column, built over an injected UsRoleColPrivDao. checkDprlColNotExist and checkDprlColExist
 * count matching rows, throw if the count is wrong, then assert that all four operation flags are
 * set. delColByDprlCode and updateColPriv call checkDprlColExist before writing. The two iterator
 * methods hand back an open DBIterator that the caller must close, while queryColPrivByDprl reads
 * its iterator fully and closes it itself.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.exc.RecordAlreadyExistException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.us.info.UsRoleColPrivInfo;

/**
 * 描述：部门角色SQL权限访问Service类,基本表:<code>部门角色SQL权限表</code>.
 */
public class UsRoleColPrivDaoService {
	@Inject
	private UsRoleColPrivDao dao;

	public UsRoleColPrivInfo getInfoByKey(UsRoleColPrivInfo info) {
		// Looks up the row by the key fields already set on info and casts the DAO's generic
		// result to the concrete type.
		return (UsRoleColPrivInfo) dao.get(info);
	}

	public UsRoleColPrivInfo getInfoByKeyForUpdate(UsRoleColPrivInfo info) {
		return (UsRoleColPrivInfo) dao.getForUpdate(info);
	}

	public int insertInfo(UsRoleColPrivInfo info) {
		return dao.insert(info);
	}

	public int insertListInfo(List<UsRoleColPrivInfo> infos) {
		return dao.insert(infos);
	}
	
	/**
	 * 根据部门角色编码查询赋予的数据库字段权限
	 * @param dprl_code
	 * @return
	 */
	public List<UsRoleColPrivInfo> queryColByDprl(String dprl_code) {
		return dao.queryColByDprl(dprl_code);
	}
	
	/**
	 * 根据部门角色编码查询赋予的数据库字段权限,排除超级数据源
	 * @param dprl_code
	 * @return
	 */
	public List<UsRoleColPrivInfo> queryColByDprlArr(String dprl_code){//排除超级数据源
		return dao.queryColByDprlArr(dprl_code);
	}
	
	/**
	 * 判断部门角色SQL字段操作权限表的相关记录是否存在,如果已经存在记录,则抛出记录已经存在的异常<br>
	 * @param col_info
	 */
	public void checkDprlColNotExist(UsRoleColPrivInfo col_info) {

		// 判断部门角色Sql权限表表记录是否存在
		int count_rspr = dao.countColByDprlCode(col_info.getDprl_code(),col_info.getSoc_name(),col_info.getTbl_name(),col_info.getCol_name());
		// Any positive count rejects the record; the exception's scene text lists all four key
		// values so the clash can be identified.
		if (count_rspr > 0) {
			throw new RecordAlreadyExistException()
				.addScene("TABLE", "部门角色SQL字段操作权限表")
				.addScene("FIELD","部门角色编码"+col_info.getDprl_code()+"数据源名称"+col_info.getSoc_name()+"表名"+
						col_info.getTbl_name()+"字段名"+col_info.getCol_name());
		}
		
		// Flags are checked only after the uniqueness check passes, so a duplicate key is reported
		// before a missing flag.
		Assert.assertNotEmpty(col_info.getIns_priv_flag(), "Insert权限");
		Assert.assertNotEmpty(col_info.getDel_priv_flag(), "Delete权限");
		Assert.assertNotEmpty(col_info.getUpd_priv_flag(), "Update权限");
		Assert.assertNotEmpty(col_info.getSel_priv_flag(), "Select权限");
	}
	
	/**
	 * 根据部门角色编码、数据源名称、表名、字段名判断该记录是否有数据
	 * @param dprl_code
	 * @param soc_name
	 * @param tbl_name
	 * @param col_name
	 * @return count_col根据部门角色编码、数据源名称、表名、字段名查询总记录数
	 */
	public int countColByDprlCode(String dprl_code,String soc_name,String tbl_name,String col_name) {
		return dao.countColByDprlCode(dprl_code,soc_name, tbl_name,col_name);
	}
	
	/**
	 * 判断部门角色SQL字段操作权限表的相关记录是否存在,如果不存在相关记录,则抛出记录不存在的异常.
	 * @param col_info
	 */
	public void checkDprlColExist(UsRoleColPrivInfo col_info){

		//判断部门角色Sql权限表表记录是否存在
		int count_rspr = dao.countColByDprlCode(col_info.getDprl_code(),col_info.getSoc_name(), col_info.getTbl_name(),col_info.getCol_name());
		// A count of 0 means no row matches all four key values, so the record is reported
		// missing.
		if (count_rspr == 0) {
			throw new RecordNotFoundException()
				.addScene("TABLE", "部门角色SQL字段操作权限表")
				.addScene("FIELD","部门角色编码"+col_info.getDprl_code()+"数据源名称"+col_info.getSoc_name()+"表名"+
						col_info.getTbl_name()+"字段名"+col_info.getCol_name());
		}
		
		Assert.assertNotEmpty(col_info.getIns_priv_flag(), "Insert权限");
		Assert.assertNotEmpty(col_info.getDel_priv_flag(), "Delete权限");
		Assert.assertNotEmpty(col_info.getUpd_priv_flag(), "Update权限");
		Assert.assertNotEmpty(col_info.getSel_priv_flag(), "Select权限");
	}
	

	/**
	 * 根据部门角色编码删除部门角色数据库字段操作权限表记录
	 * @param col_list
	 * @exception RecordNotFoundException
	 */
	public void delColByDprlCode(List<UsRoleColPrivInfo> col_list){
		// Each entry is checked and then deleted in turn; if a later entry fails its check,
		// deletes already issued for earlier entries are not undone here. An empty list does
		// nothing.
		for(UsRoleColPrivInfo info:col_list){
			// This check also demands all four flags, so entries passed for deletion must carry
			// them.
			checkDprlColExist(info);
			dao.delete(info);
		}
	}
	
	/**
	 * 部门角色数据库字段操作权限信息
	 * @param col_info
	 * @exception RecordNotFoundException
	 */
	public void updateColPriv(UsRoleColPrivInfo col_info){

		//判断部门角色Sql权限表表记录是否存在
		checkDprlColExist(col_info);
		// Runs after checkDprlColExist has asserted the four flags, then passes each flag's
		// getValue result together with the four key values to the DAO.
		dao.updateColPriv(col_info.getIns_priv_flag().getValue(),col_info.getDel_priv_flag().getValue(), 
				col_info.getUpd_priv_flag().getValue(),col_info.getSel_priv_flag().getValue(),col_info.getDprl_code(),
				col_info.getSoc_name(),col_info.getTbl_name(),col_info.getCol_name());
	}

	/**
	 * 根据部门角色删除部门角色SQL字段操作权限表
	 * <p>注意，该方法不判断‘部门角色-SQL字段’操作权限记录是否存在。
	 * @param dprl_code
	 */
	public void deleteAllColByDprl(String dprl_code) {
		// Removes every column privilege for the role, so zero matching rows is not an error.
		dao.deleteAllColByDprl(dprl_code);
	}
	
	/**
	 * 通过部门角色查询该部门对应的字段权限
	 * @param dprl_code
	 * @return
	 */
	public DBIterator<UsRoleColPrivInfo> iteratorColByDprl(String dprl_code) {
		// Returns an open cursor; the caller must close it, as queryColPrivByDprl does.
		return dao.queryIteratorColByDprl(dprl_code);
	}
	
	/**
	 * 根据部门角色编码查询赋予的数据库字段权限,排除超级数据源
	 * @param dprl_code
	 * @return
	 */
	public DBIterator<UsRoleColPrivInfo> iteratorColByDprlArray(String dprl_code) {
		return dao.queryIteratorColByDprlArray(dprl_code);
	}
	
	/*根据数据源删除该数据源的部门角色字段权限表*/
	public  int deleteRoleCOLBySocName(String soc_name){
		// Returns the DAO's int result unchanged.
		return dao.deleteRoleCOLBySocName(soc_name);
	}
	
	/**查询角色字段信息查询是否存在
	 * @param dprl_code
	 * @return List<UsRoleColPrivInfo>
	 */
	public List<UsRoleColPrivInfo> queryColPrivByDprl(String dprl_code) {
		// Rows are copied into a new list and the iterator is closed in finally, so an empty
		// result gives an empty list.
		List<UsRoleColPrivInfo> col_list = new ArrayList<UsRoleColPrivInfo>();
		DBIterator<UsRoleColPrivInfo> col_iterator = dao.queryColPrivByDprl(dprl_code);
		try{
		while(col_iterator.hasNext()){
			col_list.add(col_iterator.next());
		}
		}finally{
			col_iterator.close();
		}
		return col_list;
		
	}
}
