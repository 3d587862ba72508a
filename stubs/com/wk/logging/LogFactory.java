// Replaces the in-house com.wk.logging.LogFactory: hands out Log instances over SLF4J.
package com.wk.logging;

import org.slf4j.LoggerFactory;

public class LogFactory {

	private LogFactory() {
	}

	/**
	 * Names the log after the class that calls this method.
	 */
	public static Log getLog() {
		String caller = new Throwable().getStackTrace()[1].getClassName();
		return new Log(LoggerFactory.getLogger(caller));
	}
}
