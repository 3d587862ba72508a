// Replaces the in-house com.wk.logging.Log: a logger over SLF4J.
package com.wk.logging;

import org.slf4j.Logger;

/**
 * Messages take SLF4J's {} placeholders; a Throwable given last is logged with its stack trace.
 * plog writes the performance log, at debug level.
 */
public class Log {

	private final Logger logger;

	Log(Logger logger) {
		this.logger = logger;
	}

	public void debug(String msg, Object... args) {
		logger.debug(msg, args);
	}

	public void info(String msg, Object... args) {
		logger.info(msg, args);
	}

	public void warn(String msg, Object... args) {
		logger.warn(msg, args);
	}

	public void error(String msg, Object... args) {
		logger.error(msg, args);
	}

	public boolean isPerfEnabled() {
		return logger.isDebugEnabled();
	}

	public void plog(String msg, Object... args) {
		logger.debug(msg, args);
	}
}
