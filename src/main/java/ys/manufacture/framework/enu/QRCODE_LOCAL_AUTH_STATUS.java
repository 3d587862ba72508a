/*
 * Models a QR code's local authorisation state as unauthorised (0), authorised (1) or expired
 * (-1).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class QRCODE_LOCAL_AUTH_STATUS extends EnumValue<QRCODE_LOCAL_AUTH_STATUS> {
    private static final long serialVersionUID = 1L;
    private QRCODE_LOCAL_AUTH_STATUS(int ivalue, String cname) {
        super(ivalue, cname);
    }
    public static final QRCODE_LOCAL_AUTH_STATUS UNAUTH = new QRCODE_LOCAL_AUTH_STATUS(0,"未授权");
    public static final QRCODE_LOCAL_AUTH_STATUS AUTH  = new QRCODE_LOCAL_AUTH_STATUS(1,"已授权");
    /**
     * Expiry is coded -1 while the other two use 0 and 1, so these codes do not form a range
     * starting at 1 like most sibling types.
     */
    public static final QRCODE_LOCAL_AUTH_STATUS EXPIRED = new QRCODE_LOCAL_AUTH_STATUS(-1,"已过期");
}
