/*
 * Serializable, cloneable carrier for the fields that every action input shares; subclasses add
 * their own fields on top. Values are plain state with getters and setters and no checks, so any
 * field may be null, and server_port 0, until it is set. There are two copy paths. The copy
 * constructor always yields a plain ActionRootInputBean with these fields only, while clone keeps
 * the runtime class and so also carries a subclass's fields. Both copies are shallow.
 */
package ys.manufacture.framework.bean;

import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.framework.enu.SUBMIT_TYPE;
import ys.manufacture.framework.exc.CannotCloneException;

/**
 * 输入报文公共部分: 发起信息(渠道、终端、用户、部门、服务)与网关填入的请求信息
 */
public class ActionRootInputBean implements Serializable, Cloneable {
	/**
	 * Fixed at 1: changing it makes instances serialized with the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String org_channel_code;
	/**
	 * The static XXXCN constant after each field holds that field's Chinese display name. Being
	 * static, the constants are neither serialized nor copied with the bean.
	 */
	public static final String ORG_CHANNEL_CODECN = "发起渠道";

	private String org_term_no;
	public static final String ORG_TERM_NOCN = "发起终端";

	private String org_user_id;
	public static final String ORG_USER_IDCN = "发起用户";

	private String orguser_cn_name;
	public static final String ORGUSER_CN_NAMECN = "发起用户名称";

	private String org_dept_id;
	public static final String ORG_DEPT_IDCN = "发起部门";

	private String orgdept_cn_name;
	public static final String ORGDEPT_CN_NAMECN = "发起部门名称";

	private String org_srv_name;
	public static final String ORG_SRV_NAMECN = "发起服务";

	private String org_rs_code;
	public static final String ORG_RS_CODECN = "发起资源";

	private String org_work_code;
	public static final String ORG_WORK_CODECN = "发起事项";

	/**
	 * An array stored and returned by reference by the setter, getter, copy constructor and clone,
	 * so changing its elements changes every bean holding it.
	 */
	private String[] orglst_soc_name;
	public static final String ORGLST_SOC_NAMECN = "发起数据源列表";

	/**
	 * Null until set; no default submit type is chosen here.
	 */
	private SUBMIT_TYPE submit_type;
	public static final String SUBMIT_TYPECN = "提交类型";

	private String work_seq;
	public static final String WORK_SEQCN = "交易流水号";

	private String pend_work_seq;
	public static final String PEND_WORK_SEQCN = "待处理事项流水号";

	private String pendwk_bk_expl;
	public static final String PENDWK_BK_EXPLCN = "待处理事项说明";

	private String apply_bk_expl;
	public static final String APPLY_BK_EXPLCN = "申请说明";

	private String apply_html;
	public static final String APPLY_HTMLCN = "申请页面";

	private String pbl_code;
	public static final String PBL_CODECN = "问题编号";

	private String proxy_user_id;
	public static final String PROXY_USER_IDCN = "代理用户";

	private String token;
	public static final String TOKENCN = "令牌";

	/**
	 * Held as text rather than as a boolean, with no check of its content here.
	 */
	private String is_flowable_callback;
	public static final String IS_FLOWABLE_CALLBACKCN = "流程回调标志";

	private JaDate dtbs_bk_date;
	public static final String DTBS_BK_DATECN = "提交日期";

	private JaTime dtbs_bk_time;
	public static final String DTBS_BK_TIMECN = "提交时间";

	private String remote_ip;
	public static final String REMOTE_IPCN = "请求地址";

	private String server_name;
	public static final String SERVER_NAMECN = "服务器名称";

	/**
	 * A primitive, so it reads 0 when never set, while the other fields read null.
	 */
	private int server_port;
	public static final String SERVER_PORTCN = "服务器端口";

	private String request_url;
	public static final String REQUEST_URLCN = "请求URL";

	/**
	 * The whole request body is kept as one string; this bean does not parse it.
	 */
	private String json_data_body;
	public static final String JSON_DATA_BODYCN = "请求报文";

	/**
	 * Leaves every object field null and server_port 0.
	 */
	public ActionRootInputBean() {
	}

	/**
	 * Copies the common part of another input, field by field.
	 */
	public ActionRootInputBean(ActionRootInputBean input) {
		// Copies all 27 fields declared above by direct field access, so a field added to the
		// class must be added here as well or the copy drops it. A null input throws
		// NullPointerException at this line.
		this.org_channel_code = input.org_channel_code;
		this.org_term_no = input.org_term_no;
		this.org_user_id = input.org_user_id;
		this.orguser_cn_name = input.orguser_cn_name;
		this.org_dept_id = input.org_dept_id;
		this.orgdept_cn_name = input.orgdept_cn_name;
		this.org_srv_name = input.org_srv_name;
		this.org_rs_code = input.org_rs_code;
		this.org_work_code = input.org_work_code;
		// The array and the date, time and enum objects are shared, not duplicated.
		this.orglst_soc_name = input.orglst_soc_name;
		this.submit_type = input.submit_type;
		this.work_seq = input.work_seq;
		this.pend_work_seq = input.pend_work_seq;
		this.pendwk_bk_expl = input.pendwk_bk_expl;
		this.apply_bk_expl = input.apply_bk_expl;
		this.apply_html = input.apply_html;
		this.pbl_code = input.pbl_code;
		this.proxy_user_id = input.proxy_user_id;
		this.token = input.token;
		this.is_flowable_callback = input.is_flowable_callback;
		this.dtbs_bk_date = input.dtbs_bk_date;
		this.dtbs_bk_time = input.dtbs_bk_time;
		this.remote_ip = input.remote_ip;
		this.server_name = input.server_name;
		this.server_port = input.server_port;
		this.request_url = input.request_url;
		this.json_data_body = input.json_data_body;
	}

	/**
	 * A shallow copy of the same runtime class.
	 */
	@Override
	public ActionRootInputBean clone() {
		try {
			// Object.clone copies every field of the runtime class, subclass fields included,
			// without calling any constructor.
			return (ActionRootInputBean) super.clone();
		} catch (CloneNotSupportedException e) {
			// CloneNotSupportedException comes only from a class not implementing Cloneable. It is
			// rethrown unchecked with the runtime class name under scene CLASS, so callers of
			// clone need no throws clause.
			throw new CannotCloneException().addScene("CLASS", getClass().getName());
		}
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

	public String getOrg_user_id() {
		return org_user_id;
	}

	public void setOrg_user_id(String org_user_id) {
		this.org_user_id = org_user_id;
	}

	public String getOrguser_cn_name() {
		return orguser_cn_name;
	}

	public void setOrguser_cn_name(String orguser_cn_name) {
		this.orguser_cn_name = orguser_cn_name;
	}

	public String getOrg_dept_id() {
		return org_dept_id;
	}

	public void setOrg_dept_id(String org_dept_id) {
		this.org_dept_id = org_dept_id;
	}

	public String getOrgdept_cn_name() {
		return orgdept_cn_name;
	}

	public void setOrgdept_cn_name(String orgdept_cn_name) {
		this.orgdept_cn_name = orgdept_cn_name;
	}

	public String getOrg_srv_name() {
		return org_srv_name;
	}

	public void setOrg_srv_name(String org_srv_name) {
		this.org_srv_name = org_srv_name;
	}

	public String getOrg_rs_code() {
		return org_rs_code;
	}

	public void setOrg_rs_code(String org_rs_code) {
		this.org_rs_code = org_rs_code;
	}

	public String getOrg_work_code() {
		return org_work_code;
	}

	public void setOrg_work_code(String org_work_code) {
		this.org_work_code = org_work_code;
	}

	/**
	 * Returns the stored array itself; writing into it alters this bean.
	 */
	public String[] getOrglst_soc_name() {
		return orglst_soc_name;
	}

	/**
	 * Stores the caller's array without copying, so the caller's later changes show through.
	 */
	public void setOrglst_soc_name(String[] orglst_soc_name) {
		this.orglst_soc_name = orglst_soc_name;
	}

	public SUBMIT_TYPE getSubmit_type() {
		return submit_type;
	}

	public void setSubmit_type(SUBMIT_TYPE submit_type) {
		this.submit_type = submit_type;
	}

	public String getWork_seq() {
		return work_seq;
	}

	public void setWork_seq(String work_seq) {
		this.work_seq = work_seq;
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

	public String getApply_bk_expl() {
		return apply_bk_expl;
	}

	public void setApply_bk_expl(String apply_bk_expl) {
		this.apply_bk_expl = apply_bk_expl;
	}

	public String getApply_html() {
		return apply_html;
	}

	public void setApply_html(String apply_html) {
		this.apply_html = apply_html;
	}

	public String getPbl_code() {
		return pbl_code;
	}

	public void setPbl_code(String pbl_code) {
		this.pbl_code = pbl_code;
	}

	public String getProxy_user_id() {
		return proxy_user_id;
	}

	public void setProxy_user_id(String proxy_user_id) {
		this.proxy_user_id = proxy_user_id;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getIs_flowable_callback() {
		return is_flowable_callback;
	}

	public void setIs_flowable_callback(String is_flowable_callback) {
		this.is_flowable_callback = is_flowable_callback;
	}

	public JaDate getDtbs_bk_date() {
		return dtbs_bk_date;
	}

	public void setDtbs_bk_date(JaDate dtbs_bk_date) {
		this.dtbs_bk_date = dtbs_bk_date;
	}

	public JaTime getDtbs_bk_time() {
		return dtbs_bk_time;
	}

	public void setDtbs_bk_time(JaTime dtbs_bk_time) {
		this.dtbs_bk_time = dtbs_bk_time;
	}

	public String getRemote_ip() {
		return remote_ip;
	}

	public void setRemote_ip(String remote_ip) {
		this.remote_ip = remote_ip;
	}

	public String getServer_name() {
		return server_name;
	}

	public void setServer_name(String server_name) {
		this.server_name = server_name;
	}

	public int getServer_port() {
		return server_port;
	}

	public void setServer_port(int server_port) {
		this.server_port = server_port;
	}

	public String getRequest_url() {
		return request_url;
	}

	public void setRequest_url(String request_url) {
		this.request_url = request_url;
	}

	public String getJson_data_body() {
		return json_data_body;
	}

	public void setJson_data_body(String json_data_body) {
		this.json_data_body = json_data_body;
	}
}
