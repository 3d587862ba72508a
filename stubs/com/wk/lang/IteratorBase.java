// Replaces the in-house com.wk.lang.IteratorBase: a look-ahead iterator over tryNext().
package com.wk.lang;

import java.util.NoSuchElementException;

/**
 * Subclasses give the next element from tryNext(), null once there is none, and free their
 * resource in closeReally(). The iterator closes itself when it runs out.
 */
public abstract class IteratorBase<T> implements EIterator<T> {

	private T nextItem;

	private boolean closed;

	protected abstract T tryNext();

	protected abstract void closeReally();

	public EIterator<T> iterator() {
		return this;
	}

	@Override
	public boolean hasNext() {
		if (nextItem != null) return true;
		if (closed) return false;
		nextItem = tryNext();
		if (nextItem == null) close();
		return nextItem != null;
	}

	@Override
	public T next() {
		if (!hasNext()) throw new NoSuchElementException();
		T item = nextItem;
		nextItem = null;
		return item;
	}

	@Override
	public void close() {
		if (closed) return;
		closed = true;
		closeReally();
	}
}
