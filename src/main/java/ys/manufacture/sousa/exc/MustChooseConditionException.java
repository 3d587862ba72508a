/*
 * Plain RuntimeException whose message is the fixed code MUST_CHOOSE_CONDITION.
 */
package ys.manufacture.sousa.exc;

/**
 * 必须选中全部或选中全部删除
 */
public class MustChooseConditionException extends RuntimeException {
	private final static String ERROR_CODE = "MUST_CHOOSE_CONDITION";
	
	public MustChooseConditionException() {
		super(ERROR_CODE);
	}
}
