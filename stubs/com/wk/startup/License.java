// Replaces the in-house com.wk.startup.License: the licence check, which always refuses.
package com.wk.startup;

import java.io.File;
import java.util.Properties;

/**
 * No licence key exists for this build, so no licence code or file can be verified.
 */
public final class License {

	private License() {
	}

	public static boolean checkLicenseCode(String code) {
		return false;
	}

	public static boolean checkLicenseFile(File file) {
		return false;
	}

	public static boolean checkLicenseFile(Properties props) {
		return false;
	}
}
