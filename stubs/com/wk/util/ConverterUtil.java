// Replaces the in-house com.wk.util.ConverterUtil: fills beans from ServiceData.
package com.wk.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import com.wk.lang.SystemException;
import com.wk.sdo.Field;
import com.wk.sdo.ServiceData;

/**
 * Each name of the ServiceData sets the bean field of the same name (through its setter when
 * there is one); names the bean lacks are skipped. Values are converted to the field's type:
 * numbers and text to numbers, text to JaDate/JaTime/JaDateTime, nested ServiceData to beans,
 * lists to lists and arrays, and ints or names to constants of classes with a static
 * valueOf(Class, int) / valueOf(Class, String).
 */
public final class ConverterUtil {

	private ConverterUtil() {
	}

	public static <T> T serviceData2Bean(ServiceData sd, Class<T> clazz) {
		if (sd == null) return null;
		try {
			T bean = clazz.newInstance();
			serviceData2Bean(sd, bean);
			return bean;
		} catch (InstantiationException | IllegalAccessException e) {
			throw new SystemException("SYS_BEAN_CREATE_ERROR", e).addScene("CLASS", clazz.getName());
		}
	}

	public static Object serviceData2Bean(ServiceData sd, Object bean) {
		for (Map.Entry<String, Field> e : sd.entrySet()) {
			java.lang.reflect.Field f = findField(bean.getClass(), e.getKey());
			if (f == null) continue;
			Object raw = e.getValue().getValue();
			if (raw == null) continue;
			Object value;
			try {
				value = convert(raw, f.getGenericType());
			} catch (RuntimeException ex) {
				throw new SystemException("SYS_BEAN_CONVERT_ERROR", ex).addScene("FIELD", f.getName())
						.addScene("VALUE", raw);
			}
			if (value == null) continue;
			set(bean, f, value);
		}
		return bean;
	}

	private static java.lang.reflect.Field findField(Class<?> c, String name) {
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				if (f.getName().equals(name) && !Modifier.isStatic(f.getModifiers())) return f;
			}
		}
		return null;
	}

	private static void set(Object bean, java.lang.reflect.Field f, Object value) {
		String setter = "set" + Character.toUpperCase(f.getName().charAt(0)) + f.getName().substring(1);
		try {
			try {
				Method m = bean.getClass().getMethod(setter, f.getType());
				m.invoke(bean, value);
				return;
			} catch (NoSuchMethodException e) {
				// no setter: the field is set directly
			}
			f.setAccessible(true);
			f.set(bean, value);
		} catch (Exception e) {
			throw new SystemException("SYS_BEAN_SET_ERROR", e).addScene("FIELD", f.getName());
		}
	}

	private static Class<?> rawClass(Type t) {
		if (t instanceof Class) return (Class<?>) t;
		if (t instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) t).getRawType();
		return Object.class;
	}

	private static Type typeArgument(Type t, int i) {
		if (t instanceof ParameterizedType) return ((ParameterizedType) t).getActualTypeArguments()[i];
		return Object.class;
	}

	/**
	 * Gives null for empty text where a number, date or constant is wanted.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	static Object convert(Object v, Type type) {
		Class<?> c = rawClass(type);
		if (c == String.class) return v instanceof String ? v : v.toString();
		if (c == ServiceData.class || c == Object.class) return v;
		if (v instanceof String && ((String) v).trim().isEmpty() && !c.isArray()
				&& !Collection.class.isAssignableFrom(c)) {
			return null;
		}
		if (c == int.class || c == Integer.class) return number(v).intValue();
		if (c == long.class || c == Long.class) return number(v).longValue();
		if (c == double.class || c == Double.class) return number(v).doubleValue();
		if (c == float.class || c == Float.class) return number(v).floatValue();
		if (c == short.class || c == Short.class) return number(v).shortValue();
		if (c == byte.class || c == Byte.class) return number(v).byteValue();
		if (c == BigDecimal.class) return number(v);
		if (c == boolean.class || c == Boolean.class) {
			if (v instanceof Boolean) return v;
			if (v instanceof Number) return ((Number) v).intValue() != 0;
			return Boolean.valueOf(v.toString().trim());
		}
		if (c == JaDate.class) return v instanceof Number ? new JaDate(((Number) v).longValue()) : new JaDate(v.toString());
		if (c == JaTime.class) return v instanceof Number ? new JaTime(((Number) v).longValue()) : new JaTime(v.toString());
		if (c == JaDateTime.class) {
			return v instanceof Number ? new JaDateTime(((Number) v).longValue()) : new JaDateTime(v.toString());
		}
		if (c.isEnum()) return Enum.valueOf((Class<Enum>) c, v.toString().trim());
		if (c.isInstance(v) && !(v instanceof Collection)) return v;
		if (c.isArray()) {
			List<?> list = asList(v);
			Object arr = Array.newInstance(c.getComponentType(), list.size());
			for (int i = 0; i < list.size(); i++) {
				Object x = list.get(i) == null ? null : convert(list.get(i), c.getComponentType());
				if (x != null) Array.set(arr, i, x);
			}
			return arr;
		}
		if (Collection.class.isAssignableFrom(c)) {
			Collection<Object> col = c.isAssignableFrom(ArrayList.class) ? new ArrayList<Object>()
					: new LinkedHashSet<Object>();
			Type et = typeArgument(type, 0);
			for (Object x : asList(v)) {
				col.add(x == null ? null : convert(x, et));
			}
			return col;
		}
		if (Map.class.isAssignableFrom(c) && v instanceof ServiceData) {
			Map<String, Object> map = new LinkedHashMap<String, Object>();
			Type vt = typeArgument(type, 1);
			for (Map.Entry<String, Field> e : ((ServiceData) v).entrySet()) {
				Object x = e.getValue().getValue();
				map.put(e.getKey(), x == null ? null : convert(x, vt));
			}
			return map;
		}
		Object constant = constant(c, v);
		if (constant != null) return constant;
		if (v instanceof ServiceData) return serviceData2Bean((ServiceData) v, c);
		throw new IllegalArgumentException("cannot convert " + v.getClass().getName() + " to " + c.getName());
	}

	private static Number number(Object v) {
		if (v instanceof Number) return v instanceof BigDecimal ? (Number) v : new BigDecimal(v.toString());
		return new BigDecimal(v.toString().trim());
	}

	private static List<?> asList(Object v) {
		if (v instanceof List) return (List<?>) v;
		if (v instanceof Collection) return new ArrayList<Object>((Collection<?>) v);
		if (v.getClass().isArray()) {
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < Array.getLength(v); i++) list.add(Array.get(v, i));
			return list;
		}
		List<Object> one = new ArrayList<Object>();
		one.add(v);
		return one;
	}

	/**
	 * The constant of c for an int (a number or numeric text) or a name, where c has a static
	 * valueOf(Class, int) and valueOf(Class, String); null when c has none.
	 */
	private static Object constant(Class<?> c, Object v) {
		if (!(v instanceof Number || v instanceof String)) return null;
		String s = v.toString().trim();
		boolean numeric = v instanceof Number || s.matches("-?\\d+");
		try {
			Method m = numeric ? c.getMethod("valueOf", Class.class, int.class) : c.getMethod("valueOf", Class.class, String.class);
			if (!Modifier.isStatic(m.getModifiers())) return null;
			return m.invoke(null, c, numeric ? Integer.valueOf(number(v).intValue()) : s);
		} catch (NoSuchMethodException e) {
			return null;
		} catch (Exception e) {
			throw new IllegalArgumentException("no constant " + s + " in " + c.getName(), e);
		}
	}
}
