// Replaces the in-house com.wk.outsystem.MsgConverters: picks the message converter of a type.
package com.wk.outsystem;

import com.wk.lang.SystemException;
import com.wk.util.GBKProperties;

public final class MsgConverters {

	private MsgConverters() {
	}

	/**
	 * Only "json" is known; any other type, or none, throws SYS_OUT_SYSTEM_CONVERTER_NOT_FOUND.
	 */
	public static MsgConverter getMsgConverter(String type, GBKProperties props) {
		if ("json".equalsIgnoreCase(type)) {
			return new JsonMsgConverter();
		}
		throw new SystemException("SYS_OUT_SYSTEM_CONVERTER_NOT_FOUND").addScene("TYPE", type);
	}
}
