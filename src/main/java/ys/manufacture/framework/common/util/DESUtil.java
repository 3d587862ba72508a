package ys.manufacture.framework.common.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import ys.manufacture.framework.exc.CryptErrorException;

/**
 * Reversible DES (ECB, PKCS5 padding) of texts such as stored passwords. Cipher text is written
 * as upper-case hex. The key is the first 8 bytes of the key text, zero-padded.
 */
public class DESUtil {

	/**
	 * The default key, used when no key is given.
	 */
	private static final String DEF_16_KEY = "5A7E3C1D9B2F4860";

	public static String getDef16Key() {
		return DEF_16_KEY;
	}

	public static String encrypt(String text) {
		return docryptAllowReverse(true, null, text);
	}

	public static String decrypt(String text) {
		return docryptAllowReverse(false, null, text);
	}

	/**
	 * Encrypts (is_encrypt true) or decrypts text with key, the default key when key is empty.
	 * An empty text gives "".
	 */
	public static String docryptAllowReverse(boolean is_encrypt, String key, String text) {
		if (Assert.isEmpty(text)) {
			return "";
		}
		String k = Assert.isEmpty(key) ? DEF_16_KEY : key;
		try {
			Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
			SecretKeySpec spec = new SecretKeySpec(Arrays.copyOf(k.getBytes(StandardCharsets.UTF_8), 8), "DES");
			if (is_encrypt) {
				cipher.init(Cipher.ENCRYPT_MODE, spec);
				return StringUtil.byteArr2HexStr(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
			}
			cipher.init(Cipher.DECRYPT_MODE, spec);
			return new String(cipher.doFinal(hex2Bytes(text)), StandardCharsets.UTF_8);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw new CryptErrorException().addScene("ERROR", e.getMessage());
		}
	}

	private static byte[] hex2Bytes(String hex) {
		if (hex.length() % 2 != 0) {
			throw new IllegalArgumentException("odd length hex text");
		}
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}
