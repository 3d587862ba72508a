// Replaces the in-house com.wk.db.dao.BeanRowMapper: maps a row of a ResultSet to an object.
package com.wk.db.dao;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.wk.db.DBException;
import com.wk.db.DBSource;
import com.wk.db.DBValue;
import com.wk.sdo.ServiceData;

/**
 * A ServiceData gets every column under its lower-case label. A column type (String, number,
 * EnumValue, JaDate...) takes the first column. Any other class is a bean: each column goes to
 * the field of the same name, ignoring case; columns without a field are skipped.
 */
public class BeanRowMapper<T> {

	private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<Class<?>, Map<String, Field>>();

	private final DBSource db;

	private final String sql;

	private final Class<T> type;

	private ResultSet mapped_rs;

	private String[] labels;

	private Field[] fields;

	public BeanRowMapper(DBSource db, String sql, Class<T> type) {
		this.db = db;
		this.sql = sql;
		this.type = type;
	}

	public String getSql() {
		return sql;
	}

	@SuppressWarnings("unchecked")
	public T mapRow(ResultSet rs) throws SQLException {
		if (DBValue.isColumnType(type)) return (T) DBValue.read(rs, 1, type);
		if (rs != mapped_rs) readColumns(rs);
		if (type == ServiceData.class) {
			ServiceData sd = new ServiceData();
			for (int i = 0; i < labels.length; i++) {
				sd.putBean(labels[i], rs.getObject(i + 1));
			}
			return (T) sd;
		}
		T bean = newInstance(type);
		for (int i = 0; i < fields.length; i++) {
			if (fields[i] == null) continue;
			try {
				fields[i].set(bean, DBValue.read(rs, i + 1, fields[i].getType()));
			} catch (IllegalAccessException e) {
				throw new DBException("SYS_DB_SET_FIELD", e).addScene("FIELD", fields[i]);
			}
		}
		return bean;
	}

	private void readColumns(ResultSet rs) throws SQLException {
		ResultSetMetaData md = rs.getMetaData();
		Map<String, Field> by_name = columnFields(type);
		labels = new String[md.getColumnCount()];
		fields = new Field[labels.length];
		for (int i = 0; i < labels.length; i++) {
			labels[i] = md.getColumnLabel(i + 1).toLowerCase(Locale.ROOT);
			fields[i] = by_name.get(labels[i]);
		}
		mapped_rs = rs;
	}

	/**
	 * The non-static, non-transient fields of a column type of clazz and its superclasses, by
	 * lower-case name, superclass fields first.
	 */
	public static Map<String, Field> columnFields(Class<?> clazz) {
		Map<String, Field> map = FIELDS.get(clazz);
		if (map != null) return map;
		List<Class<?>> chain = new ArrayList<Class<?>>();
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			chain.add(0, c);
		}
		map = new LinkedHashMap<String, Field>();
		for (Class<?> c : chain) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (Modifier.isStatic(m) || Modifier.isTransient(m) || !DBValue.isColumnType(f.getType())) continue;
				f.setAccessible(true);
				map.put(f.getName().toLowerCase(Locale.ROOT), f);
			}
		}
		FIELDS.put(clazz, map);
		return map;
	}

	static <T> T newInstance(Class<T> type) {
		try {
			Constructor<T> c = type.getDeclaredConstructor();
			c.setAccessible(true);
			return c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new DBException("SYS_DB_NEW_BEAN", e).addScene("CLASS", type.getName());
		}
	}

	@Override
	public String toString() {
		return "BeanRowMapper[" + type.getName() + ", " + db + ", " + sql + "]";
	}
}
