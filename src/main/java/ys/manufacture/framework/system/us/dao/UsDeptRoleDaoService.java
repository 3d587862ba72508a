/*
 * Department-role lookups built on UsDeptRoleDao. The lookup by dprl_code throws when nothing is
 * found. Role codes come from a caller-built SQL list, and the code for a department and role pair
 * is returned as null when absent.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.us.info.UsDeptRoleInfo;

/**
 * 部门角色表DaoService
 */
public class UsDeptRoleDaoService {

	@Inject
	private UsDeptRoleDao dao;

	/** 根据部门角色编码获取部门角色，不存在时抛出异常 */
	public UsDeptRoleInfo getDeptByDprl(String dprl_code) {
		// dao.get takes an entity, so a blank instance carrying only the key serves as the probe.
		UsDeptRoleInfo info = new UsDeptRoleInfo();
		info.setDprl_code(dprl_code);
		info = dao.get(info);
		if (info == null) {
			throw new RecordNotFoundException().addScene("TABLE", UsDeptRoleInfo.TABLECN).addScene("FIELD", dprl_code);
		}
		return info;
	}

	/** 查询部门角色列表对应的角色编码 */
	public List<String> queryRoleCode(String dprl_str) {
		// dprl_str goes into the SQL text unchanged, so the caller must supply the parenthesised
		// list.
		return dao.queryRoleCode(dprl_str);
	}

	/** 查询部门下该角色对应的部门角色编码，没有时返回null */
	public String queryDprlByDeptAndRole(String dept_id, String role_code) {
		return dao.queryDprlByDeptAndRole(dept_id, role_code);
	}
}
