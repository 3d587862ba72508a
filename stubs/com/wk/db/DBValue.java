// Part of the com.wk.db replacement: converts field values to and from JDBC column values.
package com.wk.db;

import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

import com.wk.util.JaDate;
import com.wk.util.JaDateTime;
import com.wk.util.JaTime;

/**
 * EnumValue is stored as its int value, JaDate as DATE, JaTime as TIME, JaDateTime as a
 * timestamp; strings, numbers and byte[] (a BLOB) as they are.
 */
public final class DBValue {

	private DBValue() {
	}

	/**
	 * Whether a field of this type is a column.
	 */
	public static boolean isColumnType(Class<?> type) {
		return type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
				|| type == Boolean.class || type == JaDate.class || type == JaTime.class
				|| type == JaDateTime.class || EnumValue.class.isAssignableFrom(type) || type == byte[].class;
	}

	/**
	 * The value to bind as a JDBC parameter.
	 */
	public static Object toJdbc(Object v) {
		if (v instanceof EnumValue) return ((EnumValue<?>) v).getValue();
		if (v instanceof JaDate) return java.sql.Date.valueOf(v.toString());
		if (v instanceof JaTime) return Time.valueOf(v.toString());
		if (v instanceof JaDateTime) return new Timestamp(((JaDateTime) v).longValue());
		return v;
	}

	/**
	 * Reads column col of the current row as type; a SQL NULL gives null, or 0/false for a
	 * primitive.
	 */
	public static Object read(ResultSet rs, int col, Class<?> type) throws SQLException {
		Object v = rs.getObject(col);
		if (v == null) return type.isPrimitive() ? primitiveZero(type) : null;
		if (type.isInstance(v)) return v;
		if (type == String.class) return rs.getString(col);
		if (type == int.class || type == Integer.class) return rs.getInt(col);
		if (type == long.class || type == Long.class) return rs.getLong(col);
		if (type == double.class || type == Double.class) return rs.getDouble(col);
		if (type == float.class || type == Float.class) return rs.getFloat(col);
		if (type == short.class || type == Short.class) return rs.getShort(col);
		if (type == byte.class || type == Byte.class) return rs.getByte(col);
		if (type == boolean.class || type == Boolean.class) return rs.getBoolean(col);
		if (type == BigDecimal.class) return rs.getBigDecimal(col);
		if (EnumValue.class.isAssignableFrom(type)) return enumOf(type, rs.getInt(col));
		if (type == JaDate.class) {
			if (v instanceof java.util.Date && !(v instanceof java.sql.Date)) return new JaDate(((java.util.Date) v).getTime());
			return new JaDate(v.toString());
		}
		if (type == JaTime.class) {
			if (v instanceof Timestamp) return new JaTime(((Timestamp) v).getTime());
			return new JaTime(v.toString());
		}
		if (type == JaDateTime.class) {
			if (v instanceof java.util.Date) return new JaDateTime(((java.util.Date) v).getTime());
			return new JaDateTime(v.toString());
		}
		return v;
	}

	/**
	 * The constant with this value; a value no constant has gets an instance of its own, so it
	 * is not lost on the way back to the table.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	static Object enumOf(Class<?> type, int value) {
		EnumValue e = EnumValue.valueOf((Class<EnumValue>) type, value);
		if (e != null) return e;
		try {
			Constructor<?> c = type.getDeclaredConstructor(int.class, String.class);
			c.setAccessible(true);
			return c.newInstance(value, String.valueOf(value));
		} catch (ReflectiveOperationException ex) {
			throw new DBException("SYS_DB_ENUM_VALUE", ex).addScene("TYPE", type.getName()).addScene("VALUE", value);
		}
	}

	private static Object primitiveZero(Class<?> type) {
		if (type == boolean.class) return false;
		if (type == long.class) return 0L;
		if (type == double.class) return 0d;
		if (type == float.class) return 0f;
		if (type == short.class) return (short) 0;
		if (type == byte.class) return (byte) 0;
		if (type == char.class) return (char) 0;
		return 0;
	}
}
