/*
 * Work-order states with codes 1 to 6: pending, returned, processing, handled, closed normally and
 * closed abnormally. The superclass receives each code with its Chinese label.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 工单状态
 *
 */
public class ORDER_STATE  extends EnumValue<ORDER_STATE>{
	
	/**
	 * Java compares this id when it deserializes, so changing it breaks reading instances of this
	 * class serialized earlier.
	 */
	private static final long serialVersionUID = 1282896695710156976L;

	/**
	 * Private, so code outside this class cannot construct more states.
	 */
	private ORDER_STATE(int value, String name) {
		super(value, name);
	}
	/**待处理*/
	public static final ORDER_STATE PENDING = new ORDER_STATE(1, "待处理");
	/**退回*/
	public static final ORDER_STATE RETURN = new ORDER_STATE(2, "退回");
	/**处理中*/
	public static final ORDER_STATE PROCESSING = new ORDER_STATE(3, "处理中");
	/**已处理*/
	public static final ORDER_STATE HANDLED = new ORDER_STATE(4, "已处理");
	/**正常关闭*/
	public static final ORDER_STATE NORMALCLOSED = new ORDER_STATE(5, "正常关闭");
	/**异常关闭*/
	public static final ORDER_STATE UNUSUALCLOSED = new ORDER_STATE(6, "异常关闭");
}
