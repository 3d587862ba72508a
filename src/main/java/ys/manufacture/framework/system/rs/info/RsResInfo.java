/*
 * A serializable row of RS_RES, keyed by rs_code, with a Chinese *CN label constant for each
 * column. RsResDaoService returns it in two ways: by key whatever its state, or by code only when
 * RCD_STATE is 1. As a result, rcd_state decides whether getInfoByCode can see a row at all. The
 * fields carry no checks, and the two int columns read 0 when unset.
 */
package ys.manufacture.framework.system.rs.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.TITLE_ABLE;
import ys.manufacture.framework.enu.YN_FLAG;

/**
 * 资源表
 */
@Table("RS_RES")
@PrimaryKey({"rs_code"})
public class RsResInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "资源表";

	private String rs_code;
	public static final String RS_CODECN = "资源编码";

	// Its label names the superior resource's code. Together with rs_level, this lets resources
	// form a hierarchy.
	private String super_rs_code;
	public static final String SUPER_RS_CODECN = "上级资源编码";

	// Its label names the code of the resource this one belongs to, kept separate from the
	// superior code.
	private String bl_rs_code;
	public static final String BL_RS_CODECN = "所属资源编码";

	private FUN_TYPE rs_fun_type;
	public static final String RS_FUN_TYPECN = "资源类型";

	private String rs_cn_name;
	public static final String RS_CN_NAMECN = "资源名称";

	private String rs_bk_desc;
	public static final String RS_BK_DESCCN = "资源描述";

	private String rs_url;
	public static final String RS_URLCN = "资源地址";

	private String rsim_url;
	public static final String RSIM_URLCN = "资源图标地址";

	// A primitive int, so an unset level reads as 0.
	private int rs_level;
	public static final String RS_LEVELCN = "资源级别";

	private TITLE_ABLE title_able;
	public static final String TITLE_ABLECN = "是否标题";

	// A primitive int, so an unset sort key reads as 0 and sorts with any other zeros.
	private int sort_key;
	public static final String SORT_KEYCN = "排序";

	private YN_FLAG public_yn_flag;
	public static final String PUBLIC_YN_FLAGCN = "是否公共资源";

	// RsResDaoService.getInfoByCode returns the row only when this state is 1, while getInfoByKey
	// ignores it.
	private RCD_STATE rcd_state;
	public static final String RCD_STATECN = "记录状态";

	public String getRs_code() {
		return rs_code;
	}

	public void setRs_code(String rs_code) {
		this.rs_code = rs_code;
	}

	public String getSuper_rs_code() {
		return super_rs_code;
	}

	public void setSuper_rs_code(String super_rs_code) {
		this.super_rs_code = super_rs_code;
	}

	public String getBl_rs_code() {
		return bl_rs_code;
	}

	public void setBl_rs_code(String bl_rs_code) {
		this.bl_rs_code = bl_rs_code;
	}

	public FUN_TYPE getRs_fun_type() {
		return rs_fun_type;
	}

	public void setRs_fun_type(FUN_TYPE rs_fun_type) {
		this.rs_fun_type = rs_fun_type;
	}

	public String getRs_cn_name() {
		return rs_cn_name;
	}

	public void setRs_cn_name(String rs_cn_name) {
		this.rs_cn_name = rs_cn_name;
	}

	public String getRs_bk_desc() {
		return rs_bk_desc;
	}

	public void setRs_bk_desc(String rs_bk_desc) {
		this.rs_bk_desc = rs_bk_desc;
	}

	public String getRs_url() {
		return rs_url;
	}

	public void setRs_url(String rs_url) {
		this.rs_url = rs_url;
	}

	public String getRsim_url() {
		return rsim_url;
	}

	public void setRsim_url(String rsim_url) {
		this.rsim_url = rsim_url;
	}

	public int getRs_level() {
		return rs_level;
	}

	public void setRs_level(int rs_level) {
		this.rs_level = rs_level;
	}

	public TITLE_ABLE getTitle_able() {
		return title_able;
	}

	public void setTitle_able(TITLE_ABLE title_able) {
		this.title_able = title_able;
	}

	public int getSort_key() {
		return sort_key;
	}

	public void setSort_key(int sort_key) {
		this.sort_key = sort_key;
	}

	public YN_FLAG getPublic_yn_flag() {
		return public_yn_flag;
	}

	public void setPublic_yn_flag(YN_FLAG public_yn_flag) {
		this.public_yn_flag = public_yn_flag;
	}

	public RCD_STATE getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(RCD_STATE rcd_state) {
		this.rcd_state = rcd_state;
	}
}
