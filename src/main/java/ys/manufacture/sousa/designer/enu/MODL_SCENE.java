/*
 * Scene kind with two codes: MAIN 1 for the main scene and OTHER 2 for everything else.
 */
package ys.manufacture.sousa.designer.enu;

import com.wk.db.EnumValue;

public class MODL_SCENE extends EnumValue<MODL_SCENE> {

	private MODL_SCENE(int value, String name) {
		super(value, name);
	}

	public static final MODL_SCENE MAIN = new MODL_SCENE(1, "主场景");
	public static final MODL_SCENE OTHER = new MODL_SCENE(2, "其他");
}
