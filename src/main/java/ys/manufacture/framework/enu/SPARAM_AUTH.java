/*
 * Three authorization modes: local (1), remote (2) and no authorization (3). The private
 * constructor keeps these the complete set, and no ENUMCN label is declared.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class SPARAM_AUTH extends EnumValue<SPARAM_AUTH>{
	
	private static final long serialVersionUID = -2071868709226744751L;

	private SPARAM_AUTH(int value, String name) {
		super(value, name);	
	}	
	
	
	public static final SPARAM_AUTH LOCAL=new SPARAM_AUTH(1, "本地授权");
	public static final SPARAM_AUTH REMOTE=new SPARAM_AUTH(2, "远程授权");
	public static final SPARAM_AUTH NOAUTH=new SPARAM_AUTH(3, "不授权");	

}
