package ys.manufacture.framework.common.translate;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.lang3.CharUtils;
import org.apache.commons.text.translate.CharSequenceTranslator;

/**
 * Converts camelCase to underscore case one character at a time: each ASCII upper-case letter is
 * written lower-cased, after '_' unless it is the first character, so "userName" becomes
 * "user_name" and "Id" becomes "id".
 */
public class CamelCase2UnderScoreCaseTranslator extends CharSequenceTranslator {
    
	/**
	 * Shared instance; the private constructor prevents others.
	 */
	public static final CamelCase2UnderScoreCaseTranslator SINGLE=new CamelCase2UnderScoreCaseTranslator();
    private CamelCase2UnderScoreCaseTranslator(){}
    
    @Override
    public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
        char ch = input.charAt(index);
        if(CharUtils.isAsciiAlphaUpper(ch)){
        	ch=Character.toLowerCase(ch);
        	if(index!=0)
        		out.append('_');
            out.append(ch);
            return Character.charCount(Character.codePointAt(input, index));
        }
        
        // Returning 0 makes the base class copy this character unchanged.
        return 0;
    }

}
