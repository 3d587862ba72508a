/*
 * Existence and state checks for data sources, each reading counts and records through
 * DtSourceDaoService. The checks differ in how they report. assertSocExist returns a Boolean,
 * checkSocExist throws for a missing or abnormal source, checkSocExist1 throws only for an
 * abnormal one, and checkSocNotExist throws when the name is already taken. Each check counts rows
 * by name first and loads the record only when the count is nonzero.
 */
package ys.manufacture.framework.system.dt.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.common.cm.service.CommonService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.RecordAlreadyExistException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.exc.RecordStateAbnormalException;
import ys.manufacture.framework.remote.fp.service.FTPRCallService;
import ys.manufacture.framework.remote.sh.service.ShellRCallService;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.lg.service.ActionLogPublicService;

public class DtCheckSocExistService {

	@Inject
	DtSourceDaoService daoService;
	@Inject
	private ActionLogPublicService lgsvc;
	
	private static final Log logger = LogFactory.getLog();
	@Inject
	private CommonService comsrv; 
	@Inject
	private FTPRCallService ftpsrv;
	@Inject
	private ShellRCallService shellsrv;
	/**
	 * 用来判断是否存在但不抛异常
	 * @param soc_name
	 * @return
	 */
	public  Boolean assertSocExist(String soc_name){
		DtSourceInfo info=new DtSourceInfo();
		info.setSoc_name(soc_name);
	    logger.info("检测数据源[{}]是否存在", soc_name);
	    // Counting first means the key lookup only runs when a row exists. A zero count and an
	    // ABNORMAL rcd_state both yield false, so true means a normal record exists.
	    if (daoService.countBySocName(soc_name) == 0) {
	    	return false;
	    }else{
			info=daoService.getInfoByKey(info);
			if(info.getRcd_state()==RCD_STATE.ABNORMAL)return false;
	    }
		return true;
	}
	
	public  void checkSocExist(String soc_name) {
	    DtSourceInfo info=new DtSourceInfo();
	    info.setSoc_name(soc_name);
	    logger.info("检测数据源[{}]是否存在", soc_name);
	    if (daoService.countBySocName(soc_name) == 0) {
	        throw new RecordNotFoundException().addScene("TABLE", "数据源信息表").addScene("FIELD", soc_name);
	    }else{
	    	info=daoService.getInfoByKey(info);
	    	if(info.getRcd_state()==RCD_STATE.ABNORMAL){
	    		throw new RecordStateAbnormalException().addScene("TABLE", "数据源信息表").addScene("FIELD", soc_name);
	    	}
	    }
	}
	/**
	 * 检测多个数据源是否存在
	 */
	public void checkSocExist(List<String> soc_name_list){
		// Any non-empty list throws, with its names joined by full-width commas and the trailing
		// comma cut off, so [a, b] gives the field a，b; a null or empty list returns quietly.
		String result = "";
	    if(!Assert.isEmpty(soc_name_list)){
		   for(int i= 0;i<soc_name_list.size();i++){
			   result = result+soc_name_list.get(i)+"，";
		   }
		   result = result.substring(0, result.length()-1);
	       throw new RecordNotFoundException().addScene("TABLE", "数据源信息表").addScene("FIELD", result);
	   }
  }
	
	public void checkSocExist1(String soc_name) {
	    DtSourceInfo info=new DtSourceInfo();
	    info.setSoc_name(soc_name);
	    logger.info("检测数据源[{}]是否存在", soc_name);
	    if (daoService.countBySocName(soc_name) == 0) {
	        // 数据源不存在时不抛异常
	    }else{
	    	info=daoService.getInfoByKey(info);
	    	if(info.getRcd_state()==RCD_STATE.ABNORMAL){
	    		throw new RecordStateAbnormalException().addScene("TABLE", "数据源信息表").addScene("FIELD", soc_name);
	    	}
	    }
	}
	
	public String countScoName(String soc_name) {
		// Names containing agent always yield null. Otherwise the name is returned only when no
		// row has it: an unknown name comes back and a known one gives null. A null name throws
		// NullPointerException at contains.
		if(soc_name.contains("agent")){
	      return null;
	    }else{
	      if (daoService.countBySocName(soc_name) == 0) {
	        return soc_name;
	      }else{
	        return null;
	      }
	    }
	  }

	
	/**
	 * 检测数据源IP是否存在
	 * 
	 * @param soc_ip
	 */
	public void checkSocIPExist(String soc_ip){
	    logger.info("检测数据源IP[{}]是否存在", soc_ip);
	    // A zero count for the IP raises CorsManagerSystemErrorException, with the IP in both the
	    // message and the scene.
	    if(daoService.countBySocIp(soc_ip) == 0) {
	        throw new CorsManagerSystemErrorException("IP_ERROR:" + soc_ip).addScene("IP", soc_ip);
	    }
    }
	
	/**
	 * 检测数据源是否不存在
	 * 
	 * @param soc_name
	 */
	public void checkSocNotExist(String soc_name) {
	    logger.info("检测数据源[{}]是否不存在", soc_name);
	    DtSourceInfo info=new DtSourceInfo();
	    info.setSoc_name(soc_name);
	    info=daoService.getInfoByKey(info);
        // Only the count decides the outcome: any existing row with this name, normal or abnormal,
        // raises RecordAlreadyExistException.
        if (daoService.countBySocName(soc_name) > 0) {
        	throw new RecordAlreadyExistException().addScene("TABLE", "数据源信息表").addScene("FIELD", soc_name);
        }
    }
	protected String getLogTxt(String soc_name) {
	    List<String> lst_val = new ArrayList<String>();
	    lst_val.add(soc_name);
	    return lgsvc.getLogTxt("检查数据源是否存在", lst_val);
	}
    
}
