package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.enu.PRIV_FLAG;
import ys.manufacture.framework.enu.PRIV_TYPE;

/**
 * Maps to table US_USER_COL_PRIV. Unlike the role column table, priv_type is part of the key, so
 * one user may hold several rows for the same column, one per type. The key strings must match the
 * field names.
 */
@Table("US_USER_COL_PRIV")
@PrimaryKey({ "user_id", "soc_name", "tbl_name", "col_name", "priv_type" })
public class UsUserColPrivInfo implements Serializable {
	// Fixed at 1 so that field changes alone do not break earlier serialized forms.
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "用户SQL字段操作权限表";

	// Keyed by user id rather than a role code, so each row applies to a single user.
	private String user_id;
	public static final String USER_IDCN = "用户名";
	private String soc_name;
	public static final String SOC_NAMECN = "数据源名称";
	private String tbl_name;
	public static final String TBL_NAMECN = "表名";
	private String col_name;
	public static final String COL_NAMECN = "字段名称";
	private PRIV_FLAG ins_priv_flag;
	public static final String INS_PRIV_FLAGCN = "Insert权限";
	private PRIV_FLAG del_priv_flag;
	public static final String DEL_PRIV_FLAGCN = "Delete权限";
	private PRIV_FLAG upd_priv_flag;
	public static final String UPD_PRIV_FLAGCN = "Update权限";
	private PRIV_FLAG sel_priv_flag;
	public static final String SEL_PRIV_FLAGCN = "Select权限";
	// Labelled as an allow or forbid flag. This class gives it no meaning of its own and does not
	// relate it to the four operation flags.
	private AF_FLAG af_flag;
	public static final String AF_FLAGCN = "允许禁止标志位";
	// Part of the primary key, so a row is only fully identified once this is set.
	private PRIV_TYPE priv_type;
	public static final String PRIV_TYPECN = "资源类型";
	// Start and end of a temporary grant. Either may be null, and nothing here checks that the
	// start comes before the end.
	private JaDateTime tempstart_bk_datetime;
	public static final String TEMPSTART_BK_DATETIMECN = "临时权限开始时间";
	private JaDateTime tempend_bk_datetime;
	public static final String TEMPEND_BK_DATETIMECN = "临时权限结束时间";
	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";

	// Every field starts null, all five key fields included.
	public UsUserColPrivInfo() {
	}

	/**
	 * 获取 用户名
	 * 
	 * @return String
	 */
	public String getUser_id() {
		return this.user_id;
	}

	/**
	 * 设置 用户名
	 * 
	 * @param user_id
	 */
	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	/**
	 * 获取 数据源名称
	 * 
	 * @return String
	 */
	public String getSoc_name() {
		return this.soc_name;
	}

	/**
	 * 设置 数据源名称
	 * 
	 * @param soc_name
	 */
	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	/**
	 * 获取 表名
	 * 
	 * @return String
	 */
	public String getTbl_name() {
		return this.tbl_name;
	}

	/**
	 * 设置 表名
	 * 
	 * @param tbl_name
	 */
	public void setTbl_name(String tbl_name) {
		this.tbl_name = tbl_name;
	}

	/**
	 * 获取 字段名称
	 * 
	 * @return String
	 */
	public String getCol_name() {
		return this.col_name;
	}

	/**
	 * 设置 字段名称
	 * 
	 * @param col_name
	 */
	public void setCol_name(String col_name) {
		this.col_name = col_name;
	}

	/**
	 * 获取 Insert权限
	 * 
	 * @return PRIV_FLAG
	 */
	public PRIV_FLAG getIns_priv_flag() {
		return this.ins_priv_flag;
	}

	/**
	 * 设置 Insert权限
	 * 
	 * @param ins_priv_flag
	 */
	public void setIns_priv_flag(PRIV_FLAG ins_priv_flag) {
		this.ins_priv_flag = ins_priv_flag;
	}

	/**
	 * 获取 Delete权限
	 * 
	 * @return PRIV_FLAG
	 */
	public PRIV_FLAG getDel_priv_flag() {
		return this.del_priv_flag;
	}

	/**
	 * 设置 Delete权限
	 * 
	 * @param del_priv_flag
	 */
	public void setDel_priv_flag(PRIV_FLAG del_priv_flag) {
		this.del_priv_flag = del_priv_flag;
	}

	/**
	 * 获取 Update权限
	 * 
	 * @return PRIV_FLAG
	 */
	public PRIV_FLAG getUpd_priv_flag() {
		return this.upd_priv_flag;
	}

	/**
	 * 设置 Update权限
	 * 
	 * @param upd_priv_flag
	 */
	public void setUpd_priv_flag(PRIV_FLAG upd_priv_flag) {
		this.upd_priv_flag = upd_priv_flag;
	}

	/**
	 * 获取 Select权限
	 * 
	 * @return PRIV_FLAG
	 */
	public PRIV_FLAG getSel_priv_flag() {
		return this.sel_priv_flag;
	}

	/**
	 * 设置 Select权限
	 * 
	 * @param sel_priv_flag
	 */
	public void setSel_priv_flag(PRIV_FLAG sel_priv_flag) {
		this.sel_priv_flag = sel_priv_flag;
	}

	/**
	 * 获取 允许禁止标志位
	 * 
	 * @return AF_FLAG
	 */
	public AF_FLAG getAf_flag() {
		return this.af_flag;
	}

	/**
	 * 设置 允许禁止标志位
	 * 
	 * @param af_flag
	 */
	public void setAf_flag(AF_FLAG af_flag) {
		this.af_flag = af_flag;
	}

	/**
	 * 获取 资源类型
	 * 
	 * @return PRIV_TYPE
	 */
	public PRIV_TYPE getPriv_type() {
		return this.priv_type;
	}

	/**
	 * 设置 资源类型
	 * 
	 * @param priv_type
	 */
	public void setPriv_type(PRIV_TYPE priv_type) {
		this.priv_type = priv_type;
	}

	/**
	 * 获取 临时权限开始时间
	 * 
	 * @return JaDateTime
	 */
	public JaDateTime getTempstart_bk_datetime() {
		return this.tempstart_bk_datetime;
	}

	/**
	 * 设置 临时权限开始时间
	 * 
	 * @param tempstart_bk_datetime
	 */
	public void setTempstart_bk_datetime(JaDateTime tempstart_bk_datetime) {
		this.tempstart_bk_datetime = tempstart_bk_datetime;
	}

	/**
	 * 获取 临时权限结束时间
	 * 
	 * @return JaDateTime
	 */
	public JaDateTime getTempend_bk_datetime() {
		return this.tempend_bk_datetime;
	}

	/**
	 * 设置 临时权限结束时间
	 * 
	 * @param tempend_bk_datetime
	 */
	public void setTempend_bk_datetime(JaDateTime tempend_bk_datetime) {
		this.tempend_bk_datetime = tempend_bk_datetime;
	}

	/**
	 * 获取 备用字段
	 * 
	 * @return String
	 */
	public String getBackup_fld() {
		return this.backup_fld;
	}

	/**
	 * 设置 备用字段
	 * 
	 * @param backup_fld
	 */
	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}
}
