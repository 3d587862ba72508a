/*
 * A bounded queue is shared between producers and a subclass's consumer. Producers add items with
 * putCache, or the END marker with putEND. The subclass's dispatchService reads the queue with
 * getFromCache or getAllFromCache.
 */
package ys.manufacture.framework.async.da.service;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import ys.manufacture.framework.common.util.Assert;

public abstract class AsynBaseService {
	private BlockingQueue<Object> bq;
	final static int CAP = 5000;
	private static final int TMOUT = 1000;
	final static Object END = new Object();


	AsynBaseService( ) {
		this.bq = new LinkedBlockingQueue<>(CAP);
	}

	AsynBaseService( BlockingQueue<Object> bq) {
		this.bq = bq;
	}

	public void putCache(Object info) throws InterruptedException {
		Assert.assertNotEmpty(info, "OBJECT");
		// offer waits up to TMOUT (1000 ms) for free space. If the queue is still full, for
		// example 5000 items with the default capacity, it fails fast instead of blocking forever.
		if (!bq.offer(info,TMOUT,TimeUnit.MILLISECONDS)) {
			throw new IllegalStateException("Queue full");
		}
	}

	public void putEND() {
		// add does not wait, so a full queue makes it throw IllegalStateException at once.
		bq.add(END);
	}

	Object getFromCache() throws InterruptedException {
		// take blocks until an item, possibly END, is available.
		return bq.take();
	}

	int getCacheSize() {
		return bq.size();
	}

	List<Object> getAllFromCache() throws InterruptedException {
		List<Object> lst = new ArrayList<Object>();
		// drainTo moves whatever is present at that moment without blocking, so the list may be
		// empty.
		bq.drainTo(lst);
		return lst;
	}

	abstract void dispatchService() throws InterruptedException;

}
