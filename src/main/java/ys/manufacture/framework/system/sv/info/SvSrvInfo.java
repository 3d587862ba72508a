/*
 * A serializable row of SV_SRV, keyed by srv_name, with a Chinese *CN label constant per column.
 * SvSrvDao and SvSrvDaoService read several fields directly. rcd_state limits most lookups to
 * state 1. sallow_flag gates submits. check_flag and auth_flag select approvable services.
 * srv_fun_type drives paging and filtering, and srv_name and srv_bk_desc are searched by
 * substring.
 */
package ys.manufacture.framework.system.sv.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

import ys.manufacture.framework.enu.APROV_TYPE;
import ys.manufacture.framework.enu.AUTH_FLAG;
import ys.manufacture.framework.enu.CHECK_FLAG;
import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.SALLOW_FLAG;
import ys.manufacture.framework.enu.SOC_FLAG;

/**
 * One service: rows with SRV_FUN_TYPE 6 (系统管理) and RCD_STATE 1 are registered at start,
 * class and method named here. A flowable_key hands the service to a workflow first.
 */
@Table("SV_SRV")
@PrimaryKey("srv_name")
public class SvSrvInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "服务配置表";

	/**
	 * The primary key and the lookup value for every SvSrvDaoService method. For this reason,
	 * renaming a service means inserting a new row.
	 */
	private String srv_name;
	public static final String SRV_NAMECN = "服务名称";

	private String srv_bk_desc;
	public static final String SRV_BK_DESCCN = "服务描述";

	private String srv_class_name;
	public static final String SRV_CLASS_NAMECN = "服务类名";

	private String srv_method_name;
	public static final String SRV_METHOD_NAMECN = "服务方法名";

	/**
	 * Filtered by pageSrvByFunType and countSrvByFunType, and matched against srv_type_list
	 * through contains in queryAllSvSrv.
	 */
	private FUN_TYPE srv_fun_type;
	public static final String SRV_FUN_TYPECN = "功能类型";

	private String sup_srvg_code;
	public static final String SUP_SRVG_CODECN = "上级服务组编码";

	private APROV_TYPE aprov_type;
	public static final String APROV_TYPECN = "审批类型";

	/**
	 * queryCanApproveSrv includes the service when this flag or auth_flag is stored as 1.
	 */
	private CHECK_FLAG check_flag;
	public static final String CHECK_FLAGCN = "是否允许复核";

	private AUTH_FLAG auth_flag;
	public static final String AUTH_FLAGCN = "是否允许授权";

	private String custom_rs_code;
	public static final String CUSTOM_RS_CODECN = "自定义资源编码";

	private String business_key;
	public static final String BUSINESS_KEYCN = "流程业务键";

	private String flowable_key;
	public static final String FLOWABLE_KEYCN = "流程定义编号";

	/**
	 * A primitive int, so it reads 0 when the column is unset.
	 */
	private int log_level;
	public static final String LOG_LEVELCN = "日志级别";

	/**
	 * checkSallowFlag accepts a submit only when this is ALL or equals the requested flag. For
	 * example, a stored value other than ALL rejects any different request with
	 * SYS_SERVICE_NOT_ALLOWED.
	 */
	private SALLOW_FLAG sallow_flag;
	public static final String SALLOW_FLAGCN = "服务控制标志";

	private SOC_FLAG soc_flag;
	public static final String SOC_FLAGCN = "是否定义数据源";

	/**
	 * Only rows in state 1 are visible to getInfoByName, countInfo and the iterators. lgDeleteInfo
	 * sets ABNORMAL instead of removing the row.
	 */
	private RCD_STATE rcd_state;
	public static final String RCD_STATECN = "记录状态";

	public String getSrv_name() {
		return srv_name;
	}

	public void setSrv_name(String srv_name) {
		this.srv_name = srv_name;
	}

	public String getSrv_bk_desc() {
		return srv_bk_desc;
	}

	public void setSrv_bk_desc(String srv_bk_desc) {
		this.srv_bk_desc = srv_bk_desc;
	}

	public String getSrv_class_name() {
		return srv_class_name;
	}

	public void setSrv_class_name(String srv_class_name) {
		this.srv_class_name = srv_class_name;
	}

	public String getSrv_method_name() {
		return srv_method_name;
	}

	public void setSrv_method_name(String srv_method_name) {
		this.srv_method_name = srv_method_name;
	}

	public FUN_TYPE getSrv_fun_type() {
		return srv_fun_type;
	}

	public void setSrv_fun_type(FUN_TYPE srv_fun_type) {
		this.srv_fun_type = srv_fun_type;
	}

	public String getSup_srvg_code() {
		return sup_srvg_code;
	}

	public void setSup_srvg_code(String sup_srvg_code) {
		this.sup_srvg_code = sup_srvg_code;
	}

	public APROV_TYPE getAprov_type() {
		return aprov_type;
	}

	public void setAprov_type(APROV_TYPE aprov_type) {
		this.aprov_type = aprov_type;
	}

	public CHECK_FLAG getCheck_flag() {
		return check_flag;
	}

	public void setCheck_flag(CHECK_FLAG check_flag) {
		this.check_flag = check_flag;
	}

	public AUTH_FLAG getAuth_flag() {
		return auth_flag;
	}

	public void setAuth_flag(AUTH_FLAG auth_flag) {
		this.auth_flag = auth_flag;
	}

	public String getCustom_rs_code() {
		return custom_rs_code;
	}

	public void setCustom_rs_code(String custom_rs_code) {
		this.custom_rs_code = custom_rs_code;
	}

	public String getBusiness_key() {
		return business_key;
	}

	public void setBusiness_key(String business_key) {
		this.business_key = business_key;
	}

	public String getFlowable_key() {
		return flowable_key;
	}

	public void setFlowable_key(String flowable_key) {
		this.flowable_key = flowable_key;
	}

	public int getLog_level() {
		return log_level;
	}

	public void setLog_level(int log_level) {
		this.log_level = log_level;
	}

	public SALLOW_FLAG getSallow_flag() {
		return sallow_flag;
	}

	public void setSallow_flag(SALLOW_FLAG sallow_flag) {
		this.sallow_flag = sallow_flag;
	}

	public SOC_FLAG getSoc_flag() {
		return soc_flag;
	}

	public void setSoc_flag(SOC_FLAG soc_flag) {
		this.soc_flag = soc_flag;
	}

	public RCD_STATE getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(RCD_STATE rcd_state) {
		this.rcd_state = rcd_state;
	}
}
