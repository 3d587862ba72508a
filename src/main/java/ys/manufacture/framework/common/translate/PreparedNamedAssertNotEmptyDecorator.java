/*
 * Decorates another placeholder translator so that each looked-up value is passed to
 * Assert.assertNotEmpty together with its placeholder name before it is written.
 */
package ys.manufacture.framework.common.translate;

import ys.manufacture.framework.common.util.Assert;

public class PreparedNamedAssertNotEmptyDecorator extends AbstractPreparedNamedTranslatorDecorator{

	public PreparedNamedAssertNotEmptyDecorator(PreparedNamedTranslator namedTranslator) {
		super(namedTranslator);
		
	}

	@Override
	protected Object translateValueByName(String preparedName, Object out_obj) {
		Object translateValueByName= super.translateValueByName( preparedName,  out_obj);
		Assert.assertNotEmpty(translateValueByName, preparedName);
		return translateValueByName;
	}

	
}
