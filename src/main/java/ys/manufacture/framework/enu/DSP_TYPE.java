/*
 * Display-mode codes for an input field: text box (1) or select box (2), each with a Chinese
 * display name.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class DSP_TYPE extends EnumValue<DSP_TYPE> {
	private static final long serialVersionUID = 368951217602814991L;
	public static final String ENUMCN = "显示方式";
	private DSP_TYPE(int ivalue, String cname) {
		super(ivalue, cname);
	}
	public static final DSP_TYPE TEXTBOX=new DSP_TYPE(1,"文本框");
	public static final DSP_TYPE SELECTBOX=new DSP_TYPE(2,"选择框");
}
