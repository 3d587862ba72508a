/*
 * Gathers shared helpers for database time and session access, FTP settings built from a data
 * source record, and license checks. Time comes from CmSeqDaoService in three forms: the raw
 * value, a 17-digit timestamp string, or a database time extended by the local clock time elapsed
 * since the first call. Building an FTPBean checks the protocol type, decrypts credentials for
 * non-agent sources and fills in defaults. License checking either writes the given properties to
 * a temporary file and checks it or checks a code, depending on system.properties.
 */
package ys.manufacture.framework.common.cm.service;

import com.wk.db.Session;
import com.wk.lang.Final;
import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.startup.License;
import com.wk.util.JaDateTime;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

import ys.manufacture.framework.common.cm.dao.CmSeqDaoService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.exc.RemoteSocTypeNotFtpOrSftpException;
import ys.manufacture.framework.remote.fp.bean.FTPBean;
import ys.manufacture.framework.remote.fp.service.FTPRCallService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtCheckSocExistService;
import ys.manufacture.framework.system.dt.service.DtSocService;

public class CommonService {
	@Inject
	private CmSeqDaoService cmDaos;
	@Final
	private long lstm = 0L;//启动时间
	@Final
	private long rtm = 0L;//当前时间
	
	private static final SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMddHHmmssSSS");
	private static final  Log logger = LogFactory.getLog();
	
	public JaDateTime getCurrentDateTime() {
		return this.cmDaos.getCurrentDateTime();
	}

	public String getDBCurTimestamp() {
		long l = getCurrentDateTime().longValue();
		String work_seq = String.valueOf(l);
		Date dt = new Date(l);
		// SimpleDateFormat is not thread-safe, so each use locks this shared instance.
		synchronized (fmt) { work_seq = fmt.format(dt); }
		// The pattern yyyyMMddHHmmssSSS gives 17 characters for four-digit years, so the loop
		// usually adds nothing; any shorter result is padded on the right with zeros up to 17.
		if(work_seq!=null){
			int s = work_seq.length();
			for(int i=s;i<17;i++)
				work_seq+="0";
		}
		return work_seq;
	}
	
	/**
	 * 根据第一次数据库获取的时间戳加上各tomcat的时间差来获取当前时间
	 * @return
	 */
	public synchronized long getCurTmByTime(long btm){
		long itm = 0L;//时间差
		long tm = 0L;//当前时间
		tm = System.currentTimeMillis();
		if(lstm==0){
			lstm = tm;
		}
		// Because the method is synchronized, only the first call sets lstm. Example: a first call
		// at local time 1000 with btm 5000 returns 5000; a later call at local time 1300 with btm
		// 5000 returns 5300.
		itm = tm-lstm;
		rtm = btm + itm;
		return rtm;
	}
	
	public Session getSession(){
		return cmDaos.getSession();
	}
	
	@Inject
	private FTPRCallService ftpsrv;
	
	@Inject
	private DtCheckSocExistService dtCheckSocExistService;
	
	@Inject
	private DtSocService dtSocService;
	
	private void checkSocIsFtpOrSftp(String soc_name){
		//检查
		this.dtCheckSocExistService.checkSocExist(soc_name);
		DtSourceInfo dtSourceInfo = this.dtSocService.querySocDetailBySocName(soc_name);
		PROTOCOL_TYPE protocol_type = dtSourceInfo.getProtocol_type();
		if(Assert.isEmpty(protocol_type)){
			//异常
			throw new RemoteSocTypeNotFtpOrSftpException().addScene("SOC", soc_name);
		}
		// Only FTP, SFTP and SSH pass; any other type, like an empty one, raises the same
		// exception.
		if(protocol_type.equals(PROTOCOL_TYPE.PLT_FTP) || protocol_type.equals(PROTOCOL_TYPE.SFTP)|| protocol_type.equals(PROTOCOL_TYPE.SSH)){
			return;
		}else{
			//异常
			throw new RemoteSocTypeNotFtpOrSftpException().addScene("SOC", soc_name);
		}
	}
	
	//支持agent类型的ftp服务
	private void checkSocIsFtpOrSftp(DtSourceInfo dtSourceInfo){
		PROTOCOL_TYPE protocol_type = dtSourceInfo.getProtocol_type();
		if(Assert.isEmpty(protocol_type)){
			throw new RemoteSocTypeNotFtpOrSftpException().addScene("SOC", dtSourceInfo.getSoc_name());
		}
		// Unlike the overload that takes a name, this check also accepts AGENT.
		if(protocol_type.equals(PROTOCOL_TYPE.AGENT)||protocol_type.equals(PROTOCOL_TYPE.PLT_FTP) || protocol_type.equals(PROTOCOL_TYPE.SFTP)|| protocol_type.equals(PROTOCOL_TYPE.SSH)){
			return;
		}else{
			//异常
			throw new RemoteSocTypeNotFtpOrSftpException().addScene("SOC", dtSourceInfo.getSoc_name());
		}
	}
	
	/**
	 * 根据SOC_NAME生成FTPBean
	 * @param soc_name
	 * @param work_seq
	 * @return
	 */
	public FTPBean getFTPBeanBySocName(String soc_name,String work_seq){
		//支持sftp agent ftp
		DtSourceInfo dtSourceInfo = this.dtSocService.getInfoByKey(soc_name);
		return getFTPBeanBySoc(dtSourceInfo,work_seq);
	}
	
	public FTPBean getFTPBeanBySocName(String soc_name,String work_seq,String soc_ip){
		//支持sftp agent ftp
		DtSourceInfo dtSourceInfo = this.dtSocService.getInfoByKey(soc_name, soc_ip);
		return getFTPBeanBySoc(dtSourceInfo,work_seq);
	}
	
	
	public FTPBean getFTPBeanBySoc(DtSourceInfo dtSourceInfo,String work_seq){
		// An empty work_seq is replaced with a fixed placeholder so that every FTPBean carries a
		// value.
		if(Assert.isEmpty(work_seq)){//统一ftp传输中交易流水为空的处理机制
			work_seq = "no work seq";
		}
		FTPBean bean = new FTPBean();
		String soc_name = dtSourceInfo.getSoc_name();
		// Sources whose name contains "agent" skip the protocol check and get no user name or
		// password; all other sources are checked first and then have their credentials filled in.
		if(!soc_name.contains("agent")&&!soc_name.equalsIgnoreCase("agent")){
			//不是agent才验证
			checkSocIsFtpOrSftp(dtSourceInfo);
			bean.setRemote_uname(dtSourceInfo.getRemote_uname());
			// The stored key field is decrypted first, and the result becomes the key for
			// decrypting the stored password, which is then trimmed.
			String passed_key = DESUtil.docryptAllowReverse(false, null, dtSourceInfo.getKey_remote_passwd());
			String remote_passwd = DESUtil.docryptAllowReverse(false, passed_key, dtSourceInfo.getRemote_passwd());
			bean.setRemote_passwd(remote_passwd.trim());
		}
		
		bean.setSoc_ip(dtSourceInfo.getSoc_ip());
		bean.setProtocol_type(dtSourceInfo.getProtocol_type());
		bean.setSoc_port(dtSourceInfo.getSoc_port());
		bean.setSoc_name(dtSourceInfo.getSoc_name());
		String encoding_type = dtSourceInfo.getEncoding_type();
		// The encoding defaults to GBK when the source has none.
		bean.setFtp_encoding(Assert.isEmpty(encoding_type)?"GBK":encoding_type);
		bean.setWork_seq(work_seq);
		return bean;
	}
	
	
	/**
	 * 验证license是否合法
	 * @param prop
	 * @param license_key 
	 * @return
	 */
	public synchronized boolean checkLicense(Properties prop,String license_key){
		// Both arguments must be non-empty even in file mode, where license_key is not used.
		Assert.assertNotEmpty(prop, "Properties");
		Assert.assertNotEmpty(license_key, "license_key");
		// system.properties selects the mode: a non-empty license.file takes precedence over
		// license.key, and if both are empty check_ok stays false.
		Properties sys_prop = CfgTool.getProperties("system.properties");
		String _license_key = sys_prop.getProperty("license.key");
		String _license_file = sys_prop.getProperty("license.file");
		
		File f = null;
		boolean check_ok = false;
		FileOutputStream fo = null;
		try {
			if(!Assert.isEmpty(_license_file)){
				// The given properties are stored in a temporary file under the project resources,
				// and that file is what gets checked.
				String tf = CfgTool.getProjectRootPath()+"/resources/license.properties.tmp";
				f = new File(tf);
				fo = new FileOutputStream(f);
				prop.store(fo, "license check tmp file");
				check_ok = License.checkLicenseFile(f);
			}else if(!Assert.isEmpty(_license_key)){
				check_ok = License.checkLicenseCode(license_key);
			}
		} catch (Exception e) {
			// Any failure is logged and reported as an invalid license instead of being thrown.
			logger.error(e.getMessage());
		}finally{
			if(fo!=null){
				try {
					fo.close();
				} catch (IOException e) {
					logger.warn(e.getMessage());
				}
			}
			// The temporary file is deleted whether or not the check succeeded.
			if(f!=null&&f.exists())
				f.delete();
		}
		return check_ok;
	}
	
	
	
	
}
