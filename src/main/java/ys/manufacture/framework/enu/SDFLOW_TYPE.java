/*
 * Fixed set of flow types, each pairing an integer code with a Chinese label: 1 operating system,
 * 2 file storage, 3 service middleware, 4 message middleware, 5 database, 6 container, 7
 * application system, 8 general.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 流程类型<br>
 * 
 */
public class SDFLOW_TYPE extends EnumValue<SDFLOW_TYPE> {

	/**
	 * {@value}
	 */
	private static final long serialVersionUID = 1059849926731012007L;
	/**
	 * Chinese name for the enumeration as a whole, meaning flow type.
	 */
	public static final String ENUMCN = "流程类型";

	protected SDFLOW_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/**
	 * 操作系统
	 */
	public static final SDFLOW_TYPE OPERATING_SYS = new SDFLOW_TYPE(1, "操作系统");

	/**
	 * 文件存储
	 */
	public static final SDFLOW_TYPE FILE_SAVE = new SDFLOW_TYPE(2, "文件存储");

	/**
	 * 服务中间件
	 */
	public static final SDFLOW_TYPE SERVICE_MIDDLEWARE = new SDFLOW_TYPE(3, "服务中间件");

	/**
	 * 消息中间件
	 */
	public static final SDFLOW_TYPE MSG_MIDDLEWARE = new SDFLOW_TYPE(4, "消息中间件");

	/**
	 * 数据库
	 */
	public static final SDFLOW_TYPE DATABASE = new SDFLOW_TYPE(5, "数据库");

	/**
	 * 容器
	 */
	public static final SDFLOW_TYPE CONTAINER = new SDFLOW_TYPE(6, "容器");

	/**
	 * 应用系统
	 */
	public static final SDFLOW_TYPE APPLICATION_SYS = new SDFLOW_TYPE(7, "应用系统");

	/**
	 * 通用
	 */
	public static final SDFLOW_TYPE COMMOM = new SDFLOW_TYPE(8, "通用");
}
