// Replaces the in-house com.wk.util.Base64: standard Base64 over UTF-8 text.
package com.wk.util;

import java.nio.charset.StandardCharsets;

public class Base64 {

	/**
	 * One line, no line breaks.
	 */
	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}

	/**
	 * The Base64 text of s's UTF-8 bytes.
	 */
	public static String encode(String s) {
		return new String(encode(s.getBytes(StandardCharsets.UTF_8)), StandardCharsets.US_ASCII);
	}

	/**
	 * Line breaks and other characters outside the Base64 alphabet are skipped.
	 */
	public static byte[] decode(String s) {
		return java.util.Base64.getMimeDecoder().decode(s);
	}

	public static String decodeString(String s) {
		return new String(decode(s), StandardCharsets.UTF_8);
	}
}
