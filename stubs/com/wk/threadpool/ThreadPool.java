// Replaces the in-house com.wk.threadpool.ThreadPool: the process-wide pool running Tasks.
package com.wk.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each task gets a thread when it comes (idle threads are reused); the threads are daemons.
 */
public final class ThreadPool {

	private static final ThreadPool POOL = new ThreadPool();

	private final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		private final AtomicInteger n = new AtomicInteger();

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "wk-pool-" + n.incrementAndGet());
			t.setDaemon(true);
			return t;
		}
	});

	private ThreadPool() {
	}

	public static ThreadPool getThreadPool() {
		return POOL;
	}

	public void execute(Task task) {
		executor.execute(task);
	}
}
