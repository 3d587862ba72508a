/*
 * Adds no fields. It is only the typed row that UsExtDprlDao queries return.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.system.us.info.UsDeptRoleInfo;

/**
 * 部门角色查询结果bean
 */
public class UsExtDprlBean extends UsDeptRoleInfo {
	private static final long serialVersionUID = 1L;
}
