/*
 * Adds an integer weight, which defaults to 0, and a list of role rows, which stays null until
 * set, to the department-role row; both are plain holders with no logic.
 */
package ys.manufacture.framework.system.us.sbean;

import java.util.List;

import ys.manufacture.framework.system.us.info.UsDeptRoleInfo;
import ys.manufacture.framework.system.us.info.UsRoleInfo;

public class UsDeptRoleBean extends UsDeptRoleInfo{

	private int user_bk_weight;
	private List<UsRoleInfo> role_info;

	public int getUser_bk_weight() {
		return user_bk_weight;
	}

	public void setUser_bk_weight(int user_bk_weight) {
		this.user_bk_weight = user_bk_weight;
	}

	public List<UsRoleInfo> getRole_info() {
		return role_info;
	}

	public void setRole_info(List<UsRoleInfo> role_info) {
		this.role_info = role_info;
	}
		
	
	
}
