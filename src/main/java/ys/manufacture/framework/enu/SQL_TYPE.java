/*
 * Closed set of SQL statement kinds, each a numeric code paired with a Chinese display name; the
 * private constructor keeps these four constants the only values.
 */
package ys.manufacture.framework.enu;

import com.wk.db.EnumValue;

/**
 * SQL语句类型
 */
public class SQL_TYPE extends EnumValue<SQL_TYPE>{

	private static final long serialVersionUID = -6071939465028151302L;

	private SQL_TYPE(int value, String name) {
		super(value, name);
	}

	public static final SQL_TYPE SELECT=new SQL_TYPE(1, "查询");
	public static final SQL_TYPE INSERT=new SQL_TYPE(2, "插入");
	public static final SQL_TYPE UPDATE=new SQL_TYPE(3, "更新");
	public static final SQL_TYPE DELETE=new SQL_TYPE(4, "删除");

}
