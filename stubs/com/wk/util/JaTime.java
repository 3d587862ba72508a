// Replaces the in-house com.wk.util.JaTime: a time of day to the second, written HH:mm:ss.
package com.wk.util;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;

import com.alibaba.fastjson.serializer.JSONSerializable;
import com.alibaba.fastjson.serializer.JSONSerializer;

public final class JaTime implements Comparable<JaTime>, Serializable, JSONSerializable {
	private static final long serialVersionUID = 1L;

	private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("HH:mm:ss");

	private final LocalTime time;

	/**
	 * Now.
	 */
	public JaTime() {
		this(LocalTime.now());
	}

	/**
	 * Parses HH:mm:ss, or HHmmss.
	 */
	public JaTime(String text) {
		this(parse(text));
	}

	/**
	 * The local time of day of a moment given in milliseconds since 1970.
	 */
	public JaTime(long millis) {
		this(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalTime());
	}

	JaTime(LocalTime time) {
		this.time = time.truncatedTo(ChronoUnit.SECONDS);
	}

	public static JaTime time() {
		return new JaTime();
	}

	private static LocalTime parse(String text) {
		String s = text.trim();
		if (s.length() == 6 && s.indexOf(':') < 0) {
			s = s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4);
		}
		return LocalTime.parse(s);
	}

	LocalTime toLocalTime() {
		return time;
	}

	@Override
	public int compareTo(JaTime o) {
		return time.compareTo(o.time);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof JaTime && time.equals(((JaTime) o).time);
	}

	@Override
	public int hashCode() {
		return time.hashCode();
	}

	/**
	 * Written in JSON as its text.
	 */
	@Override
	public void write(JSONSerializer serializer, Object fieldName, Type fieldType, int features) throws IOException {
		serializer.write(toString());
	}

	/**
	 * HH:mm:ss.
	 */
	@Override
	public String toString() {
		return time.format(FMT);
	}
}
