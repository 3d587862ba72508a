package ys.manufacture.framework.remote.agent.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.exc.CryptErrorException;
import ys.manufacture.framework.remote.agent.bean.ShellBean;

/**
 * agent端工具
 */
public class AgentHelperUtil {

	/**
	 * The agent's root folder, cms.agent.root.path; null when not set.
	 */
	public static String getAgentServerRootPath() {
		return CfgTool.getProjectPropterty("cms.agent.root.path");
	}

	public static boolean isWindowsOS() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}

	/**
	 * Sets md5_code to the MD5 (hex) of the result, so the client can check what it received; a
	 * null result counts as "".
	 */
	public static ShellBean getMD5Code(ShellBean bean) {
		bean.setMd5_code(md5Hex(bean.getResult()));
		return bean;
	}

	public static String md5Hex(String text) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] bs = md.digest((text == null ? "" : text).getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : bs) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new CryptErrorException().addScene("ERROR", e.getMessage());
		}
	}

	/**
	 * Writes one agent message: the bytes, then "eof" and a line break. The bytes hold no line
	 * break (one line of JSON).
	 */
	public static void writeMsg(OutputStream out, byte[] msg) throws IOException {
		out.write(msg);
		out.write("eof\n".getBytes(StandardCharsets.UTF_8));
		out.flush();
	}

	/**
	 * Reads one agent message up to its line break and drops the "eof" before it; null when the
	 * stream ends first with nothing read.
	 */
	public static byte[] readMsg(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1 && c != '\n') {
			bos.write(c);
		}
		if (c == -1 && bos.size() == 0) {
			return null;
		}
		String msg = new String(bos.toByteArray(), StandardCharsets.UTF_8).trim();
		if (msg.endsWith("eof")) {
			msg = msg.substring(0, msg.length() - 3);
		}
		return msg.getBytes(StandardCharsets.UTF_8);
	}
}
