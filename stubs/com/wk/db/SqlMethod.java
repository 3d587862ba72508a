// Part of the com.wk.db replacement: runs an abstract @SqlParam method of a generated DAO.
package com.wk.db;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.wk.db.dao.BeanRowMapper;

/**
 * What runs and what comes back follows SqlParam's rules and the method's return type: void or
 * a number for a change, a List, an array, a DBIterator (or Iterator), a column type (first
 * column of the first row) or a bean (the first row, or null).
 */
final class SqlMethod {

	private static final Map<Method, SqlMethod> CACHE = new ConcurrentHashMap<Method, SqlMethod>();

	private final Method method;

	private final SqlParam ann;

	private final String[] names;

	/** Index of the first paging parameter, or -1. */
	private final int paging;

	private SqlMethod(Method method) {
		this.method = method;
		this.ann = method.getAnnotation(SqlParam.class);
		java.lang.reflect.Parameter[] ps = method.getParameters();
		names = new String[ps.length];
		for (int i = 0; i < ps.length; i++) {
			names[i] = ps[i].getName();
		}
		Class<?>[] types = method.getParameterTypes();
		int n = types.length;
		paging = method.getName().startsWith("page") && n >= 2 && types[n - 1] == int.class && types[n - 2] == int.class ? n - 2 : -1;
	}

	static SqlMethod of(Method m) {
		SqlMethod sm = CACHE.get(m);
		if (sm == null) {
			sm = new SqlMethod(m);
			CACHE.put(m, sm);
		}
		return sm;
	}

	Object invoke(Session session, EntityMeta meta, Object[] args) {
		String sql = template(meta);
		Map<String, Object> values = resolve(sql, args);
		if (ann.dynamic()) sql = SqlText.prune(sql, values);
		List<Object> binds = new ArrayList<Object>();
		String jdbc_sql = SqlText.render(sql, values, binds);
		Class<?> rt = method.getReturnType();
		String head = jdbc_sql.replaceFirst("^[\\s(]+", "").toLowerCase(Locale.ROOT);
		if (!head.startsWith("select") && !head.startsWith("with")) {
			int n = session.update(jdbc_sql, binds);
			if (rt == void.class) return null;
			if (rt == long.class || rt == Long.class) return (long) n;
			return n;
		}
		int first = paging < 0 ? 0 : (Integer) args[paging];
		int count = paging < 0 ? -1 : (Integer) args[paging + 1];
		if (List.class.isAssignableFrom(rt) || Collection.class == rt) {
			return session.list(jdbc_sql, binds, elementType(), first, count);
		}
		if (DBIterator.class == rt || Iterator.class == rt) {
			return session.iterate(jdbc_sql, binds, elementType());
		}
		if (rt.isArray()) {
			List<?> rows = session.list(jdbc_sql, binds, rt.getComponentType(), first, count);
			Object arr = Array.newInstance(rt.getComponentType(), rows.size());
			for (int i = 0; i < rows.size(); i++) {
				Array.set(arr, i, rows.get(i));
			}
			return arr;
		}
		Class<?> type = rt.isPrimitive() ? wrapper(rt) : rt;
		List<?> rows = session.list(jdbc_sql, binds, type, 0, 1);
		Object v = rows.isEmpty() ? null : rows.get(0);
		if (v == null && rt.isPrimitive()) v = rt == boolean.class ? Boolean.FALSE : zero(rt);
		return v;
	}

	/** The SQL as written, or built on the DAO's table. */
	private String template(EntityMeta meta) {
		if (!ann.sql().isEmpty()) return ann.sql();
		if (meta == null) throw new DBException("SYS_DB_NO_TABLE").addScene("METHOD", method.toString());
		StringBuilder sb = new StringBuilder();
		String name = method.getName();
		if (ann.updateSet().length > 0) {
			sb.append("UPDATE ").append(meta.table).append(" SET ");
			for (int i = 0; i < ann.updateSet().length; i++) {
				String col = ann.updateSet()[i].trim();
				sb.append(i > 0 ? ", " : "").append(col).append(" = :").append(col.toLowerCase(Locale.ROOT));
			}
		} else if (name.startsWith("delete")) {
			sb.append("DELETE FROM ").append(meta.table);
		} else if (name.startsWith("count")) {
			sb.append("SELECT COUNT(*) FROM ").append(meta.table);
		} else {
			sb.append("SELECT ");
			sb.append(ann.querySet().length == 0 ? "*" : String.join(", ", ann.querySet()));
			sb.append(" FROM ").append(meta.table);
		}
		String cond = ann.condition().trim();
		if (cond.equals("PK")) cond = meta.pkCondition();
		if (!cond.isEmpty()) sb.append(" WHERE ").append(cond);
		if (!ann.orderBy().isEmpty()) sb.append(" ORDER BY ").append(ann.orderBy());
		if (ann.forUpdate()) sb.append(" FOR UPDATE");
		return sb.toString();
	}

	/**
	 * The value of each parameter of sql: the method parameter of that name, else the field of a
	 * bean parameter, else the next parameter not yet used.
	 */
	private Map<String, Object> resolve(String sql, Object[] args) {
		int bound = paging < 0 ? names.length : paging;
		Class<?>[] types = method.getParameterTypes();
		boolean[] used = new boolean[bound];
		Map<String, Object> values = new HashMap<String, Object>();
		List<String> open = new ArrayList<String>();
		for (SqlText.Param p : SqlText.params(sql)) {
			if (values.containsKey(p.name) || open.contains(p.name)) continue;
			int i = indexOf(p.name, bound);
			if (i >= 0) {
				used[i] = true;
				values.put(p.name, args[i]);
			} else {
				open.add(p.name);
			}
		}
		for (Iterator<String> it = open.iterator(); it.hasNext();) {
			String name = it.next();
			for (int i = 0; i < bound; i++) {
				if (args[i] == null || !isBean(types[i])) continue;
				Field f = BeanRowMapper.columnFields(types[i]).get(name.toLowerCase(Locale.ROOT));
				if (f == null) continue;
				try {
					values.put(name, f.get(args[i]));
				} catch (IllegalAccessException e) {
					throw new DBException("SYS_DB_GET_FIELD", e).addScene("FIELD", f);
				}
				it.remove();
				break;
			}
		}
		for (String name : open) {
			int i = 0;
			while (i < bound && (used[i] || isBean(types[i]))) i++;
			if (i == bound) {
				throw new DBException("SYS_DB_SQL_PARAM_NOT_FOUND").addScene("PARAM", name).addScene("METHOD", method.toString());
			}
			used[i] = true;
			values.put(name, args[i]);
		}
		return values;
	}

	private int indexOf(String name, int bound) {
		for (int i = 0; i < bound; i++) {
			if (names[i].equalsIgnoreCase(name)) return i;
		}
		return -1;
	}

	private static boolean isBean(Class<?> type) {
		return !DBValue.isColumnType(type) && !Collection.class.isAssignableFrom(type) && !type.isArray();
	}

	private Class<?> elementType() {
		Type t = method.getGenericReturnType();
		if (t instanceof ParameterizedType) {
			Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
			if (a instanceof Class) return (Class<?>) a;
			if (a instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) a).getRawType();
		}
		return Object.class;
	}

	private static Class<?> wrapper(Class<?> p) {
		if (p == int.class) return Integer.class;
		if (p == long.class) return Long.class;
		if (p == double.class) return Double.class;
		if (p == float.class) return Float.class;
		if (p == short.class) return Short.class;
		if (p == boolean.class) return Boolean.class;
		return p;
	}

	private static Object zero(Class<?> p) {
		if (p == long.class) return 0L;
		if (p == double.class) return 0d;
		if (p == float.class) return 0f;
		if (p == short.class) return (short) 0;
		return 0;
	}
}
