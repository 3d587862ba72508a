// Replaces the in-house com.wk.sdo.ServiceData: an ordered record of named values, nestable.
package com.wk.sdo;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;
import com.wk.util.JSON;
import com.wk.util.JSONCaseType;

/**
 * Numeric getters read numbers and numeric text, and give 0 for a missing name.
 */
public class ServiceData implements JSONSerializable {

	private final Map<String, Field> fields = new LinkedHashMap<String, Field>();

	public Set<Map.Entry<String, Field>> entrySet() {
		return fields.entrySet();
	}

	public String[] getKeys() {
		return fields.keySet().toArray(new String[fields.size()]);
	}

	public Field getField(String name) {
		return fields.get(name);
	}

	private Object get(String name) {
		Field f = fields.get(name);
		return f == null ? null : f.getValue();
	}

	private Number getNumber(String name) {
		Object v = get(name);
		if (v == null) return null;
		if (v instanceof Number) return (Number) v;
		String s = v.toString().trim();
		return s.isEmpty() ? null : new java.math.BigDecimal(s);
	}

	/**
	 * The value as text: null when missing, JSON for a nested ServiceData.
	 */
	public String getString(String name) {
		Object v = get(name);
		return v == null ? null : v.toString();
	}

	public int getInt(String name) {
		Number n = getNumber(name);
		return n == null ? 0 : n.intValue();
	}

	public long getLong(String name) {
		Number n = getNumber(name);
		return n == null ? 0L : n.longValue();
	}

	public double getDouble(String name) {
		Number n = getNumber(name);
		return n == null ? 0d : n.doubleValue();
	}

	public ServiceData getServiceData(String name) {
		return (ServiceData) get(name);
	}

	public void putString(String name, String value) {
		fields.put(name, new Field(value));
	}

	public void putInt(String name, int value) {
		fields.put(name, new Field(value));
	}

	public void putDouble(String name, double value) {
		fields.put(name, new Field(value));
	}

	public void putBoolean(String name, boolean value) {
		fields.put(name, new Field(value));
	}

	public void putServiceData(String name, ServiceData value) {
		fields.put(name, new Field(value));
	}

	/**
	 * Any value: a bean, a list, a number kept with its own type.
	 */
	public void putBean(String name, Object value) {
		fields.put(name, new Field(value));
	}

	/**
	 * Written as a JSON object of the values.
	 */
	@Override
	public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Field> e : fields.entrySet()) {
			values.put(e.getKey(), e.getValue().getValue());
		}
		serializer.write(values);
	}

	@Override
	public String toString() {
		return JSON.fromServiceData(this, JSONCaseType.DEFAULT);
	}
}
