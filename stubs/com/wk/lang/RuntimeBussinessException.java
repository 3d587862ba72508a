// Replaces the in-house com.wk.lang.RuntimeBussinessException: an unchecked business error with an error code and scene values.
package com.wk.lang;

import java.util.LinkedHashMap;
import java.util.Map;

public class RuntimeBussinessException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	private final String code;

	private final Map<String, Object> scenes = new LinkedHashMap<String, Object>();

	public RuntimeBussinessException(String code) {
		super(code);
		this.code = code;
	}

	public RuntimeBussinessException(String code, Throwable cause) {
		super(code, cause);
		this.code = code;
	}

	/**
	 * Returns this so calls can be chained.
	 */
	public RuntimeBussinessException addScene(String name, Object value) {
		scenes.put(name, value);
		return this;
	}

	public String getErrorCode() {
		return code;
	}

	public Map<String, Object> getScenes() {
		return scenes;
	}

	/**
	 * The code followed by the scene values, e.g. SYS_X{Name=a}.
	 */
	@Override
	public String getMessage() {
		return scenes.isEmpty() ? code : code + scenes;
	}
}
