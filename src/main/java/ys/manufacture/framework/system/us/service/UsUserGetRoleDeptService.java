/*
 * Answers per-user lookups of department role ids, role names within a department, role codes and
 * departments by handing each query to an injected DAO service. queryUserRole chains three steps:
 * it fetches the user's department role ids, joins them into a parenthesized list of quoted
 * values, and passes that text to the department-role DAO to get role codes. getLogTxt wraps the
 * user id in a list for the action log service's text builder.
 */
package ys.manufacture.framework.system.us.service;

import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.exc.DataErrorException;
import ys.manufacture.framework.system.lg.service.ActionLogPublicService;
import ys.manufacture.framework.system.us.dao.UsDeptRoleDaoService;
import ys.manufacture.framework.system.us.dao.UsUserDaoService;
import ys.manufacture.framework.system.us.dao.UsUserRoleDaoService;

/**
 * @Descript: 根据用户查询部门、部门角色信息
 */
public class UsUserGetRoleDeptService {

	@Inject
	private UsUserRoleDaoService daoDprlService;
	@Inject
	private UsUserDaoService daoUserService;
	@Inject
	private ActionLogPublicService lgsvc;
	@Inject
	private UsDeptRoleDaoService usDeptRoleDaosrv;

	/**
	 * 根据用户名获取返回用户的部门角色id
	 * @param user_id
	 * @return
	 */
	public List<String> queryDprlByUserId(String user_id){
		return daoDprlService.queryDprlByUserId(user_id);
	}

	/**
	 * 根据用户id和部门id获取角色名
	 * 
	 * @param user_id
	 * @param bl_dept_id
	 * @return
	 */
	public List<String> queryBlDrExplByUserId(String user_id,String bl_dept_id){
		
		return daoDprlService.queryBlDrExplByUserId(user_id,bl_dept_id);
	}

	/**
	 * 获取用户角色
	 * 
	 * @param user_id
	 * @return
	 */
	public List<String> queryUserRole(String user_id) {
	
		//获取部门角色id
		List<String>dprl_list = queryDprlByUserId(user_id);
		//将list转成字符串
		String dprl_str = listToString(dprl_list);
		//查询用户部门角色
		return usDeptRoleDaosrv.queryRoleCode(dprl_str);
	}

	/**
	 * 根据用户id查询用户所属部门
	 * @param user_id
	 * @return
	 */
	public List<String> queryDeptByUserId(String user_id) {
		List<String>dept_list = new ArrayList<String>();
		if(Assert.isEmpty(user_id)){
			// A blank user id yields null rather than the empty list built above, so callers must
			// check for null.
			return   null;
		}else{
			dept_list=daoUserService.queryDeptByUserId(user_id);
		}
		
		return dept_list;
	}
	
	/**
	 * 获取日志信息
	 * @param user_id
	 * @return
	 */
	protected String getLogTxt(String user_id) {
		List<String>lst_val= new ArrayList<String>();
		lst_val.add(user_id);
		return lgsvc.getLogTxt("根据用户名查询所所属的部门", lst_val);
	}
	
	/**
	 * list转成string
	 * @param list
	 * @return
	 */
	private String listToString(List<String>list){
		String str = "";
		if(Assert.isEmpty(list)){
			// An empty or absent list stops here, so queryUserRole throws for a user with no
			// department roles instead of returning an empty result.
			throw new DataErrorException().addScene("INPUT", "输入列表信息");
		}
		for(String s:list){
			str += "'"+s+"',";
		}
		// Drops the trailing comma and wraps the rest in parentheses: for [A, B] the loop builds
		// 'A','B', and this line turns it into ('A','B').
		str="("+str.substring(0, str.length()-1)+")";
		return str;
	}
	
}
