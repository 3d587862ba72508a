// Replaces the in-house com.wk.threadpool.ThreadDispatch: held by DaoServiceInf, which calls nothing on it.
package com.wk.threadpool;

/**
 * The Injector fills DaoServiceInf's field with one; no caller uses a member of it.
 */
public class ThreadDispatch<T> {
}
