/*
 * Enumerates the channels a push can go out on, from system notice to WeChat.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 *
 * 推送渠道
 */
public class PUSH_CHANNEL extends EnumValue<PUSH_CHANNEL> {

	private static final long serialVersionUID = -656593522358512112L;

	/**
	 * Protected rather than private, so subclasses or same-package code can build further
	 * channels; codes start at 0, with NOTICE as 0 and WECHAT as 4.
	 */
	protected PUSH_CHANNEL(int ivalue, String cname)
	{
		super(ivalue, cname);
	}
    //推送渠道 0系统通知 1短信 2钉钉 3邮件 4微信
    public static final PUSH_CHANNEL NOTICE = new PUSH_CHANNEL(0,"系统通知");
	public static final PUSH_CHANNEL SMS = new PUSH_CHANNEL(1,"短信");
	public static final PUSH_CHANNEL DD = new PUSH_CHANNEL(2,"钉钉");
	public static final PUSH_CHANNEL MAIL = new PUSH_CHANNEL(3,"邮件");
	public static final PUSH_CHANNEL WECHAT = new PUSH_CHANNEL(4,"微信");

}
