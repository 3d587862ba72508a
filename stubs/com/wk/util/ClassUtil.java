// Replaces the in-house com.wk.util.ClassUtil: class and method look-up by name.
package com.wk.util;

import java.lang.reflect.Method;

import com.wk.lang.SystemException;

public final class ClassUtil {

	private ClassUtil() {
	}

	public static Class<?> getClass(String name) {
		try {
			return Class.forName(name, true, Thread.currentThread().getContextClassLoader());
		} catch (ClassNotFoundException e) {
			throw new SystemException("SYS_CLASS_NOT_FOUND", e).addScene("CLASS", name);
		}
	}

	/**
	 * The first public method of that name, inherited ones included.
	 */
	public static Method getMethod(Class<?> clazz, String name) {
		for (Method m : clazz.getMethods()) {
			if (m.getName().equals(name)) return m;
		}
		throw new SystemException("SYS_METHOD_NOT_FOUND").addScene("CLASS", clazz.getName()).addScene("METHOD", name);
	}
}
