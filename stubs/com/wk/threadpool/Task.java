// Replaces the in-house com.wk.threadpool.Task: work handed to the ThreadPool.
package com.wk.threadpool;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

public abstract class Task implements Runnable {
	private static final Log logger = LogFactory.getLog();

	protected abstract void execute() throws InterruptedException;

	/**
	 * Runs execute(); an interrupt ends the task and is kept on the thread.
	 */
	@Override
	public void run() {
		try {
			execute();
		} catch (InterruptedException e) {
			logger.info("task [{}] interrupted", this);
			Thread.currentThread().interrupt();
		}
	}
}
