/*
 * Higher-level data source service that resolves a source name to connection details, handling
 * agent names separately from rows in the data source table. Agent names never touch the table;
 * their record is built in memory from AgentCommonTool settings. Other names are checked through
 * DtCheckSocExistService and then loaded through DtSourceDaoService. The class also swaps TELNET
 * and SSH sources for file-transfer protocols, testing an FTP connection in the TELNET case, and
 * decrypts stored passwords with DESUtil in two stages. Most other methods pass straight through
 * to DtSourceDaoService.
 */
package ys.manufacture.framework.system.dt.service;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.exc.CheckProtocolTypeException;
import ys.manufacture.framework.remote.agent.service.CheckAgentExistService;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.fp.bean.FTPBean;
import ys.manufacture.framework.remote.fp.service.FTPRCallService;
import ys.manufacture.framework.remote.fp.service.PLTFTP;
import ys.manufacture.framework.system.dp.bean.SocPrivBean;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class DtSocService {

	@Inject
	private DtSourceDaoService daoService;
	@Inject
	private DtCheckSocExistService daoCheckService;
	@Inject
    private FTPRCallService ftpRSrv;
	/*
	 * 查询数据源信息根据数据源名称
	 */
	public DtSourceInfo querySocDetailBySocName(String soc_name) {

		DtSourceInfo soc_info = daoService.querySocDetailBySocName(soc_name);

		return soc_info;
	}
	/*
	 * 查询数据源信息根据数据源名称list
	 */
	public List<DtSourceInfo> querySocInfoList(List<String> soc_name_list) {

	    return daoService.querySocInfoList(soc_name_list);
	}
    /*
     * 查询所有数据源信息
     */
    public List<DtSourceInfo> queryAllSoc() {

        return daoService.queryAllSoc();
    }
    /*
     * 遍历所有数据源信息
     */
    public DBIterator<DtSourceInfo> iteratorAllSoc () {
        
        return daoService.iteratorAllSoc();
    }
    	
	/*
     * 查询权限所有数据源信息
     */
    public List<SocPrivBean> queryAllSocPriv() {

        return daoService.queryAllSocPriv();
    }
    /**
	 * 
	 *    
	 * <p>Description: 根据数据源名称找到数据源</p>
	 * @param soc_name
	 * @return
	 * DtSourceInfo
	 */
	public DtSourceInfo getInfoByKey(String soc_name){
	    DtSourceInfo info = new DtSourceInfo();
	    // agent类型
	    
	    if(!Assert.isEmpty(soc_name) && ( soc_name.contains("agent") || "AGENT".equals(soc_name))){
	    	info.setProtocol_type(PROTOCOL_TYPE.AGENT);
	    	info.setSoc_name(soc_name);
	    	info.setSoc_port(AgentCommonTool.getPort());
	    	return info;
	    }
	    // 正常数据源
        daoCheckService.checkSocExist(soc_name);
        info.setSoc_name(soc_name);
        return daoService.getInfoByKey(info);
	}
	/**
	 * 
	 *    
	 * <p>Description: 根据数据源名称找到数据源</p>
	 * @param soc_name
	 * @param soc_ip
	 * @return
	 * DtSourceInfo
	 */
	public DtSourceInfo getInfoByKey(String soc_name, String soc_ip) {
	    DtSourceInfo info = new DtSourceInfo();
	    // agent类型
	    if (Assert.notEmpty(soc_name) && (soc_name.contains("agent") || "AGENT".equals(soc_name))) {
	        // When no agent is found at soc_ip, the fresh empty record is returned without a
	        // protocol type; getSocNameByIp relies on this to skip it.
	        if (CheckAgentExistService.checkAgentExist(soc_ip)) {
	            info.setProtocol_type(PROTOCOL_TYPE.AGENT);
	            info.setSoc_name(soc_name);
	            info.setSoc_ip(soc_ip);
	            info.setSoc_port(AgentCommonTool.getPort());
	            info.setUser_root_path(AgentCommonTool.getRootPath(soc_ip)+"/");
	        }
	        return info;
	    }
	    // 正常数据源
	    daoCheckService.checkSocExist(soc_name);
	    info.setSoc_name(soc_name);
	    
	    return daoService.getInfoByKey(info);
	}
	
	public List<String> getSocNameByProtypeAndIp(String soc_ip, PROTOCOL_TYPE protocol_type){
        
	    List<DtSourceInfo> source_info_list = daoService.querySocByIpAndProType(protocol_type,soc_ip);
	       
	    List<String> source_name_list = new ArrayList<String>();
	    if(!Assert.isEmpty(source_info_list)){
		    for(DtSourceInfo info:source_info_list){
		        String soc_name = info.getSoc_name();
		        source_name_list.add(soc_name);
		    }
	    }
    return source_name_list;
	}

    public List<DtSourceInfo> getSocNameByIp(String soc_ip){
       List<DtSourceInfo> list = daoService.querySocByIp(soc_ip);
       // The agent probe returns either a full AGENT record or an empty one, so the protocol check
       // adds the agent only when one exists at this IP. The agent is appended directly to the
       // list returned by querySocByIp.
       DtSourceInfo agent = this.getInfoByKey("AGENT", soc_ip);
       if(Assert.notEmpty(agent) && agent.getProtocol_type() == PROTOCOL_TYPE.AGENT){
           list.add(agent);
       }
       return list;
    }
    
    /**
     * 
     *    
     * <p>Description: 根据源名称获取协议类型</p>
     * @param soc_name
     * @return
     * PROTOCOL_TYPE
     */
    public PROTOCOL_TYPE getProtocolTypeByName(String soc_name){
        
        return daoService.getProtocolTypeByName(soc_name);
    }


    public List<DtSourceInfo> queryAngentTypeKgb(){
      return daoService.queryAngentType();
    }
    
    public List<DtSourceInfo> queryAngentLogic(){
        return daoService.queryAngentLogic();
    }
    public List<DtSourceInfo> queryAngentTypeDlearn(){
        return daoService.queryAngentTypeDlearn();
    }
    public String getUserRootPath(String soc_name){
        return daoService.getUserRootPath(soc_name);
    }
    
    public DtSourceInfo changeDtSource(DtSourceInfo info){
        DtSourceInfo dt_info = null;
       if(!Assert.isEmpty(info)){
           dt_info = DtSourceInfo.copy(info);
           PROTOCOL_TYPE type = dt_info.getProtocol_type();
           if(type==PROTOCOL_TYPE.TELNET){
               // TELNET becomes PLT_FTP on port 21 and is accepted only if a test connection
               // succeeds. The connection is closed at once, and a failure raises
               // CheckProtocolTypeException naming the source and its original type.
               dt_info.setProtocol_type(PROTOCOL_TYPE.PLT_FTP);
               dt_info.setSoc_port(21);
               FTPBean bean = getFTPBean(dt_info);
               PLTFTP ftp = ftpRSrv.getPFTPClient(bean);
               if(ftp.connect()){
                   ftp.disconnect();
                   return dt_info;
               }else{
                   throw new CheckProtocolTypeException().addScene("TYPE",dt_info.getSoc_name()+"对应的"+type.getCname());
               }
           }else if(type==PROTOCOL_TYPE.SSH){
               // SSH becomes SFTP with no connection test. Any other type is returned as produced
               // by copy, and an empty input returns null.
               dt_info.setProtocol_type(PROTOCOL_TYPE.SFTP);
               return dt_info;
           }
       }
       return dt_info;
    }
    
    public FTPBean getFTPBean(DtSourceInfo dt_info){
        FTPBean bean = new FTPBean();
        bean.setRemote_uname(dt_info.getRemote_uname());
        // Decryption happens in two stages: the stored key is decrypted with a null key, and that
        // result then serves as the key for decrypting the stored password. The password is
        // trimmed before use.
        String passed_key  = DESUtil.docryptAllowReverse(false, null, dt_info
                .getKey_remote_passwd());
        String remote_passwd = DESUtil.docryptAllowReverse(false, passed_key, dt_info
                .getRemote_passwd());
        bean.setRemote_passwd(remote_passwd.trim());
        bean.setSoc_ip(dt_info.getSoc_ip());
        bean.setProtocol_type(dt_info.getProtocol_type());
        bean.setSoc_port(dt_info.getSoc_port());
        bean.setSoc_name(dt_info.getSoc_name());
        String encoding_type = dt_info.getEncoding_type();
        // The encoding defaults to GBK when the source has none set.
        bean.setFtp_encoding(Assert.isEmpty(encoding_type)?"GBK":encoding_type);
        bean.setWork_seq("no_seq");
        return bean;
    }
    
    public String decryptSocPassword(DtSourceInfo soc){
    	if(soc ==null) return null;
        // Uses the same two-stage decryption as getFTPBean but without trimming; a null source
        // returns null.
        String en_key  = DESUtil.docryptAllowReverse(false, null, soc
                .getKey_remote_passwd());
	    String remote_passwd = DESUtil.docryptAllowReverse(false, en_key, soc
	        .getRemote_passwd());
	    return remote_passwd;
    }
	
}
