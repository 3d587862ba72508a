/*
 * Wraps another PreparedNamedTranslator and forwards the output object, name building, value
 * lookup and check to it, so subclasses can override one step and reach the wrapped behaviour
 * through super. The superclass constructor gets the wrapped output object but the single-argument
 * form, so the inherited final translate scans with the default '@' and space markers.
 */
package ys.manufacture.framework.common.translate;

import java.util.List;

public  class AbstractPreparedNamedTranslatorDecorator extends PreparedNamedTranslator{
	PreparedNamedTranslator namedTranslator;

	public AbstractPreparedNamedTranslatorDecorator(PreparedNamedTranslator namedTranslator) {
		super(namedTranslator.getOut_obj());
		this.namedTranslator =namedTranslator;
	}


	@Override
	public Object getOut_obj() {
		return namedTranslator.getOut_obj();
	}

	@Override
	protected String toName(List<Character> list) {

		return namedTranslator.toName(list);
	}

	@Override
	protected Object translateValueByName(String preparedName, Object out_obj) {
		
		return namedTranslator.translateValueByName( preparedName,  out_obj);
	}

	@Override
	protected Object ckeck(Object value) {
		
		return namedTranslator.ckeck( value);
	}

	
	
}
