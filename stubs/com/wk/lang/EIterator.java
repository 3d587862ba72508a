// Replaces the in-house com.wk.lang.EIterator: an iterator that holds a resource until closed.
package com.wk.lang;

import java.util.Iterator;

public interface EIterator<T> extends Iterator<T> {

	void close();
}
