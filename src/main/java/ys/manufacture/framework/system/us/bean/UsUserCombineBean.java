/*
 * A plain holder, neither serializable nor table-mapped, that pairs a user with one
 * department-role, its department and its role. Nothing in it links or validates these values.
 */
package ys.manufacture.framework.system.us.bean;

/**
 * 用户、部门角色与角色的组合信息bean
 */
public class UsUserCombineBean {
	private String user_id;
	/**
	 * The same key that UsDeptRoleDaoService.getDeptByDprl uses to find a US_DEPT_ROLE row.
	 */
	private String dprl_code;
	private String dept_id;
	private String role_code;
	private String role_cn_name;
	/**
	 * A primitive int, so it reads 0 when unset.
	 */
	private int role_type;
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getDprl_code() {
		return dprl_code;
	}
	public void setDprl_code(String dprl_code) {
		this.dprl_code = dprl_code;
	}
	public String getDept_id() {
		return dept_id;
	}
	public void setDept_id(String dept_id) {
		this.dept_id = dept_id;
	}
	public String getRole_code() {
		return role_code;
	}
	public void setRole_code(String role_code) {
		this.role_code = role_code;
	}
	public String getRole_cn_name() {
		return role_cn_name;
	}
	public void setRole_cn_name(String role_cn_name) {
		this.role_cn_name = role_cn_name;
	}
	public int getRole_type() {
		return role_type;
	}
	public void setRole_type(int role_type) {
		this.role_type = role_type;
	}
}
