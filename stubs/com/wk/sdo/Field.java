// Replaces the in-house com.wk.sdo.Field: one named value of a ServiceData.
package com.wk.sdo;

public class Field {

	private final Object value;

	Field(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}

	public boolean isInt() {
		return value instanceof Integer;
	}

	public boolean isLong() {
		return value instanceof Long;
	}

	public boolean isShort() {
		return value instanceof Short;
	}

	public boolean isFloat() {
		return value instanceof Float;
	}

	public boolean isDouble() {
		return value instanceof Double;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}
