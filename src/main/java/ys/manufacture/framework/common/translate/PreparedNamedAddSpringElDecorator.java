/*
 * Extends the placeholder translator so that a name the JXPath lookup cannot resolve is evaluated
 * instead as a Spring expression against the same output object.
 */
package ys.manufacture.framework.common.translate;

import org.springframework.expression.EvaluationContext;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.SimpleEvaluationContext;

public class PreparedNamedAddSpringElDecorator extends PreparedNamedTranslator{
	public PreparedNamedAddSpringElDecorator(Object out_obj) {
		super(out_obj);
	
	}

	/**@param prefix 开始标签
	 @param suffix 结束标签
	 */
	public PreparedNamedAddSpringElDecorator(char prefix, char suffix, Object out_obj) {
		super(prefix, suffix, out_obj);
	
	}

	@Override
	protected Object translateValueByName(String preparedName, Object out_obj) {
		Object translateValueByName=null;
		try {
			// Any exception here, including one thrown by ckeck, switches to SpEL; if SpEL also
			// fails, its exception propagates to the caller.
			translateValueByName = super.translateValueByName( preparedName,  out_obj);
		}catch(Exception e) {
			 ExpressionParser parser = new SpelExpressionParser();
	          
	         Expression parseExpression = parser.parseExpression(preparedName);
	          
	         // The read-only data-binding context allows property reads and, through
	         // withInstanceMethods, instance method calls, but no type references or bean lookups.
	         EvaluationContext evaluationContext = SimpleEvaluationContext.forReadOnlyDataBinding().withInstanceMethods().build();
	          
	         // The SpEL result is returned without passing through ckeck.
	         translateValueByName =   parseExpression.getValue(evaluationContext, out_obj);
	          	         
		}
		return translateValueByName;
	}

	

}
