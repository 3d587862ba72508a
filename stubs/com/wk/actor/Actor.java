// Replaces the in-house com.wk.actor.Actor: an actor that handles its messages one at a time.
package com.wk.actor;

public abstract class Actor<T> {

	protected abstract void act(T msg);

	/**
	 * Messages sent from several threads are handled one after another.
	 */
	public void send(T msg) {
		synchronized (this) {
			act(msg);
		}
	}
}
