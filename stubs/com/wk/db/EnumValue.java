// Replaces the in-house com.wk.db.EnumValue: the base of the int-coded constant classes (enu packages).
package com.wk.db;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * A subclass declares its instances as public static final constants, each with an int value
 * (the column value) and a display name (cname). getName() is the constant's field name.
 * Two instances are equal when they are of one class and have one value.
 */
public abstract class EnumValue<T> implements Serializable {
	private static final long serialVersionUID = 1L;

	private final int value;

	private final String cname;

	protected EnumValue(int value, String cname) {
		this.value = value;
		this.cname = cname;
	}

	public int getValue() {
		return value;
	}

	public String getCname() {
		return cname;
	}

	/**
	 * The name of the constant holding this instance, or the cname for one held by none.
	 */
	public String getName() {
		for (Field f : constantFields(getClass())) {
			if (get(f) == this) return f.getName();
		}
		return cname;
	}

	/**
	 * The constants of clazz in their declaration order.
	 */
	@SuppressWarnings("rawtypes")
	public static List<EnumValue> listValues(Class<? extends EnumValue> clazz) {
		List<EnumValue> values = new ArrayList<EnumValue>();
		for (Field f : constantFields(clazz)) {
			values.add((EnumValue) get(f));
		}
		return values;
	}

	/**
	 * The constant of clazz with this value, or null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <E extends EnumValue> E valueOf(Class<E> clazz, int value) {
		for (EnumValue e : listValues(clazz)) {
			if (e.value == value) return (E) e;
		}
		return null;
	}

	/**
	 * The constant of clazz whose name or cname is text, or null.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static <E extends EnumValue> E valueOf(Class<E> clazz, String text) {
		for (Field f : constantFields(clazz)) {
			EnumValue e = (EnumValue) get(f);
			if (f.getName().equals(text) || e.cname.equals(text)) return (E) e;
		}
		return null;
	}

	private static List<Field> constantFields(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Field f : clazz.getDeclaredFields()) {
			int m = f.getModifiers();
			if (Modifier.isStatic(m) && Modifier.isPublic(m) && f.getType() == clazz) {
				// the constant classes may be package-private
				f.setAccessible(true);
				fields.add(f);
			}
		}
		return fields;
	}

	private static Object get(Field f) {
		try {
			return f.get(null);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && ((EnumValue<?>) o).value == value;
	}

	@Override
	public int hashCode() {
		return getClass().hashCode() * 31 + value;
	}

	@Override
	public String toString() {
		return cname;
	}
}
