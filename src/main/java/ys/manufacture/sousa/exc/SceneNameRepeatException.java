/*
 * Business exception that carries SCENE_NAME_REPEAT by default; the String constructor lets a
 * caller pass any other code, and the default is then not used.
 */
package ys.manufacture.sousa.exc;

import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * 模型和场景名称重复异常
 * */
@SuppressWarnings("serial")
public class SceneNameRepeatException extends RuntimeBussinessException {
	private static final String ERROR_CODE = "SCENE_NAME_REPEAT";
	
	public SceneNameRepeatException() {
		super(ERROR_CODE);
	}
	
	public SceneNameRepeatException(String error_code) {
		super(error_code);
	}
}
