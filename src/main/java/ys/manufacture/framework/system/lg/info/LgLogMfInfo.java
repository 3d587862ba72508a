/*
 * A serializable row of LG_LOG_MF, mapped through @Table and @PrimaryKey. Each column field is
 * paired with a *CN constant that holds its Chinese display label. LgLogMfDaoService inserts a
 * filled instance, either directly in a transaction of its own or through daoRun. Later,
 * updateLogRuntimeByKey changes only backup_fld and sr_yn_flag, locating the row by work_seq, so
 * every other field keeps the value it had at insert.
 */
package ys.manufacture.framework.system.lg.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.YN_FLAG;

/**
 * Table LG_LOG_MF: one row per request of the gateway, keyed by its work sequence.
 */
@Table("LG_LOG_MF")
@PrimaryKey("work_seq")
public class LgLogMfInfo implements Serializable {

	/**
	 * Fixed at 1. Changing it makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The Chinese label of the table itself, in the same style as the per-column *CN constants.
	 */
	public static final String TABLECN = "日志记录表";

	/**
	 * The primary key. LgLogMfDao's update finds the row only through this value, so it must be
	 * set before the insert and must not change afterwards.
	 */
	private String work_seq;
	public static final String WORK_SEQCN = "交易流水号";

	private JaDate crt_bk_date;
	public static final String CRT_BK_DATECN = "创建日期";

	private JaTime crt_bk_time;
	public static final String CRT_BK_TIMECN = "创建时间";

	private String crt_user_id;
	public static final String CRT_USER_IDCN = "创建用户";

	private String crt_user_cn_name;
	public static final String CRT_USER_CN_NAMECN = "创建用户名称";

	private String crt_dept_id;
	public static final String CRT_DEPT_IDCN = "创建部门";

	private String crt_dept_cn_name;
	public static final String CRT_DEPT_CN_NAMECN = "创建部门名称";

	private String org_channel_code;
	public static final String ORG_CHANNEL_CODECN = "发起渠道";

	private String org_term_no;
	public static final String ORG_TERM_NOCN = "发起终端";

	private String org_srv_name;
	public static final String ORG_SRV_NAMECN = "发起服务";

	private String org_srv_bk_desc;
	public static final String ORG_SRV_BK_DESCCN = "发起服务描述";

	private String org_rs_code;
	public static final String ORG_RS_CODECN = "发起资源";

	/**
	 * A primitive int, so it is 0 when never set, not null.
	 */
	private int log_level;
	public static final String LOG_LEVELCN = "日志级别";

	/**
	 * Written at insert and may be overwritten, together with backup_fld, by
	 * LgLogMfDao.updateLogRuntimeByKey.
	 */
	private YN_FLAG sr_yn_flag;
	public static final String SR_YN_FLAGCN = "成功标志";

	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "待处理事项流水号";

	/**
	 * Its label constant calls this column a server address, whatever the field name suggests.
	 */
	private String pendwk_bk_expl;
	public static final String PENDWK_BK_EXPLCN = "服务器地址";

	/**
	 * Its label constant calls this column a run duration. It is held as a String, so the caller
	 * formats the value before setting it. It is rewritten after insert by updateLogRuntimeByKey.
	 */
	private String backup_fld;
	public static final String BACKUP_FLDCN = "运行时长";

	public String getWork_seq() {
		return work_seq;
	}

	public void setWork_seq(String work_seq) {
		this.work_seq = work_seq;
	}

	public JaDate getCrt_bk_date() {
		return crt_bk_date;
	}

	public void setCrt_bk_date(JaDate crt_bk_date) {
		this.crt_bk_date = crt_bk_date;
	}

	public JaTime getCrt_bk_time() {
		return crt_bk_time;
	}

	public void setCrt_bk_time(JaTime crt_bk_time) {
		this.crt_bk_time = crt_bk_time;
	}

	public String getCrt_user_id() {
		return crt_user_id;
	}

	public void setCrt_user_id(String crt_user_id) {
		this.crt_user_id = crt_user_id;
	}

	public String getCrt_user_cn_name() {
		return crt_user_cn_name;
	}

	public void setCrt_user_cn_name(String crt_user_cn_name) {
		this.crt_user_cn_name = crt_user_cn_name;
	}

	public String getCrt_dept_id() {
		return crt_dept_id;
	}

	public void setCrt_dept_id(String crt_dept_id) {
		this.crt_dept_id = crt_dept_id;
	}

	public String getCrt_dept_cn_name() {
		return crt_dept_cn_name;
	}

	public void setCrt_dept_cn_name(String crt_dept_cn_name) {
		this.crt_dept_cn_name = crt_dept_cn_name;
	}

	public String getOrg_channel_code() {
		return org_channel_code;
	}

	public void setOrg_channel_code(String org_channel_code) {
		this.org_channel_code = org_channel_code;
	}

	public String getOrg_term_no() {
		return org_term_no;
	}

	public void setOrg_term_no(String org_term_no) {
		this.org_term_no = org_term_no;
	}

	public String getOrg_srv_name() {
		return org_srv_name;
	}

	public void setOrg_srv_name(String org_srv_name) {
		this.org_srv_name = org_srv_name;
	}

	public String getOrg_srv_bk_desc() {
		return org_srv_bk_desc;
	}

	public void setOrg_srv_bk_desc(String org_srv_bk_desc) {
		this.org_srv_bk_desc = org_srv_bk_desc;
	}

	public String getOrg_rs_code() {
		return org_rs_code;
	}

	public void setOrg_rs_code(String org_rs_code) {
		this.org_rs_code = org_rs_code;
	}

	public int getLog_level() {
		return log_level;
	}

	public void setLog_level(int log_level) {
		this.log_level = log_level;
	}

	public YN_FLAG getSr_yn_flag() {
		return sr_yn_flag;
	}

	public void setSr_yn_flag(YN_FLAG sr_yn_flag) {
		this.sr_yn_flag = sr_yn_flag;
	}

	public String getPend_work_seq() {
		return pend_work_seq;
	}

	public void setPend_work_seq(String pend_work_seq) {
		this.pend_work_seq = pend_work_seq;
	}

	public String getPendwk_bk_expl() {
		return pendwk_bk_expl;
	}

	public void setPendwk_bk_expl(String pendwk_bk_expl) {
		this.pendwk_bk_expl = pendwk_bk_expl;
	}

	/**
	 * Read by LgLogMfDaoService.updateLogRuntimeByKey as the value for BACKUP_FLD.
	 */
	public String getBackup_fld() {
		return backup_fld;
	}

	public void setBackup_fld(String backup_fld) {
		this.backup_fld = backup_fld;
	}
}
