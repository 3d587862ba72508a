/*
 * Three version kinds, full (1), publish (2) and pre-publish (3), held as integer codes with
 * Chinese display names.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class VERSION_TYPE extends EnumValue<VERSION_TYPE> {

	/**
	 * Private, so these three constants are the only instances of the type.
	 */
	private VERSION_TYPE(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 全量 FULL_STORE
	 */
	public static final VERSION_TYPE FULL_STORE = new VERSION_TYPE( 1, "全量");
	
	/**
	 * 发布 PUBLISH_STORE
	 */
	public static final VERSION_TYPE PUBLISH_STORE = new VERSION_TYPE( 2, "发布");
	
	/**
	 * 预发布 PREPARE_TYPE
	 */
	public static final VERSION_TYPE PREPARE_TYPE = new VERSION_TYPE( 3, "预发布");

	private static final long serialVersionUID = -6091356132468866071L;
	
	public static final String ENUMCN = "版本类型";
}
