/*
 * Five fixed version states, from not stored (1) through normal, rolled back and initialized to
 * closed (5), each an integer code with a Chinese display name; the private constructor keeps this
 * set closed.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class VERSION_STATUS extends EnumValue<VERSION_STATUS> {

	private VERSION_STATUS(int value, String name) {
		super(value, name);
	}
	
	/**
	 * 未入库
	 */
	public static final VERSION_STATUS NO_STORE = new VERSION_STATUS( 1, "未入库");
	
	/**
	 * 正常
	 */
	public static final VERSION_STATUS NORMAL_STORE = new VERSION_STATUS( 2, "正常");
	
	/**
	 * 已回退
	 */
	public static final VERSION_STATUS RETURN_STORE = new VERSION_STATUS( 3, "已回退");
	
	/**
	 * 初始化
	 */
	public static final VERSION_STATUS INIT_STORE = new VERSION_STATUS( 4, "初始化");
	
	/**
	 * 关闭
	 */
	public static final VERSION_STATUS SHOUT_STORE = new VERSION_STATUS( 5, "关闭");
	

	private static final long serialVersionUID = -6091356132468866071L;
	
	/**
	 * Chinese caption for the status enumeration.
	 */
	public static final String ENUMCN = "版本状态";
}
