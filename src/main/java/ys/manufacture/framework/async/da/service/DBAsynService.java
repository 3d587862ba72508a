package ys.manufacture.framework.async.da.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Asynchronous database writes: takes the queued objects one by one and hands each to the DAO service's
 * daoRun, in this thread or, when dispatching (is_disp), each in a thread of a pool.
 */
public class DBAsynService extends AsynBaseService {

	private static final Log logger = LogFactory.getLog();

	private final DaoServiceInf dao;

	private final ExecutorService pool;

	DBAsynService(DaoServiceInf dao, boolean is_disp) {
		this.dao = dao;
		this.pool = is_disp ? Executors.newCachedThreadPool() : null;
	}

	/**
	 * Runs until END is taken. A failing object is logged and skipped.
	 */
	@Override
	void dispatchService() throws InterruptedException {
		for (;;) {
			final Object obj = getFromCache();
			if (obj == END) {
				break;
			}
			if (pool != null) {
				pool.execute(new Runnable() {
					public void run() {
						write(obj);
					}
				});
			} else {
				write(obj);
			}
		}
		if (pool != null) {
			pool.shutdown();
		}
	}

	private void write(Object obj) {
		try {
			dao.daoRun(obj);
		} catch (RuntimeException e) {
			logger.error("async write of [{}] failed", obj, e);
		}
	}
}
