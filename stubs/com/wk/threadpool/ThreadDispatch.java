// Replaces the in-house com.wk.threadpool.ThreadDispatch, the thread dispatcher DaoServiceInf holds.
package com.wk.threadpool;

public class ThreadDispatch<T> {
}
