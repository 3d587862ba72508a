package ys.manufacture.framework.common.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

import ys.manufacture.framework.exc.FileLoadErrorException;

/**
 * 字符串工具
 */
public class StringUtil {

	/**
	 * Joins the items with sep between them; null gives "".
	 */
	public static String ary2str(String[] items, String sep) {
		if (items == null) {
			return "";
		}
		return String.join(sep, items);
	}

	/**
	 * Two upper-case hex digits per byte.
	 */
	public static String byteArr2HexStr(byte[] bytes) {
		return com.wk.util.StringUtil.bytesToHexString(bytes);
	}

	/**
	 * The exception with its stack trace, as printed by printStackTrace.
	 */
	public static String execptionToStr(Throwable e) {
		StringWriter sw = new StringWriter();
		e.printStackTrace(new PrintWriter(sw, true));
		return sw.toString();
	}

	/**
	 * Replaces every occurrence of from by to; a null or empty from leaves src as it is.
	 */
	public static String replace(String src, String from, String to) {
		return com.wk.util.StringUtil.replace(src, from, to);
	}

	/**
	 * Replaces each from[i] by to[i], in order.
	 */
	public static String replace(String src, String[] from, String[] to) {
		return com.wk.util.StringUtil.replace(src, from, to);
	}

	/**
	 * Line breaks become spaces, so a multi-line text logs on one line.
	 */
	public static String rpEnter(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("\r\n", " ").replace('\n', ' ').replace('\r', ' ');
	}

	/**
	 * Reads the stream to its end as UTF-8 text; the stream is left open.
	 */
	public static String stream2str(InputStream in) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		try {
			for (int n; (n = in.read(buf)) != -1;) {
				out.write(buf, 0, n);
			}
		} catch (IOException e) {
			throw new FileLoadErrorException().addScene("ERROR", e.getMessage());
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}
}
