/*
 * Tracks the login state behind a QR code: not logged in (0), logged in (1) or expired (-1).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class QRCODE_LOGIN_STATUS extends EnumValue<QRCODE_LOGIN_STATUS>
{
	private static final long serialVersionUID = -3681596735243658235L;

	/**
	 * Private, and the codes mirror the local authorisation status, with -1 again meaning expired.
	 */
	private QRCODE_LOGIN_STATUS(int ivalue, String cname) {
		super(ivalue, cname);
	}

	public static final QRCODE_LOGIN_STATUS UNLOGIN = new QRCODE_LOGIN_STATUS(0,"未登录");
	public static final QRCODE_LOGIN_STATUS LOGIN  = new QRCODE_LOGIN_STATUS(1,"已登录");
	public static final QRCODE_LOGIN_STATUS EXPIRED = new QRCODE_LOGIN_STATUS(-1,"已过期");




}
