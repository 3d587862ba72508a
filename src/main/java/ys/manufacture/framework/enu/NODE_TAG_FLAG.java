/*
 * General yes/no marker for nodes, with YES coded 1 and NO coded 2 and a Chinese caption in
 * ENUMCN.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/***************************************************************
 * 是否标志
 */
public class NODE_TAG_FLAG extends EnumValue<NODE_TAG_FLAG> {

	private static final long serialVersionUID = -6758581760111554391L;
	public final static String ENUMCN = "是否标志";

	/**
	 * Private, so YES and NO are the only values.
	 */
	private NODE_TAG_FLAG(int ivalue, String cname) {
		super(ivalue, cname);
	}

	/** 是 */
	public static final NODE_TAG_FLAG YES = new NODE_TAG_FLAG(1, "是");
	/** 否 */
	public static final NODE_TAG_FLAG NO = new NODE_TAG_FLAG(2, "否");
}
