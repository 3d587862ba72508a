// Replaces the in-house com.wk.util.GBKProperties: properties read as GBK text.
package com.wk.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.Properties;

public class GBKProperties extends Properties {
	private static final long serialVersionUID = 1L;

	/**
	 * Reads the stream as GBK rather than ISO-8859-1.
	 */
	@Override
	public synchronized void load(InputStream in) throws IOException {
		load(new InputStreamReader(in, Charset.forName("GBK")));
	}
}
