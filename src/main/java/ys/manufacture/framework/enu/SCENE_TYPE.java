/*
 * Classifies scenes as newly added, built-in or private, coded 1 to 3.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 *
 * 场景类型
 */
public class SCENE_TYPE extends EnumValue<SCENE_TYPE> {

	private static final long serialVersionUID = -7295918569711622851L;
	
	public static final String ENUMCN="场景类型";
	/**
	 * Protected, so subclasses and code in this package may create instances beyond the three
	 * here.
	 */
	protected SCENE_TYPE(int ivalue, String cname)
	{
		super(ivalue, cname);
	}
    //场景类型 1 新增，2 内置，3 私有
    public static final SCENE_TYPE ADD = new SCENE_TYPE(1,"新增");
	public static final SCENE_TYPE INTERNAL = new SCENE_TYPE(2,"内置");
	public static final SCENE_TYPE PRIVATE = new SCENE_TYPE(3,"私有");
}
