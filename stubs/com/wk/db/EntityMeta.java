// Part of the com.wk.db replacement: the table, columns and key of an entity class.
package com.wk.db;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.wk.db.dao.BeanRowMapper;

final class EntityMeta {

	private static final Map<Class<?>, EntityMeta> CACHE = new ConcurrentHashMap<Class<?>, EntityMeta>();

	final Class<?> type;

	final String table;

	/** Every column field, by lower-case name. */
	final Map<String, Field> columns;

	final List<Field> keys = new ArrayList<Field>();

	private EntityMeta(Class<?> type) {
		this.type = type;
		Table t = type.getAnnotation(Table.class);
		if (t == null) throw new DBException("SYS_DB_NOT_ENTITY").addScene("CLASS", type.getName());
		table = t.value();
		columns = BeanRowMapper.columnFields(type);
		PrimaryKey pk = type.getAnnotation(PrimaryKey.class);
		if (pk != null) {
			for (String k : pk.value()) {
				Field f = columns.get(k.trim().toLowerCase(Locale.ROOT));
				if (f == null) throw new DBException("SYS_DB_KEY_NOT_FIELD").addScene("CLASS", type.getName()).addScene("KEY", k);
				keys.add(f);
			}
		}
	}

	static EntityMeta of(Class<?> type) {
		EntityMeta m = CACHE.get(type);
		if (m == null) {
			m = new EntityMeta(type);
			CACHE.put(type, m);
		}
		return m;
	}

	/** col1 = :col1 and col2 = :col2 ... over the key columns. */
	String pkCondition() {
		if (keys.isEmpty()) throw new DBException("SYS_DB_NO_PRIMARY_KEY").addScene("TABLE", table);
		StringBuilder sb = new StringBuilder();
		for (Field f : keys) {
			if (sb.length() > 0) sb.append(" and ");
			sb.append(f.getName()).append(" = :").append(f.getName());
		}
		return sb.toString();
	}

	/** col1 = ? AND col2 = ? ... over the key columns. */
	String keyWhere() {
		return pkCondition().replaceAll(":\\w+", "?");
	}

	Object value(Field f, Object bean) {
		try {
			return f.get(bean);
		} catch (IllegalAccessException e) {
			throw new DBException("SYS_DB_GET_FIELD", e).addScene("FIELD", f);
		}
	}

	/**
	 * The key values: those of an entity given alone, else the arguments in key order.
	 */
	List<Object> keyValues(Object[] args) {
		List<Object> values = new ArrayList<Object>();
		if (args.length == 1 && type.isInstance(args[0])) {
			for (Field f : keys) {
				values.add(value(f, args[0]));
			}
			return values;
		}
		if (args.length != keys.size()) {
			throw new DBException("SYS_DB_KEY_COUNT").addScene("TABLE", table).addScene("KEYS", keys.size()).addScene("GIVEN", args.length);
		}
		for (Object a : args) {
			values.add(a);
		}
		return values;
	}
}
