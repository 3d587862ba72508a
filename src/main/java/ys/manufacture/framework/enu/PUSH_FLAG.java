/*
 * Tells whether something is pushed, subscribed, or both.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * 推送标识
 */
public class PUSH_FLAG extends EnumValue<PUSH_FLAG> {

	private static final long serialVersionUID = -6646266740376215888L;

	protected PUSH_FLAG(int ivalue, String cname)
	{
		super(ivalue, cname);
	}
	//推送标识 1 推送，2 订阅，3 推送+订阅
    public static final PUSH_FLAG PUSH = new PUSH_FLAG(1,"推送");
	public static final PUSH_FLAG SUBSCRIPTION = new PUSH_FLAG(2,"订阅");
	/**
	 * Code 3 is a separate constant for the combined case rather than something derived from PUSH
	 * and SUBSCRIPTION.
	 */
	public static final PUSH_FLAG PUSH_SUBSCRIPTION = new PUSH_FLAG(3,"推送+订阅");


}
