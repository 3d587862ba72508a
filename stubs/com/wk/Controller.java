// Replaces the in-house com.wk.Controller: holds the process-wide Injector.
package com.wk;

import com.wk.beans.Injector;

public final class Controller {

	private static final Controller INSTANCE = new Controller();

	private final Injector injector = new Injector();

	private Controller() {
	}

	public static Controller getInstance() {
		return INSTANCE;
	}

	public Injector getInjector() {
		return injector;
	}
}
