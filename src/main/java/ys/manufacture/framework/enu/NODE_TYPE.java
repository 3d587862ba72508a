/*
 * Node categories, database, web, app and version, coded 1 to 4 with display names passed to
 * EnumValue.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 节点类型
 */
public class NODE_TYPE extends EnumValue<NODE_TYPE> {

	private static final long serialVersionUID = -8141018828601749269L;

	/**
	 * Private, so no node type beyond these four can be built.
	 */
	private NODE_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	
	/** 数据库 */
	public static final NODE_TYPE DATABASE = new NODE_TYPE(1, "数据库");
	/** WEB */
	public static final NODE_TYPE WEB = new NODE_TYPE(2, "WEB");
	/** APP */
	public static final NODE_TYPE APP = new NODE_TYPE(3, "APP");
	/** 版本 */
	public static final NODE_TYPE VERSION = new NODE_TYPE(4, "版本");
}
