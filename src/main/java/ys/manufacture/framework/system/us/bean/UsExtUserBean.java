/*
 * Subclass of UsUserInfo adding no fields, only a distinct type.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.system.us.info.UsUserInfo;

/**
 * 用户查询结果bean
 */
public class UsExtUserBean extends UsUserInfo {
	private static final long serialVersionUID = 1L;
}
