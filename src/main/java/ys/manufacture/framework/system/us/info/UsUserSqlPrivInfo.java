/*
 * Holds one row of the US_USER_SQL_PRIV table. For a user, a data source name and a table name, it
 * records separate insert, delete, update and select flags, an allow/forbid flag, a resource type,
 * a temporary time window and a spare text field. The composite key covers user_id, soc_name,
 * tbl_name and priv_type, so the same user and table can have one row per priv_type. Accessors
 * store and return values as given, with no checks and no defaults.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.AF_FLAG;
import ys.manufacture.framework.enu.PRIV_FLAG;
import ys.manufacture.framework.enu.PRIV_TYPE;

@Table("US_USER_SQL_PRIV")
@PrimaryKey({"user_id","soc_name","tbl_name","priv_type"})
public class UsUserSqlPrivInfo implements Serializable {

	
	// Display labels for the table and for each column, each named after its column plus CN; they
	// are plain constants and no method here reads them.
	public static final String TABLECN    = "用户SQL操作权限表";
	public static final String USER_IDCN  = "用户名";
	public static final String SOC_NAMECN = "数据源名称";
	public static final String TBL_NAMECN = "表名";
	public static final String INS_PRIV_FLAGCN = "Insert权限";
	public static final String DEL_PRIV_FLAGCN = "DELETE权限";
	public static final String UPD_PRIV_FLAGCN = "Update权限";
	public static final String SEL_PRIV_FLAGCN = "Select权限";
	public static final String AF_FLAGCN = "允许禁止标志";
	public static final String PRIV_TYPECN = "资源类型";
	public static final String TEMPSTART_BK_DATETIMECN = "临时权限开始时间";
	public static final String TEMPEND_BK_DATETIMECN = "临时权限结束时间";
	public static final String BACKUP_FLDCN = "备用字段";
	
	// Kept fixed so serialized instances stay compatible, because Java serialization rejects a
	// stream whose recorded version differs from this value.
	private static final long serialVersionUID = 1L;

	private String user_id;
	private String soc_name;
	private String tbl_name;
	// Each operation has its own flag, so a select grant implies nothing here about insert, delete
	// or update.
	private PRIV_FLAG ins_priv_flag;
	private PRIV_FLAG del_priv_flag;
	private PRIV_FLAG upd_priv_flag;
	private PRIV_FLAG sel_priv_flag;
	private AF_FLAG af_flag;
	private PRIV_TYPE priv_type;
	// Bounds of a temporary grant; the class does not check that the start comes before the end,
	// or that either one is set.
	private JaDateTime tempstart_bk_datetime;
	private JaDateTime tempend_bk_datetime;
	private String backup_fld;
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
	public String getTbl_name() {
		return tbl_name;
	}
	public void setTbl_name(String tbl_name) {
		this.tbl_name = tbl_name;
	}
	public PRIV_FLAG getIns_priv_flag() {
		return ins_priv_flag;
	}
	public void setIns_priv_flag(PRIV_FLAG ins_priv_flag) {
		this.ins_priv_flag = ins_priv_flag;
	}
	public PRIV_FLAG getDel_priv_flag() {
		return del_priv_flag;
	}
	public void setDel_priv_flag(PRIV_FLAG del_priv_flag) {
		this.del_priv_flag = del_priv_flag;
	}
	public PRIV_FLAG getUpd_priv_flag() {
		return upd_priv_flag;
	}
	public void setUpd_priv_flag(PRIV_FLAG upd_priv_flag) {
		this.upd_priv_flag = upd_priv_flag;
	}
	public PRIV_FLAG getSel_priv_flag() {
		return sel_priv_flag;
	}
	public void setSel_priv_flag(PRIV_FLAG sel_priv_flag) {
		this.sel_priv_flag = sel_priv_flag;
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
	@Override
	public String toString() {
		// Lists every field in declaration order, and unset fields print as null rather than being
		// skipped.
		return "UsUserSqlPrivInfo [user_id=" + user_id + ", soc_name="
				+ soc_name + ", tbl_name=" + tbl_name + ", ins_priv_flag="
				+ ins_priv_flag + ", del_priv_flag=" + del_priv_flag
				+ ", upd_priv_flag=" + upd_priv_flag + ", sel_priv_flag="
				+ sel_priv_flag + ", af_flag=" + af_flag + ", priv_type="
				+ priv_type + ", tempstart_bk_datetime="
				+ tempstart_bk_datetime + ", tempend_bk_datetime="
				+ tempend_bk_datetime + ", backup_fld=" + backup_fld + "]";
	}


	
}
