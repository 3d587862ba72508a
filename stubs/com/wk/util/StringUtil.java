// Replaces the in-house com.wk.util.StringUtil: string helpers.
package com.wk.util;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringUtil {

	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	private StringUtil() {
	}

	public static boolean isEmpty(String s) {
		return s == null || s.isEmpty();
	}

	/**
	 * Replaces every occurrence of from, taken literally; a null to removes it. A null s, or a
	 * null or empty from, gives s as it is.
	 */
	public static String replace(String s, String from, String to) {
		if (s == null || from == null || from.isEmpty()) return s;
		return s.replace(from, to == null ? "" : to);
	}

	/**
	 * Replaces from[i] by to[i], one pair after the other.
	 */
	public static String replace(String s, String[] from, String[] to) {
		String r = s;
		for (int i = 0; i < from.length; i++) {
			r = replace(r, from[i], to[i]);
		}
		return r;
	}

	/**
	 * Splits at each occurrence of sep, taken literally, keeping empty parts: "/a/b" gives
	 * "", "a", "b". A null s gives null.
	 */
	public static String[] split(String s, String sep) {
		if (s == null) return null;
		List<String> parts = new ArrayList<String>();
		int from = 0;
		int at;
		while ((at = s.indexOf(sep, from)) >= 0) {
			parts.add(s.substring(from, at));
			from = at + sep.length();
		}
		parts.add(s.substring(from));
		return parts.toArray(new String[parts.size()]);
	}

	public static String[] split(String s, char sep) {
		return split(s, String.valueOf(sep));
	}

	/**
	 * [a, b] for an array, "null" for null.
	 */
	public static String toString(String[] a) {
		return Arrays.toString(a);
	}

	/**
	 * Upper-case hex, two digits a byte.
	 */
	public static String bytesToHexString(byte[] b) {
		StringBuilder buf = new StringBuilder(b.length * 2);
		for (byte x : b) {
			buf.append(HEX[(x >> 4) & 0xF]).append(HEX[x & 0xF]);
		}
		return buf.toString();
	}

	/**
	 * Decodes the bytes as GBK.
	 */
	public static String bytesToGBString(byte[] b) {
		return new String(b, Charset.forName("GBK"));
	}
}
