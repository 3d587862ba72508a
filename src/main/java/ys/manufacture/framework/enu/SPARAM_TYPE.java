/*
 * Kinds of input control for a parameter: text input, radio button, checkbox and drop-down box,
 * coded 1 to 4.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SPARAM_TYPE extends EnumValue<SPARAM_TYPE>{
	
	private static final long serialVersionUID = 8267567928622321887L;

	private SPARAM_TYPE(int value, String name) {
		super(value, name);	
	}	
	

	public static final SPARAM_TYPE TEXT=new SPARAM_TYPE(1, "输入文本");
	public static final SPARAM_TYPE RADIO=new SPARAM_TYPE(2, "单选框");
	public static final SPARAM_TYPE CHECKBOX=new SPARAM_TYPE(3, "复选框");
	public static final SPARAM_TYPE COMBOBOX=new SPARAM_TYPE(4, "下拉框");
	/**
	 * FIXED, code 5, stands for a fixed value, the one entry that is not an input control.
	 */
	public static final SPARAM_TYPE  FIXED=new SPARAM_TYPE (5, "固定值"); 
}
