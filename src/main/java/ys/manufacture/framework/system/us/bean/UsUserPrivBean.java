/*
 * Plain mutable holder for one user's privilege on a resource. It carries the resource's identity,
 * description and level, and the data source, table and column that a column-level grant applies
 * to. It also holds an allow/forbid flag and four per-operation privilege flags. Each field is
 * paired with a constant holding its Chinese display label, named after the field in upper case
 * with a CN suffix. There is no constructor logic or validation, so every object field stays null
 * and rs_level stays 0 until a setter runs.
 */
package ys.manufacture.framework.system.us.bean;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.PRIV_FLAG;

public class UsUserPrivBean {
	/**
	 * Label for the privilege table as a whole, not for any single field.
	 */
	public static final String TABLECN = "权限表";
	
	private String user_id;
	public static final java.lang.String USER_IDCN = "用户名";
	
	private String srv_name;
	public static final java.lang.String SRV_NAMECN = "服务名称";
	
	private String rs_code;
	public static final java.lang.String RS_CODECN = "资源编码";
	
	/**
	 * Its label calls this the superior resource's code; nothing here checks that it matches any
	 * existing rs_code.
	 */
	private String super_rs_code;
	public static final java.lang.String SUPER_RS_CODECN = "上级资源编码";
	
	/**
	 * Enum-typed resource kind; null until set, so callers switching on it must handle null.
	 */
	private ys.manufacture.framework.enu.FUN_TYPE rs_fun_type;
	public static final java.lang.String RS_FUN_TYPECN = "资源类型";
	
	private String rs_cn_name;
	public static final java.lang.String RS_CN_NAMECN = "资源名称";
	
	private String rs_bk_desc;
	public static final java.lang.String RS_BK_DESCCN = "资源描述";
	
	/**
	 * Primitive int unlike the other fields, so an unset level reads as 0 rather than null and
	 * cannot be told apart from a real level 0.
	 */
	private int rs_level;
	public static final java.lang.String RS_LEVELCN = "资源级别";
	
	private String rs_url;
	public static final java.lang.String RS_URLCN = "资源地址";
	
	/**
	 * Data source, table and column together name the column that the flags below govern.
	 */
	private String soc_name;
	public static final java.lang.String SOC_NAMECN = "数据源名称";
	
	private String tbl_name;
	public static final java.lang.String TBL_NAMECN = "表名";
	
	private String col_name;
	public static final java.lang.String COL_NAMECN = "字段名";
	
	/**
	 * Allow/forbid marker held separately from the four operation flags; nothing here reconciles
	 * it with them.
	 */
	private ys.manufacture.framework.enu.AF_FLAG af_flag;
	public static final java.lang.String AF_FLAGCN = "允许禁止标志";
	
	/**
	 * The insert, delete, update and select flags are independent fields, each null until set.
	 */
	private ys.manufacture.framework.enu.PRIV_FLAG ins_priv_flag;
	public static final java.lang.String INS_PRIV_FLAGCN = "插入权限";
	
	private ys.manufacture.framework.enu.PRIV_FLAG del_priv_flag;
	public static final java.lang.String DEL_PRIV_FLAGCN = "删除权限";
	
	private ys.manufacture.framework.enu.PRIV_FLAG upd_priv_flag;
	public static final java.lang.String UPD_PRIV_FLAGCN = "更新权限";
	
	private ys.manufacture.framework.enu.PRIV_FLAG sel_priv_flag;
	public static final java.lang.String SEL_PRIV_FLAGCN = "查询权限";
	
	
	/**
	 * Every accessor below reads or writes its field directly, accepting null and doing no
	 * checking.
	 */
	public String getUser_id() {
		return user_id;
	}
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}
	public String getSrv_name() {
		return srv_name;
	}
	public void setSrv_name(String srv_name) {
		this.srv_name = srv_name;
	}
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
	public String getRs_url() {
		return rs_url;
	}
	public void setRs_url(String rs_url) {
		this.rs_url = rs_url;
	}
	public String getSoc_name() {
		return soc_name;
	}
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}
	public String getTbl_name() {
		return tbl_name;
	}
	public void setTbl_name(String tbl_name) {
		this.tbl_name = tbl_name;
	}
	public String getCol_name() {
		return col_name;
	}
	public void setCol_name(String col_name) {
		this.col_name = col_name;
	}
	public ys.manufacture.framework.enu.AF_FLAG getAf_flag() {
		return af_flag;
	}
	public void setAf_flag(ys.manufacture.framework.enu.AF_FLAG af_flag) {
		this.af_flag = af_flag;
	}
	public ys.manufacture.framework.enu.PRIV_FLAG getIns_priv_flag() {
		return ins_priv_flag;
	}
	public void setIns_priv_flag(ys.manufacture.framework.enu.PRIV_FLAG ins_priv_flag) {
		this.ins_priv_flag = ins_priv_flag;
	}
	public ys.manufacture.framework.enu.PRIV_FLAG getDel_priv_flag() {
		return del_priv_flag;
	}
	public void setDel_priv_flag(ys.manufacture.framework.enu.PRIV_FLAG del_priv_flag) {
		this.del_priv_flag = del_priv_flag;
	}
	public ys.manufacture.framework.enu.PRIV_FLAG getUpd_priv_flag() {
		return upd_priv_flag;
	}
	public void setUpd_priv_flag(ys.manufacture.framework.enu.PRIV_FLAG upd_priv_flag) {
		this.upd_priv_flag = upd_priv_flag;
	}
	public ys.manufacture.framework.enu.PRIV_FLAG getSel_priv_flag() {
		return sel_priv_flag;
	}
	public void setSel_priv_flag(ys.manufacture.framework.enu.PRIV_FLAG sel_priv_flag) {
		this.sel_priv_flag = sel_priv_flag;
	}
	public ys.manufacture.framework.enu.FUN_TYPE getRs_fun_type() {
		return rs_fun_type;
	}
	public void setRs_fun_type(ys.manufacture.framework.enu.FUN_TYPE rs_fun_type) {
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
	/**
	 * Returns 0 when setRs_level was never called.
	 */
	public int getRs_level() {
		return rs_level;
	}
	public void setRs_level(int rs_level) {
		this.rs_level = rs_level;
	}

	
}
