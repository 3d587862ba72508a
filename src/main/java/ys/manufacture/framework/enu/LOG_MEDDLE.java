/*
 * Operation types recorded in database operation logs: eight constants coded 1 to 8, running from
 * instantiate through execute, retry, skip, redo, finish and poll to automatic retry.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * <p>
 * Title:数据库操作日志的国措标识、操作类型枚举类
 * </p>
 */
public class LOG_MEDDLE extends EnumValue<LOG_MEDDLE> {

	private static final long serialVersionUID = -7338794700279093762L;

	/**
	 * Protected rather than private, so a subclass may add further operation types beyond these
	 * eight.
	 */
	protected LOG_MEDDLE(int ivalue, String cname) {
		super(ivalue, cname);
	}

	// 实例化
	public static final LOG_MEDDLE INSTANCE = new LOG_MEDDLE(1, "实例化");
	// 执行
	public static final LOG_MEDDLE EXECUTE = new LOG_MEDDLE(2, "执行");
	// 重试
	public static final LOG_MEDDLE RETRY = new LOG_MEDDLE(3, "重试");
	// 跳过
	public static final LOG_MEDDLE SKIP = new LOG_MEDDLE(4, "跳过");
	// 重做
	public static final LOG_MEDDLE REDO = new LOG_MEDDLE(5, "重做");
	// 完成
	public static final LOG_MEDDLE FINISH = new LOG_MEDDLE(6, "完成");
	// 轮询
	public static final LOG_MEDDLE LOOP = new LOG_MEDDLE(7, "轮询");
	// 自动重试
	public static final LOG_MEDDLE AUTO_RETRY = new LOG_MEDDLE(8, "自动重试");

}
