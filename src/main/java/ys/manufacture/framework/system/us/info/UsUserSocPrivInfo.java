/*
 * Maps one US_USER_SOC_PRIV row, which grants or denies a user access to a data source. The key is
 * user_id, soc_name and priv_type together, so one user can hold one row per privilege type on the
 * same data source. Each column has a private field with accessors and a ...CN constant holding
 * its Chinese label.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.enu.PRIV_TYPE;

/**
 * 用户数据源权限表
 */
@Table("US_USER_SOC_PRIV")
@PrimaryKey({"user_id", "soc_name", "priv_type"})
public class UsUserSocPrivInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "用户数据源权限表";

	private String user_id;
	public static final String USER_IDCN = "用户名";

	private String soc_name;
	public static final String SOC_NAMECN = "数据源名称";

	// Allow or forbid, as an AF_FLAG enum.
	private AF_FLAG af_flag;
	public static final String AF_FLAGCN = "允许禁止标志";

	// Part of the key, so changing it on a loaded row points it at a different record.
	private PRIV_TYPE priv_type;
	public static final String PRIV_TYPECN = "权限类型";

	// With tempend_bk_datetime this bounds a temporary privilege; this class does not check that
	// start comes before end.
	private JaDateTime tempstart_bk_datetime;
	public static final String TEMPSTART_BK_DATETIMECN = "临时权限开始时间";

	private JaDateTime tempend_bk_datetime;
	public static final String TEMPEND_BK_DATETIMECN = "临时权限结束时间";

	// Labelled as a spare field; nothing in this class gives it a format.
	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";

	public String getUser_id() {
		return user_id;
	}

	public void setUser_id(String user_id) {
		this.user_id = user_id;
	}

	public String getSoc_name() {
		return soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public AF_FLAG getAf_flag() {
		return af_flag;
	}

	public void setAf_flag(AF_FLAG af_flag) {
		this.af_flag = af_flag;
	}

	public PRIV_TYPE getPriv_type() {
		return priv_type;
	}

	public void setPriv_type(PRIV_TYPE priv_type) {
		this.priv_type = priv_type;
	}

	public JaDateTime getTempstart_bk_datetime() {
		return tempstart_bk_datetime;
	}

	public void setTempstart_bk_datetime(JaDateTime tempstart_bk_datetime) {
		this.tempstart_bk_datetime = tempstart_bk_datetime;
	}

	public JaDateTime getTempend_bk_datetime() {
		return tempend_bk_datetime;
	}

	public void setTempend_bk_datetime(JaDateTime tempend_bk_datetime) {
		this.tempend_bk_datetime = tempend_bk_datetime;
	}

	public String getBackup_fld() {
		return backup_fld;
	}

	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}
}
