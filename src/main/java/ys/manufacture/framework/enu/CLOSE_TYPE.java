/*
 * How an issue was closed, as five constants valued 1 to 5: PROCESSED (handled), REPEATED
 * (duplicate issue), RESOLVED, TIMEOUT (closed automatically on timeout) and UNSOLVED (could not
 * be handled). The private constructor allows no others.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 关闭方式
 * 
 * 
 */
public class CLOSE_TYPE extends EnumValue<CLOSE_TYPE> {
	private static final long serialVersionUID = -6443883911828980252L;

	private CLOSE_TYPE(int value, String name) {
		super(value, name);
	}

	/**
	 * 处理完毕
	 */
	public static final CLOSE_TYPE PROCESSED = new CLOSE_TYPE(1, "处理完毕");
	/**
	 * 问题重复
	 */
	public static final CLOSE_TYPE REPEATED = new CLOSE_TYPE(2, "问题重复");
	/**
	 * 已解决
	 */
	public static final CLOSE_TYPE RESOLVED = new CLOSE_TYPE(3, "已解决");
	/**
	 * 超时自动关闭
	 */
	public static final CLOSE_TYPE TIMEOUT = new CLOSE_TYPE(4, "超时自动关闭");
	/**
	 * 无法处理
	 */
	public static final CLOSE_TYPE UNSOLVED = new CLOSE_TYPE(5, "无法处理");

}
