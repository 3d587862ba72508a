/*
 * Plain RuntimeException whose message is the fixed code SEARCH_KEY_ALREADY_EXISTED.
 */
package ys.manufacture.sousa.exc;

public class SearchKeyAlreadyExistedException extends RuntimeException {
	private final static String ERROR_CODE = "SEARCH_KEY_ALREADY_EXISTED";
	
	public SearchKeyAlreadyExistedException() {
		super(ERROR_CODE);
	}
}
