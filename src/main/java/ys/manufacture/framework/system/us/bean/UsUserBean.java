/*
 * Subclass of UsUserInfo adding no fields, only a distinct type.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.system.us.info.UsUserInfo;

/**
 * 部门下的用户bean
 */
public class UsUserBean extends UsUserInfo {
	private static final long serialVersionUID = 1L;
}
