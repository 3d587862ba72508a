/*
 * Maps one row of table RT_SVC_EXE, keyed by work_seq. A row holds a remote service run's source
 * name, start and end date and time, current state, process name, number and owner, command,
 * submitting user, result text and three spare fields. Each constant ending in CN carries the
 * Chinese label of its column. Each field has a plain getter and setter with no checks, so any
 * value, including null, is stored as given.
 */
package ys.manufacture.framework.remote.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.PROC_STATE;

/**
 * 远程服务执行信息表对应的映射类
 */
@Table("RT_SVC_EXE")
@PrimaryKey("work_seq")
public class RtSvcExeInfo implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it makes instances serialized earlier
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/** 中文表名 */
	public final static String TABLECN = "远程服务执行信息表";

	/** 任务流水号 */
	private String work_seq;
	/** 中文名 */
	public final static String WORK_SEQCN = "任务流水号";

	/** 数据源名称 */
	private String soc_name;
	/** 中文名 */
	public final static String SOC_NAMECN = "数据源名称";

	/** 当前服务开始日期 */
	private JaDate start_bk_date;
	/** 中文名 */
	public final static String START_BK_DATECN = "开始日期";
	
	/** 当前服务开始时间 */
	private JaTime start_bk_time;
	/** 中文名 */
	public final static String START_BK_TIMECN = "开始时间";
	
	/** 当前服务结束日期 */
	private JaDate end_bk_date;
	/** 中文名 */
	public final static String END_BK_DATECN = "结束日期";
	
	/** 当前服务结束时间 */
	private JaTime end_bk_time;
	/** 中文名 */
	public final static String END_BK_TIMECN = "结束时间";

	/** 当前执行过程中的状态 */
	private PROC_STATE cur_proc_state;
	/** 中文名 */
	public final static String CUR_PROC_STATECN = "当前状态";

	/** 执行程序名称 */
	private String proc_name;
	/** 中文名 */
	public final static String PROC_NAMECN = "进程名称";

	/** 执行进程号 */
	private String proc_num;
	/** 中文名 */
	public final static String PROC_NUMCN = "进程号";

	/** 用户号 */
	private String bl_user_id;
	/** 中文名 */
	public final static String BL_USER_IDCN = "进程所属用户";
	
	/** 执行命令 */
	private String run_cmd_str;
	/** 中文名 */
	public final static String RUN_CMD_STRCN = "执行程序";

	/** 提交用户账号 */
	private String org_user_id;
	/** 中文名 */
	public final static String ORG_USER_IDCN = "提交用户";

	/** 数据处理结果信息 */
	private String rs_bk_text;
	/** 中文名 */
	public final static String RS_BK_TEXTCN = "运行结果";

	/** 备用字段1 */
	private String one_backup_fld;
	/** 中文名 */
	public final static String ONE_BACKUP_FLDCN = "备用字段1";

	/** 备用字段2 */
	private String two_backup_fld;
	/** 中文名 */
	public final static String TWO_BACKUP_FLDCN = "备用字段2";

	/** 备用字段3 */
	private String three_backup_fld;
	/** 中文名 */
	public final static String THREE_BACKUP_FLDCN = "备用字段3";

	/**
	 * The no-argument constructor leaves every field null, so callers fill the row through the
	 * setters.
	 */
	public RtSvcExeInfo() {
		super();
	}

	public String getWork_seq() {
		return this.work_seq;
	}

	public void setWork_seq(String work_seq) {
		this.work_seq = work_seq;
	}

	public String getSoc_name() {
		return this.soc_name;
	}

	public void setSoc_name(String soc_name) {
		this.soc_name = soc_name;
	}

	public JaDate getStart_bk_date() {
		return this.start_bk_date;
	}

	/**
	 * Date and time are held in separate JaDate and JaTime fields, so a start moment needs both
	 * setters; the same holds for the end pair.
	 */
	public void setStart_bk_date(JaDate start_bk_date) {
		this.start_bk_date = start_bk_date;
	}

	public JaTime getStart_bk_time() {
		return this.start_bk_time;
	}

	public void setStart_bk_time(JaTime start_bk_time) {
		this.start_bk_time = start_bk_time;
	}

	public JaDate getEnd_bk_date() {
		return this.end_bk_date;
	}

	public void setEnd_bk_date(JaDate end_bk_date) {
		this.end_bk_date = end_bk_date;
	}

	public JaTime getEnd_bk_time() {
		return this.end_bk_time;
	}

	public void setEnd_bk_time(JaTime end_bk_time) {
		this.end_bk_time = end_bk_time;
	}
	
	public PROC_STATE getCur_proc_state() {
		return this.cur_proc_state;
	}

	/**
	 * Only PROC_STATE enum values, or null, can be stored here.
	 */
	public void setCur_proc_state(PROC_STATE cur_proc_state) {
		this.cur_proc_state = cur_proc_state;
	}

	public String getProc_name() {
		return this.proc_name;
	}

	public void setProc_name(String proc_name) {
		this.proc_name = proc_name;
	}

	public String getProc_num() {
		return this.proc_num;
	}

	/**
	 * The process number is held as a String, not as a number.
	 */
	public void setProc_num(String proc_num) {
		this.proc_num = proc_num;
	}

	public String getBl_user_id() {
		return this.bl_user_id;
	}

	public void setBl_user_id(String bl_user_id) {
		this.bl_user_id = bl_user_id;
	}
	
	public String getRun_cmd_str() {
		return this.run_cmd_str;
	}

	/**
	 * The command is stored as one string; no splitting or quoting is done here.
	 */
	public void setRun_cmd_str(String run_cmd_str) {
		this.run_cmd_str = run_cmd_str;
	}

	public String getOrg_user_id() {
		return this.org_user_id;
	}

	public void setOrg_user_id(String org_user_id) {
		this.org_user_id = org_user_id;
	}

	public String getRs_bk_text() {
		return this.rs_bk_text;
	}

	/**
	 * The result text is taken as given; no length is checked here, so any length limit rests with
	 * the table column.
	 */
	public void setRs_bk_text(String rs_bk_text) {
		this.rs_bk_text = rs_bk_text;
	}

	public String getOne_backup_fld() {
		return this.one_backup_fld;
	}

	/**
	 * The three spare fields have no fixed meaning in this class; they are plain String columns.
	 */
	public void setOne_backup_fld(String one_backup_fld) {
		this.one_backup_fld = one_backup_fld;
	}

	public String getTwo_backup_fld() {
		return this.two_backup_fld;
	}

	public void setTwo_backup_fld(String two_backup_fld) {
		this.two_backup_fld = two_backup_fld;
	}

	public String getThree_backup_fld() {
		return this.three_backup_fld;
	}

	public void setThree_backup_fld(String three_backup_fld) {
		this.three_backup_fld = three_backup_fld;
	}
}
