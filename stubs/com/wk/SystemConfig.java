// Replaces the in-house com.wk.SystemConfig: the framework's settings, read from cms.properties on the classpath.
package com.wk;

import java.io.IOException;
import java.io.InputStream;

import com.wk.lang.SystemException;
import com.wk.util.GBKProperties;

public final class SystemConfig {

	private static GBKProperties props;

	private SystemConfig() {
	}

	public static synchronized GBKProperties getInstance() {
		if (props == null) {
			GBKProperties p = new GBKProperties();
			try (InputStream in = SystemConfig.class.getClassLoader().getResourceAsStream("cms.properties")) {
				if (in == null) {
					throw new SystemException("SYS_CONFIG_NOT_FOUND").addScene("FILE", "cms.properties");
				}
				p.load(in);
			} catch (IOException e) {
				throw new SystemException("SYS_CONFIG_NOT_FOUND", e).addScene("FILE", "cms.properties");
			}
			props = p;
		}
		return props;
	}
}
