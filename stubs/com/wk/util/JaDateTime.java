// Replaces the in-house com.wk.util.JaDateTime: a local date and time to the millisecond.
package com.wk.util;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

public final class JaDateTime implements Comparable<JaDateTime>, Serializable, JSONSerializable {
	private static final long serialVersionUID = 1L;

	private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	private static final DateTimeFormatter FMT_MS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS");

	private final LocalDateTime dt;

	/**
	 * Now.
	 */
	public JaDateTime() {
		this(System.currentTimeMillis());
	}

	/**
	 * A moment given in milliseconds since 1970.
	 */
	public JaDateTime(long millis) {
		this(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()));
	}

	/**
	 * Parses yyyy-MM-dd HH:mm:ss with optional fraction of a second (a 'T' in place of the space
	 * also reads).
	 */
	public JaDateTime(String text) {
		this(LocalDateTime.parse(text.trim().replace(' ', 'T')));
	}

	public JaDateTime(JaDate date, JaTime time) {
		this(LocalDateTime.of(date.toLocalDate(), time.toLocalTime()));
	}

	private JaDateTime(LocalDateTime dt) {
		this.dt = dt.truncatedTo(ChronoUnit.MILLIS);
	}

	/**
	 * Whole calendar days from b's date to a's date: positive when a is later.
	 */
	public static int getIntervalDays(JaDateTime a, JaDateTime b) {
		return (int) ChronoUnit.DAYS.between(b.dt.toLocalDate(), a.dt.toLocalDate());
	}

	public JaDate jaDateValue() {
		return new JaDate(dt.toLocalDate());
	}

	public JaTime jaTimeValue() {
		return new JaTime(dt.toLocalTime());
	}

	/**
	 * Milliseconds since 1970.
	 */
	public long longValue() {
		return dt.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	/**
	 * yyyy-MM-dd.
	 */
	public String toDateString() {
		return dt.toLocalDate().toString();
	}

	@Override
	public int compareTo(JaDateTime o) {
		return dt.compareTo(o.dt);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof JaDateTime && dt.equals(((JaDateTime) o).dt);
	}

	@Override
	public int hashCode() {
		return dt.hashCode();
	}

	/**
	 * Written in JSON as its text.
	 */
	@Override
	public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
		serializer.write(toString());
	}

	/**
	 * yyyy-MM-dd HH:mm:ss, with .SSS added when the milliseconds are not zero.
	 */
	@Override
	public String toString() {
		return dt.format(dt.getNano() == 0 ? FMT : FMT_MS);
	}
}
