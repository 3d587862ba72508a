/*
 * Validation failure built on CorsManagerSystemErrorException with fixed id SYT_VALIDATOR_ERROR
 * and a caller-supplied description.
 */
package ys.manufacture.framework.exc;

public class ValidatorException extends CorsManagerSystemErrorException {

	public ValidatorException(String desc) {
		super("SYT_VALIDATOR_ERROR",desc);
	}
}
