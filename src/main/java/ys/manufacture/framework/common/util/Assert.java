package ys.manufacture.framework.common.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import ys.manufacture.framework.exc.InputParamIsNullException;

/**
 * 空值判断与断言
 */
public class Assert {

	/**
	 * Empty: null, a blank string, an empty collection, map or array, an iterator with no element.
	 */
	public static boolean isEmpty(Object obj) {
		if (obj == null) {
			return true;
		}
		if (obj instanceof CharSequence) {
			return obj.toString().trim().length() == 0;
		}
		if (obj instanceof Collection) {
			return ((Collection<?>) obj).isEmpty();
		}
		if (obj instanceof Map) {
			return ((Map<?, ?>) obj).isEmpty();
		}
		if (obj.getClass().isArray()) {
			return Array.getLength(obj) == 0;
		}
		if (obj instanceof Iterator) {
			return !((Iterator<?>) obj).hasNext();
		}
		return false;
	}

	public static boolean notEmpty(Object obj) {
		return !isEmpty(obj);
	}

	/**
	 * Throws InputParamIsNullException, naming the parameter in scene PARAM, when obj is empty.
	 */
	public static void assertNotEmpty(Object obj, String name) {
		if (isEmpty(obj)) {
			throw new InputParamIsNullException().addScene("PARAM", name);
		}
	}
}
