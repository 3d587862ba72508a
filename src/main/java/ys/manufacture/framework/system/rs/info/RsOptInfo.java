/*
 * A serializable row of RS_OPT, keyed by opt_code, with a Chinese *CN label constant for each
 * column. Callers read and fill it only through plain getters and setters, with no checks.
 */
package ys.manufacture.framework.system.rs.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.RCD_STATE;

/**
 * 资源操作表
 */
@Table("RS_OPT")
@PrimaryKey({"opt_code"})
public class RsOptInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "资源操作表";

	private String opt_code;
	public static final String OPT_CODECN = "操作编码";

	// Its label names the code of the resource the operation belongs to.
	private String bl_rs_code;
	public static final String BL_RS_CODECN = "所属资源编码";

	private String opt_name;
	public static final String OPT_NAMECN = "操作名称";

	private String opt_bk_expl;
	public static final String OPT_BK_EXPLCN = "操作说明";

	// Its label calls this a disable expression. The class stores it as an uninterpreted string.
	private String dis_express;
	public static final String DIS_EXPRESSCN = "禁用表达式";

	// An RCD_STATE enum rather than a raw number. The mapping layer converts it to and from the
	// column.
	private RCD_STATE rcd_state;
	public static final String RCD_STATECN = "记录状态";

	private String backup_fld;
	public static final String BACKUP_FLDCN = "备用字段";

	public String getOpt_code() {
		return opt_code;
	}

	public void setOpt_code(String opt_code) {
		this.opt_code = opt_code;
	}

	public String getBl_rs_code() {
		return bl_rs_code;
	}

	public void setBl_rs_code(String bl_rs_code) {
		this.bl_rs_code = bl_rs_code;
	}

	public String getOpt_name() {
		return opt_name;
	}

	public void setOpt_name(String opt_name) {
		this.opt_name = opt_name;
	}

	public String getOpt_bk_expl() {
		return opt_bk_expl;
	}

	public void setOpt_bk_expl(String opt_bk_expl) {
		this.opt_bk_expl = opt_bk_expl;
	}

	public String getDis_express() {
		return dis_express;
	}

	public void setDis_express(String dis_express) {
		this.dis_express = dis_express;
	}

	public RCD_STATE getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(RCD_STATE rcd_state) {
		this.rcd_state = rcd_state;
	}

	public String getBackup_fld() {
		return backup_fld;
	}

	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}
}
