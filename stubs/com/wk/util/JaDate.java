// Replaces the in-house com.wk.util.JaDate: a calendar date without time, written yyyy-MM-dd.
package com.wk.util;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

public final class JaDate implements Comparable<JaDate>, Serializable, JSONSerializable {
	private static final long serialVersionUID = 1L;

	private final LocalDate date;

	/**
	 * Today.
	 */
	public JaDate() {
		this(LocalDate.now());
	}

	/**
	 * Parses yyyy-MM-dd, or yyyyMMdd.
	 */
	public JaDate(String text) {
		this(parse(text));
	}

	/**
	 * The local date of a moment given in milliseconds since 1970.
	 */
	public JaDate(long millis) {
		this(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate());
	}

	JaDate(LocalDate date) {
		this.date = date;
	}

	public static JaDate today() {
		return new JaDate();
	}

	private static LocalDate parse(String text) {
		String s = text.trim();
		if (s.length() == 8 && s.indexOf('-') < 0) {
			s = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6);
		}
		return LocalDate.parse(s);
	}

	/**
	 * Milliseconds since 1970 of this date's local midnight.
	 */
	public long longValue() {
		return date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	LocalDate toLocalDate() {
		return date;
	}

	@Override
	public int compareTo(JaDate o) {
		return date.compareTo(o.date);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof JaDate && date.equals(((JaDate) o).date);
	}

	@Override
	public int hashCode() {
		return date.hashCode();
	}

	/**
	 * Written in JSON as its text.
	 */
	@Override
	public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
		serializer.write(toString());
	}

	/**
	 * yyyy-MM-dd.
	 */
	@Override
	public String toString() {
		return date.toString();
	}
}
