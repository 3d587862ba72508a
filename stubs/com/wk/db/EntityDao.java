// Replaces the in-house com.wk.db.EntityDao: the table operations of an entity's DAO.
package com.wk.db;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * A DAO is an abstract subclass naming its entity (XxxDao extends EntityDao&lt;XxxInfo&gt;); the
 * Injector hands out a generated subclass implementing its @SqlParam methods (see SqlParam).
 * Everything runs on getSession(), the current thread's session on the default DBSource. Keys
 * are given in @PrimaryKey order, or as an entity holding them.
 */
public abstract class EntityDao<T> {

	private EntityMeta meta;

	protected EntityDao() {
	}

	EntityMeta meta() {
		if (meta == null) {
			for (Class<?> c = getClass(); c != EntityDao.class; c = c.getSuperclass()) {
				Type t = c.getGenericSuperclass();
				if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == EntityDao.class) {
					meta = EntityMeta.of((Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0]);
					break;
				}
			}
		}
		return meta;
	}

	@SuppressWarnings("unchecked")
	private Class<T> type() {
		return (Class<T>) meta().type;
	}

	public Session getSession() {
		return DBSource.getDefault().getSession();
	}

	/**
	 * The row with these keys, or null.
	 */
	public T get(Object... keys) {
		return first("SELECT * FROM " + meta().table + " WHERE " + meta().keyWhere(), meta().keyValues(keys));
	}

	/**
	 * As get, locking the row until the transaction ends.
	 */
	public T getForUpdate(Object... keys) {
		return first("SELECT * FROM " + meta().table + " WHERE " + meta().keyWhere() + " FOR UPDATE", meta().keyValues(keys));
	}

	private T first(String sql, List<Object> params) {
		List<T> rows = getSession().list(sql, params, type(), 0, 2);
		if (rows.size() > 1) throw new DBException("SYS_DB_MORE_THAN_ONE_ROW").addScene("SQL", sql).addScene("PARAMS", params);
		return rows.isEmpty() ? null : rows.get(0);
	}

	public int insert(T info) {
		StringBuilder cols = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Field f : meta().columns.values()) {
			cols.append(values.isEmpty() ? "" : ", ").append(f.getName());
			marks.append(values.isEmpty() ? "?" : ", ?");
			values.add(meta().value(f, info));
		}
		return getSession().update("INSERT INTO " + meta().table + " (" + cols + ") VALUES (" + marks + ")", values);
	}

	public int insert(List<T> infos) {
		int n = 0;
		for (T info : infos) {
			n += insert(info);
		}
		return n;
	}

	/**
	 * Writes every column but the keys to the row with info's keys.
	 */
	public int update(T info) {
		StringBuilder sets = new StringBuilder();
		List<Object> values = new ArrayList<Object>();
		for (Field f : meta().columns.values()) {
			if (meta().keys.contains(f)) continue;
			sets.append(values.isEmpty() ? "" : ", ").append(f.getName()).append(" = ?");
			values.add(meta().value(f, info));
		}
		values.addAll(meta().keyValues(new Object[] { info }));
		return getSession().update("UPDATE " + meta().table + " SET " + sets + " WHERE " + meta().keyWhere(), values);
	}

	public int delete(Object... keys) {
		return getSession().update("DELETE FROM " + meta().table + " WHERE " + meta().keyWhere(), meta().keyValues(keys));
	}

	public DBIterator<T> findAll() {
		return getSession().iterate("SELECT * FROM " + meta().table, null, type());
	}

	public List<T> listAll() {
		return getSession().list("SELECT * FROM " + meta().table, null, type(), 0, -1);
	}

	public int countAll() {
		return getSession().list("SELECT COUNT(*) FROM " + meta().table, null, Integer.class, 0, 1).get(0);
	}

	/**
	 * count rows from row first (from 0).
	 */
	public List<T> pageAll(int first, int count) {
		return getSession().list("SELECT * FROM " + meta().table, null, type(), first, count);
	}
}
