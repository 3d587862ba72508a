/*
 * Business exception whose only constructor passes the fixed code APP_MAIN_SCENE_EXIST to the
 * framework base class.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

@SuppressWarnings("serial")
public class MainSceneExistException extends RuntimeBussinessException{

	private static final String ERROR_CODE = "APP_MAIN_SCENE_EXIST";
	
	public MainSceneExistException() {
		super(ERROR_CODE);
	}
}
