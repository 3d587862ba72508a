package ys.manufacture.framework.system.ap.service;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.AUTH_FLAG;
import ys.manufacture.framework.enu.AUTH_TYPE;
import ys.manufacture.framework.enu.CHECK_FLAG;
import ys.manufacture.framework.enu.DEAL_TYPE;
import ys.manufacture.framework.exc.DataErrorException;
import ys.manufacture.framework.system.ap.bean.AuthDprlCodeBean;
import ys.manufacture.framework.system.ap.bean.ChkDprlCodeBean;
import ys.manufacture.framework.system.ap.dao.SvSrvAuthDaoService;
import ys.manufacture.framework.system.ap.dao.SvSrvCheckDaoService;
import ys.manufacture.framework.system.ap.info.SvSrvAuthInfo;
import ys.manufacture.framework.system.ap.info.SvSrvCheckInfo;
import ys.manufacture.framework.system.dp.service.DpPublicService;
import ys.manufacture.framework.system.sv.dao.SvSrvDaoService;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;

/**
 * 功能：节点复核授权维护公共Service，包括业务服务复核维护Service和业务服务授权维护Service<br>
 * 模块：节点-复核授权维护公共Service<br> 
 */
public class ApPublicService {

	@Inject
	private SvSrvCheckDaoService ssCheckDaos;
	@Inject
	private SvSrvAuthDaoService ssAuthDaos;
	@Inject
	private SvSrvDaoService ssDaos;
	@Inject
	private DpPublicService dpsrv;
    /**
     * 功能：根据主键查询服务复核信息
     * 参数：
     * @param info 服务信息
     * @return 返回查询到的服务复核信息
     */
	public SvSrvCheckInfo queryNoDelSrvCheckByKey(SvSrvCheckInfo info) {
		return ssCheckDaos.getInfoByKey(info);
	}	
	/**
     * 功能：根据主键查询服务授权信息
     * 参数：
     * @param info 服务信息
     * @return 返回查询到的服务授权信息
     */
	public SvSrvAuthInfo queryNoDelSrvAuthByKey(SvSrvAuthInfo info) {
		return ssAuthDaos.getInfoByKey(info);
	}	
    /**
     * 功能：删除复核服务信息
     * 参数：
     * @param srv_name
     * @return 返回删除的条数
     */
	public int deleteSvSrvCheck(String srv_name) {
		return ssCheckDaos.deleteSvSrvCheck(srv_name);
	}
	/**
     * 功能：删除授权服务信息
     * 参数：
     * @param srv_name
     * @return 返回删除的条数
     */
	public int deleteSvSrvAuth(String srv_name) {
		return ssAuthDaos.deleteSvSrvAuth(srv_name);
	}
	/**
     * 功能：查询服务名在服务复核中存在的个数
     * 参数：
     * @param srv_name
     * @return 存在个数
     */
	public int countSvSrvCheck(String srv_name) {
		return ssCheckDaos.countSvSrvCheck(srv_name);
	}
	/**
     * 功能：查询服务名在服务授权中存在的个数
     * 参数：
     * @param srv_name
     * @return 存在个数
     */
	public int countSvSrvAuth(String srv_name) {
		return ssAuthDaos.countSvSrvAuth(srv_name);
	}
	/**
     * 功能：更新修改的服务复核信息
     * 参数：
     * @param infos
     * @return 更新的条数
     */
	public int updateSvSrvCheckByName(String dept_id, String srv_name, List<SvSrvCheckInfo> infos) {
		String[] dept_arr = new String[]{dept_id};
		List<String> dept_list = dpsrv.queryDeptIdByKey(dept_arr);
		String dept_str = listToString(dept_list);
		// Counts the existing rows across all returned departments. The result is the number of
		// rows being replaced, not the number inserted.
		int update_item = ssCheckDaos.countInfos(dept_str, srv_name);
		if(update_item > 0){
			for(String d : dept_list){
				// Existing rows are removed one department at a time, and only when the count
				// above found any.
				ssCheckDaos.deleteInfo(d, srv_name);
			}
		}
		// The insert always runs, even when nothing was deleted. A return value of 0 therefore
		// still means the new rows were written.
		ssCheckDaos.insertListInfo(infos);
		return update_item;
	}
	/**
     * 功能：更新修改的服务授权信息
     * 参数：
     * @param infos
     * @return 更新的条数
     */
	public int updateSvSrvAuthByName(String dept_id, String srv_name, List<SvSrvAuthInfo> infos) {
		String[] dept_arr = new String[]{dept_id};
		List<String> dept_list = dpsrv.queryDeptIdByKey(dept_arr);
		String dept_str = listToString(dept_list);
		// Follows the same count, delete and insert order as updateSvSrvCheckByName, but on the
		// authorization table.
		int update_item = ssAuthDaos.countInfos(dept_str, srv_name);
		if(update_item > 0){
			for(String d : dept_list){
				ssAuthDaos.deleteInfo(d, srv_name);
			}
		}
		ssAuthDaos.insertListInfo(infos);
		return update_item;
	}
	/**
     * 功能：查询服务[srv_name]最小复核或者授权序号
     * 参数：
     * @param dept_id 部门
     * @param srv_name 服务代码
     * @param check_auth_seq 复核或授权序号
     * @param deal_type 处理类型
     * @return 最小序号
     */
	public int queryMinSeq(String dept_id, String srv_name, int check_auth_seq, DEAL_TYPE deal_type) {
		int seq = 0;
		if(deal_type == DEAL_TYPE.RECHECK)
			seq = ssCheckDaos.queryMinCheckSeq(dept_id, srv_name, check_auth_seq);
		else if(deal_type == DEAL_TYPE.AUTH){
			seq = ssAuthDaos.queryMinAuthSeq(dept_id, srv_name, check_auth_seq);
		}else{
			// Only RECHECK and AUTH are accepted. Any other deal type, including null, throws
			// before any query runs.
			throw new DataErrorException().addScene("INPUT", "查询服务["+srv_name+"]最小复核授权序号时"+
					"处理类型");
		}
		// A negative sequence from the DAO throws. Zero and positive values are returned
		// unchanged.
		if(seq < 0)
			throw new DataErrorException().addScene("INPUT", "服务["+srv_name+"]复核或者授权序号");
		return seq;
	}
	/**
     * 功能：判断服务是否有本地授权
     * 参数：
     * @param dept_id 部门
     * @param org_srv_name 服务代码
     * @return
     */
	public boolean queryLocalAuthFlag(String dept_id, String org_srv_name) {
		// Returns true when one or more LOCAL authorization rows exist.
		int lauth_count = ssAuthDaos.countBySrvAndType(dept_id, org_srv_name, AUTH_TYPE.LOCAL);
		if(lauth_count > 0)
			return true;
		return false;
	}
	/**
     * 功能：判断服务是否有远程授权
     * 参数：
     * @param dept_id 部门
     * @param org_srv_name 服务代码
     * @return
     */
	public boolean queryRemoteAuthFlag(String dept_id, String org_srv_name) {
		int rauth_count = ssAuthDaos.countBySrvAndType(dept_id, org_srv_name, AUTH_TYPE.REMOTE);
		if(rauth_count > 0)
			return true;
		return false;
	}
	/**
     * 功能：查询本地授权角色
     * 参数：
     * @param dept_id 部门
     * @param org_srv_name 服务代码
     * @param auth_seq 授权序号
     * @return
     */
	public SvSrvAuthInfo queryLocalAuthRole(String dept_id, String org_srv_name, int auth_seq) {
		return ssAuthDaos.queryLocalAuthRole(dept_id, org_srv_name, auth_seq);
	}
	/**
     * 功能：查询业务服务复核序号
     * @param dept_id 部门
     * @param srv_name 服务代码
     * @return 
     */
	public List<ChkDprlCodeBean> queryCheckBySrvName(String dept_id, String srv_name) {
		return ssCheckDaos.queryCheckBySrvName(dept_id, srv_name);
	}
	/**
     * 功能：查询授权序号
     * @param dept_id 部门
     * @param srv_name 服务代码
     * @return 
     */
	public List<AuthDprlCodeBean> queryAuthBySrvName(String dept_id, String srv_name) {
		return ssAuthDaos.queryAuthBySrvName(dept_id, srv_name);
	}
	/**
     * 功能：查询服务复核标志
     * 参数：
     * @param dept_id 部门
     * @param srv_name 服务名称
     * @return 
     */
	public boolean queryCheckFlag(String dept_id, String srv_name) {
		boolean flag = false;
		SvSrvInfo info = new SvSrvInfo();
		info.setSrv_name(srv_name);
		info = ssDaos.getInfoByName(info);
		// Both conditions must hold: the service check flag is ALLOW and the department has at
		// least one check row.
		if(info.getCheck_flag() == CHECK_FLAG.ALLOW){
			if(!(Assert.isEmpty(ssCheckDaos.queryCheckBySrvName(dept_id, srv_name))))
				flag = true;
		}
		return flag;
	}
	/**
     * 功能：查询服务授权的标志
     * 参数：
     * @param dept_id 部门
     * @param srv_name 服务名称
     * @return 
     */
	public boolean queryAuthFlag(String dept_id, String srv_name) {
		boolean flag = false;
		SvSrvInfo info = new SvSrvInfo();
		info.setSrv_name(srv_name);
		info = ssDaos.getInfoByName(info);
		// Both conditions must hold: the service auth flag is ALLOW and the department has at
		// least one authorization row.
		if(info.getAuth_flag() == AUTH_FLAG.ALLOW){
			if(!(Assert.isEmpty(ssAuthDaos.queryAuthBySrvName(dept_id, srv_name))))
				flag = true;
		}
		return flag;
	}
	
	// 拼接为SQL IN条件格式，如 ('a','b')
	private String listToString(List<String> list){
		String str = "";
		// An empty or null list throws here, so the callers stop before any delete or insert runs.
		if(Assert.isEmpty(list))
			throw new DataErrorException().addScene("INPUT", "输入信息");
		for(String s : list){
			// Single quotes are doubled so that a value such as o'k stays inside its literal as
			// 'o''k'.
			str += (s == null ? s : s.replace("'", "''")) + "','";
		}
		// Trims the trailing "'," and wraps the rest, so ["a","b"] builds "a','b','" and becomes
		// "('a','b')".
		str = "('"+str.substring(0, str.length()-2)+")";
		return str;
	}
	
	
}
