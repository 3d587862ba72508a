/*
 * Gives three publish outcomes: published successfully (1), not published (2) and failed
 * validation (3).
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

public class PUBLISH_STATE extends EnumValue<PUBLISH_STATE>
{
	private static final long serialVersionUID = 6031204444779757490L;

	/**
	 * Private constructor, so no other states can be created.
	 */
	private PUBLISH_STATE(int value, String name) {
		super(value, name);
	}

	public static final PUBLISH_STATE YES = new PUBLISH_STATE(1, "发布成功");
	public static final PUBLISH_STATE NO = new PUBLISH_STATE(2, "未发布");
	public static final PUBLISH_STATE NOTPASS = new PUBLISH_STATE(3, "未通过校验");
}
