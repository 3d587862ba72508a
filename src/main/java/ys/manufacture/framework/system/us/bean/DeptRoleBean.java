/*
 * Mutable holder pairing a department id with a role code, a dprl_code and an integer weight, each
 * read and written through a plain getter and setter.
 */
package ys.manufacture.framework.system.us.bean;

/**
 * 部门角色查询bean
 */
public class DeptRoleBean {
	private String dept_id;
	private String role_code;
	private String dprl_code;
	/**
	 * As a primitive int, dept_role_weigth reads as 0 when never set, while the three String
	 * fields read as null.
	 */
	private int dept_role_weigth;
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
	public String getDprl_code() {
		return dprl_code;
	}
	public void setDprl_code(String dprl_code) {
		this.dprl_code = dprl_code;
	}
	public int getDept_role_weigth() {
		return dept_role_weigth;
	}
	public void setDept_role_weigth(int dept_role_weigth) {
		this.dept_role_weigth = dept_role_weigth;
	}
	
	
}
