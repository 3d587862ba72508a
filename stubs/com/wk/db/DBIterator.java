// Replaces the in-house com.wk.db.DBIterator: rows of a query read one at a time.
package com.wk.db;

import com.wk.lang.EIterator;

/**
 * Holds its statement open until the rows run out or close() is called. A for-each loop reads
 * it once.
 */
public interface DBIterator<T> extends EIterator<T>, Iterable<T> {
}
