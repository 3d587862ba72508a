/*
 * Maps one row of the BI_VIEW table, a titled view with three axis settings held as strings, to a
 * serializable bean with a getter, a setter and a Chinese label constant for each field.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**
 * The key is composite: entity_no and view_no together pick a row, so a lookup needs both values,
 * and the same view_no may recur under different entity_no values.
 */
@Table("BI_VIEW")
@PrimaryKey(value = { "entity_no", "view_no" })
public class BiViewInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	// 表名
	public static final String TABLECN = "视图表";
	// 实体编号
	private String entity_no;
	public static final String ENTITY_NOCN = "实体编号";
	// 视图编号
	private String view_no;
	public static final String VIEW_NOCN = "视图编号";
	// 表头名称
	private String title_name;
	public static final String TITLE_NAMECN = "表头名称";
	// 垂直轴
	private String x_axis;
	public static final String X_AXISCN = "垂直轴";
	// 水平轴
	private String y_axis;
	public static final String Y_AXISCN = "水平轴";
	// 立体轴
	private String z_axis;
	public static final String Z_AXISCN = "立体轴";

	public String getEntity_no() {
		return entity_no;
	}

	public void setEntity_no(String entity_no) {
		this.entity_no = entity_no;
	}

	public String getView_no() {
		return view_no;
	}

	public void setView_no(String view_no) {
		this.view_no = view_no;
	}

	public String getTitle_name() {
		return title_name;
	}

	public void setTitle_name(String title_name) {
		this.title_name = title_name;
	}

	public String getX_axis() {
		return x_axis;
	}

	public void setX_axis(String x_axis) {
		this.x_axis = x_axis;
	}

	public String getY_axis() {
		return y_axis;
	}

	public void setY_axis(String y_axis) {
		this.y_axis = y_axis;
	}

	public String getZ_axis() {
		return z_axis;
	}

	public void setZ_axis(String z_axis) {
		this.z_axis = z_axis;
	}
}
