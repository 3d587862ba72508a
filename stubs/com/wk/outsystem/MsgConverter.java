// Replaces the in-house com.wk.outsystem.MsgConverter: turns an outside system's messages into objects and back.
package com.wk.outsystem;

public abstract class MsgConverter {

	public abstract Object fromBytes(byte[] bs, Class<?> clazz);

	/**
	 * name is the outside system the message goes to.
	 */
	public abstract byte[] toBytes(String name, Object obj);
}
