/*
 * Builds and stores action log records for service calls. recordLogInfo looks up the calling
 * service's definition, or builds a default one from the service registry, then copies the
 * caller's context, the service's log level and description, the host IP and the runtime into a
 * log record written through addActionLog. updateLogRuntimeByKey later rewrites a record's runtime
 * and success flag, matched by work sequence. The host IP is resolved once when the class loads
 * and shared by every record.
 */
package ys.manufacture.framework.system.lg.service;

import cn.hutool.core.net.NetUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.system.HostInfo;
import cn.hutool.system.OsInfo;
import cn.hutool.system.SystemUtil;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.List;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.cm.service.GenNoService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.APROV_TYPE;
import ys.manufacture.framework.enu.AUTH_FLAG;
import ys.manufacture.framework.enu.CHECK_FLAG;
import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.enu.SALLOW_FLAG;
import ys.manufacture.framework.enu.SOC_FLAG;
import ys.manufacture.framework.enu.YN_FLAG;
import ys.manufacture.framework.service.ServiceRegistry;
import ys.manufacture.framework.service.info.ServiceContainer;
import ys.manufacture.framework.system.lg.dao.LgLogMfDaoService;
import ys.manufacture.framework.system.lg.info.LgLogMfInfo;
import ys.manufacture.framework.system.sv.dao.SvSrvDaoService;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;

/**
 * 动作日志服务类
 *<br>处理逻辑：生成日志记录，记录日志
 *<br>处理动作：新增日志
 */
public class ActionLogPublicService {
	@Inject
	private LgLogMfDaoService logDaos;
	@Inject 
	private SvSrvDaoService svDao; 
	@Inject 
	private GenNoService noService;
	@Inject
	private CommonService cmSvc;
	private static final Log logger = LogFactory.getLog();
	/**
	 * 获取错误的日志信息
	 */
	public String getLogTxt(String head_val, List<String> lst_val) {
		// Example: head "E01" with list ["a","b"] gives "E01:[a][b]"; a null or empty list gives
		// "E01:".
		StringBuffer sb=new StringBuffer();
		sb.append(head_val).append(":");
		if( lst_val != null) {
			for (String val : lst_val) {
				sb.append("[");
				sb.append(val);
				sb.append("]");
			}
		}
		return sb.toString();
	}
	
	public void addActionLog(LgLogMfInfo info) {
		// Delegates to the DAO's new-transaction insert, so the log write is issued separately
		// from the caller's own work.
		logDaos.insertInfoForNewTransaction(info);		
	}
	
	/**
	 * 更新日志消耗时长
	 * @param time 消耗时长
	 * @param yn_flag 成功标识
	 * @param work_seq 日志序列号
	 */
	public void updateLogRuntimeByKey(String time, YN_FLAG yn_flag,String work_seq) {
		LgLogMfInfo info = new LgLogMfInfo();
		info.setWork_seq(work_seq);
		// The runtime goes into the backup field, the same field recordLogInfo fills with the
		// runtime.
		info.setBackup_fld(time);
		info.setSr_yn_flag(yn_flag);
		logDaos.updateLogRuntimeByKey(info);		
	}

	/**
	 * 记录日志信息
	 */
	public <T extends ActionRootInputBean> void recordLogInfo(T input,long runtime) {
		// Fails before any lookup when the origin service name is empty.
		Assert.assertNotEmpty(input.getOrg_srv_name(), "发起服务名称");
		SvSrvInfo srvInfo = svDao.getInfoByKey(input.getOrg_srv_name());
		String org_rs_code = input.getOrg_rs_code();
		if(srvInfo==null) {
			srvInfo = new SvSrvInfo();
			// For a service with no stored definition, the registry container supplies the class
			// name, method name and description.
			ServiceContainer container = ServiceRegistry
					.getService(input.getOrg_srv_name());
			srvInfo.setAprov_type(APROV_TYPE.ONLY_INTERFACE);
			srvInfo.setAuth_flag(AUTH_FLAG.FORBID);
			srvInfo.setBusiness_key("");
			srvInfo.setCheck_flag(CHECK_FLAG.FORBID);
			srvInfo.setCustom_rs_code("");
			srvInfo.setFlowable_key("");
			srvInfo.setLog_level(1);
			srvInfo.setSallow_flag(SALLOW_FLAG.ALL);
			srvInfo.setSoc_flag(SOC_FLAG.NO);
			String method_name = container.getMethod_name();
			String class_name = container.getClass_name();
			String srv_bk_desc = ServiceRegistry
					.getDescByServiceContainer(container);
			srvInfo.setSrv_bk_desc(srv_bk_desc);
			srvInfo.setSrv_class_name(class_name);
			srvInfo.setSrv_fun_type(FUN_TYPE.OTHER);
			srvInfo.setSrv_method_name(method_name);
			srvInfo.setSrv_name(input.getOrg_srv_name());
			srvInfo.setSup_srvg_code(org_rs_code);
			srvInfo.setRcd_state(RCD_STATE.NORMAL);
			// The default definition is saved only when an origin resource code is present;
			// otherwise it serves this one log record only.
			if( Assert.notEmpty(org_rs_code)) {
				svDao.insertInfoNewTrans(srvInfo);
			}
		}
		LgLogMfInfo logMfInfo = new LgLogMfInfo();
		logMfInfo.setCrt_bk_date( input.getDtbs_bk_date());
		logMfInfo.setCrt_bk_time( input.getDtbs_bk_time());
		logMfInfo.setCrt_dept_id( input.getOrg_dept_id());
		logMfInfo.setCrt_dept_cn_name(  input.getOrgdept_cn_name());
		logMfInfo.setCrt_user_cn_name(  input.getOrguser_cn_name());
		logMfInfo.setCrt_user_id( input.getOrg_user_id());
		logMfInfo.setOrg_channel_code( input.getOrg_channel_code());
		// Unregistered services get log level 1 from the default above.
		logMfInfo.setLog_level( srvInfo.getLog_level());
		logMfInfo.setOrg_rs_code( org_rs_code);
		logMfInfo.setOrg_srv_name( input.getOrg_srv_name());
		logMfInfo.setOrg_srv_bk_desc(srvInfo.getSrv_bk_desc());
		logMfInfo.setOrg_term_no( input.getOrg_term_no());
		// Every record starts as successful; updateLogRuntimeByKey can change the flag later by
		// work sequence.
		logMfInfo.setSr_yn_flag( YN_FLAG.YES);
		logMfInfo.setWork_seq(input.getWork_seq());
		logMfInfo.setCrt_user_id(input.getOrg_user_id());
		logMfInfo.setCrt_dept_id(input.getOrg_dept_id());
		logMfInfo.setOrg_term_no(input.getOrg_term_no());
		// The host IP resolved at class load is stored in this explanation field.
		logMfInfo.setPendwk_bk_expl(IP);
		// For a default definition this equals org_rs_code, set as the superior group code above.
		logMfInfo.setPend_work_seq( srvInfo.getSup_srvg_code());
		// The runtime is stored as a decimal string, e.g. 350 becomes "350".
		logMfInfo.setBackup_fld(String.valueOf(runtime));
		addActionLog(logMfInfo);
	}
	public static final String IP;

	static {
		// 优先使用启动参数 -Dhostip 指定的地址
		String hostip = SystemUtil.get("hostip");
		// A blank or absent hostip property falls through to detection by operating system.
		if (StrUtil.isBlank(hostip)) {
			OsInfo osInfo = SystemUtil.getOsInfo();
			if (osInfo.isLinux()) {
				// On Linux the first address listed on eth0 is used; a missing interface or an
				// empty address list falls back to loopback.
				NetworkInterface eth0 = NetUtil.getNetworkInterface("eth0");// 服务器网卡，不要使用127.0.0.1/localhost
				if (eth0 == null) {
					hostip = "127.0.0.1";
				} else {
					List<InterfaceAddress> interfaceAddresses = eth0.getInterfaceAddresses();
					hostip = interfaceAddresses.isEmpty() ? "127.0.0.1"
							: interfaceAddresses.get(0).getAddress().getHostAddress();
				}
			} else if (osInfo.isMac()) {
				// On macOS and Windows the address comes from hutool's host info.
				HostInfo hostInfo = SystemUtil.getHostInfo();
				hostip = hostInfo.getAddress();
			} else if (osInfo.isWindows()) {
				HostInfo hostInfo = SystemUtil.getHostInfo();
				hostip = hostInfo.getAddress();
			} else {
				// Any other operating system falls back to loopback.
				hostip = "127.0.0.1";
			}
		}
		IP = hostip;
	}
	
	public static void main(String[] args) throws Exception {
		// Prints the host info address, the same source used on macOS and Windows.
		HostInfo hostInfo = SystemUtil.getHostInfo();
		String hostip = hostInfo.getAddress();
		System.out.println(hostip);
		NetUtil.getLocalMacAddress();
	}

}
