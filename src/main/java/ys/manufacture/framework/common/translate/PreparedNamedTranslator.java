/*
 * Replaces named placeholders in text with values read from one output object. A placeholder
 * starts at the prefix character and ends at the next suffix character, '@' and a space by
 * default. The characters between become a name through toName, translateValueByName looks it up
 * as a JXPath expression on the object, and ckeck may adjust the value before String.valueOf
 * writes it. Subclasses and decorators override these three hooks, while translate itself is
 * final.
 */
package ys.manufacture.framework.common.translate;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.jxpath.FunctionLibrary;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;

public class PreparedNamedTranslator extends CharSequenceTranslator{
	
	public final char prefix;
	public final char suffix;
	private final Object out_obj;
	
	/**
	 * @param prefix 开始标签
	 * @param suffix 结束标签
	 */
	public PreparedNamedTranslator(char prefix, char suffix, Object out_obj) {
		super();
		this.prefix = prefix;
		this.suffix = suffix;
		this.out_obj = out_obj;
	}


	public PreparedNamedTranslator(Object out_obj) {
		this('@',' ',out_obj);
		
	}


	public Object getOut_obj() {
		return out_obj;
	}





	@Override
	public final int translate(final CharSequence input, final int index, final Writer out) throws IOException {
    	// Trace for "id=@name x" at the '@': n, a, m and e are collected, the space ends the name,
    	// the value is written and 5 is returned, so "@name" is consumed while the space is left
    	// in place and copied.
    	if(input.charAt(index) == this.prefix){
    		List<Character> list=new ArrayList<>(10);
    		for(int s=index+1;s<input.length();s++){
    			char charAt = input.charAt(s);
    			if(input.charAt(s)==this.suffix){
    				String preparedName = toName(list);
    				// A null value is written as the text "null".
    				out.write(String.valueOf(translateValueByName(preparedName, this.out_obj)));
    				return list.size()+1;
    			}
    			
    			list.add(charAt);
    			
    			// If no suffix appears before the end of the input, the loop ends and 0 is
    			// returned, so the prefix and the following text are copied unchanged.
    			if(s + 1 >= input.length())
    				break;
    			
    		}
    	}
    	
    	return 0;
    	
    }


	protected String toName(List<Character> list) {
		String preparedName=StringUtils.join(list, "");
		return preparedName;
	}


	protected Object translateValueByName(String prepareName, Object out_obj) {
		
		// A fresh context is built for every placeholder, with an empty function library set on
		// it.
		JXPathContext context= JXPathContext.newContext(out_obj);
		context.setFunctions(new FunctionLibrary());
		Object value = context.getValue(prepareName);
		
		return ckeck(value);
	}


	protected Object ckeck(Object value) {
		return value;
	}
	
}
