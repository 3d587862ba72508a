/*
 * Maps one US_ROLE_SQL_PRIV row, which grants a dept role table-level SQL rights on one table of
 * one data source. The three key fields dprl_code, soc_name and tbl_name identify a row, and four
 * PRIV_FLAG fields, one each for INSERT, DELETE, UPDATE and SELECT, give the rights. Each column
 * has a private field with accessors and a ...CN constant holding its Chinese label.
 */
package ys.manufacture.framework.system.us.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.PRIV_FLAG;

/**
 * 部门角色SQL操作权限表
 */
@Table("US_ROLE_SQL_PRIV")
@PrimaryKey({"dprl_code", "soc_name", "tbl_name"})
public class UsRoleSqlPrivInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "部门角色SQL操作权限表";

	// First of the three key fields; the column-level rows in US_ROLE_COL_PRIV use the same three
	// plus a column name.
	private String dprl_code;
	public static final String DPRL_CODECN = "部门角色编码";

	private String soc_name;
	public static final String SOC_NAMECN = "数据源名称";

	private String tbl_name;
	public static final String TBL_NAMECN = "表名";

	// The four flags are set independently, so a role may, for example, select from a table
	// without being allowed to insert into it.
	private PRIV_FLAG ins_priv_flag;
	public static final String INS_PRIV_FLAGCN = "INSERT权限";

	private PRIV_FLAG del_priv_flag;
	public static final String DEL_PRIV_FLAGCN = "DELETE权限";

	private PRIV_FLAG upd_priv_flag;
	public static final String UPD_PRIV_FLAGCN = "UPDATE权限";

	private PRIV_FLAG sel_priv_flag;
	public static final String SEL_PRIV_FLAGCN = "SELECT权限";

	// Labelled as a spare field; nothing in this class gives it a format.
	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";

	public String getDprl_code() {
		return dprl_code;
	}

	public void setDprl_code(String dprl_code) {
		this.dprl_code = dprl_code;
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

	public String getBackup_fld() {
		return backup_fld;
	}

	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}
}
