/*
 * Service layer over DtSourceDao for the data source table, where most reads, counts, paging,
 * inserts, updates and deletes pass straight through to the DAO. A few reads add behaviour. Key
 * lookups reload the DAO's application cache and retry once when the first read finds nothing, and
 * the locking lookup throws when the record is missing or abnormal. Iterator-based queries are
 * drained into lists and closed. querySocDetailBySocName first asks DtCheckSocExistService to
 * verify the name, and that service calls back into this class for counts and key lookups.
 */
package ys.manufacture.framework.system.dt.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.enu.RCD_STATE;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.dp.bean.SocPrivBean;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;
import ys.manufacture.framework.system.dt.service.DtCheckSocExistService;

public class DtSourceDaoService {

	@Inject
	private DtSourceDao dao;
	@Inject
	private DtCheckSocExistService daoCheckService;
	/**
	 * 根据主键查询实例信息
	 * 
	 * @param info
	 * @return
	 */
	public DtSourceInfo getInfoByKey(DtSourceInfo info) {
		// When the first read comes back empty, the DAO's application cache is reloaded and the
		// read is repeated once; a second empty result is returned as is, so callers must handle
		// an empty value.
		DtSourceInfo dt=dao.get(info);
        if (Assert.isEmpty(dt)) {
            dao.reloadAppCache();
            dt=dao.get(info);
        }
		return dt;
	}

  /**
   * dt数据源锁查询（查询有FOR UPDATE）
   * @param info DtSourceInfo
   * @return DtSourceInfo
   */
  public DtSourceInfo getInfoByKeyForUpdate(DtSourceInfo info){
    DtSourceInfo bean=dao.getForUpdate(info);
    if(bean==null){
      dao.reloadAppCache();
      bean=dao.getForUpdate(info);
    }
    // After the retry, a missing record and one whose rcd_state is ABNORMAL are treated alike:
    // both raise RecordNotFoundException naming the table and the requested soc_name, so callers
    // only ever receive a normal record.
    if(bean==null || bean.getRcd_state() == RCD_STATE.ABNORMAL){
      throw new RecordNotFoundException().addScene("TABLE","数据源信息表").addScene("FIELD",info.getSoc_name());
    }
    return bean;
  }
	/**
	 * 向数据源信息表插入一条记录
	 * @param info
	 * @return
	 */
	public int insertInfo(DtSourceInfo info) {
		return dao.insert(info);
	}
	/**
     * 向数据源信息表批量插入记录
     * @param infos
     * @return
     */
    public int insertListInfo(List<DtSourceInfo> infos) {
        return dao.insert(infos);
    }
	/**
	 * 根据数据源名称从数据源信息表获取记录条数
	 * 
	 * @param soc_name
	 * @return int
	 */
	public int countBySocName(String soc_name) {
		return dao.countBySocName(soc_name);
	}
	/**
	 * 根据数据源ip从数据源信息表获取记录条数
	 * @param soc_ip
	 * @return
	 */
	public int countBySocIp(String soc_ip) {
	    return dao.countBySocIp(soc_ip);
	}
	/**
	 * 从数据源信息表获取数据源ip的统计数
	 * @return
	 */
	public int countBySocIp() {
	    // The no-argument overload delegates to sumSocIp rather than a per-IP count, so it returns
	    // the DAO's aggregate, not the count for one address.
	    return dao.sumSocIp();
    }
	/**
	 * 根据数据源名称查询数据源信息表
	 * 
	 * @param soc_name
	 * @return
	 */
	public DtSourceInfo querySocDetailBySocName(String soc_name) {
		// The existence check runs first. It throws RecordNotFoundException when no row has this
		// name and RecordStateAbnormalException when the row is ABNORMAL, so the detail query only
		// runs for a normal record.
		daoCheckService.checkSocExist(soc_name);
		return dao.querySocDetailBySocName(soc_name);
	}
    /**
     * 
     *    
     * <p>Description: 根据soc_name获取数据源所在的节点</p>
     * @param soc_name
     * @return
     * String
     */
    public String getNodeNameBySoc(String soc_name) {
        // Unlike querySocDetailBySocName, this makes no existence check: a missing source yields
        // null instead of an exception, and the value returned is the source's IP.
        DtSourceInfo sourceInfo = dao.querySocDetailBySocName(soc_name);
        if(!Assert.isEmpty(sourceInfo)){
            return sourceInfo.getSoc_ip();
        }
        return null;
    }
    /**
     * 根据数据源名称修改数据源信息表记录
     * 
     * @param info
     */
    public void updateBySocName(DtSourceInfo info) {
        dao.update(info);
    }
    /**
     * 根据数据源名称删除数据源信息表记录
     * 
     * @param soc_name
     */
    public void deleteBySocName(String soc_name) {
        // Builds a record carrying only the name, so the DAO delete is keyed by soc_name alone.
        DtSourceInfo info = new DtSourceInfo();
        info.setSoc_name(soc_name);
        this.dao.delete(info);
    }
    
    public List<DtSourceInfo> pageAllSocName(String soc_name,int start_recd,int limited_recd){
        return dao.pageAllSocName(soc_name,start_recd,limited_recd);
    }
    
    public List<DtSourceInfo> pageAllType(String soc_name){
        return dao.queryAllType(soc_name);
    }
    
     public int countAllSocName(String soc_name){
        return dao.countAllSocName(soc_name);
    }
     
    public int countAllSocName(){
          return dao.countAllSocName();
    }  
    
    /**   
     *    
     * <p>Description: 根据名字分页查询</p>
     * @param soc_name
     * @param start_rcd
     * @param limited_rcd
     * @return
     * List<DtSourceInfo>
     */
    public List<DtSourceInfo> pageBySocName(String soc_name,int start_rcd,int limited_rcd) {
    
        List<DtSourceInfo> soc_list = new ArrayList<DtSourceInfo>();

        soc_list =dao.pageBySocName(soc_name,start_rcd,limited_rcd);
        
        return soc_list;
    }
    
    /**
     * 根据数据源名称从数据源信息表获取likeSoc_Name记录条数
     * 
     * @param soc_name
     * @return int
     */
    public int countByLikeSocName(String soc_name) {
        return dao.countByLikeSocName(soc_name);
    }
    /**
     * 根据数据源集合查询数据源信息列表
     * 
     * @param soc_name_list
     * @return
     */
    public List<DtSourceInfo> querySocInfoList(List<String> soc_name_list) {
        List<DtSourceInfo> soc_list = new ArrayList<DtSourceInfo>();
        if (!Assert.isEmpty(soc_name_list)) {
            // LinkedHashSet drops duplicate names while keeping first-seen order, so ["a","b","a"]
            // issues two queries, for a and then b. Names with no record are skipped, and a null
            // or empty input yields an empty list.
            for (String soc_name : new LinkedHashSet<String>(soc_name_list)) {
                DtSourceInfo soc_info = dao.querySocDetailBySocName(String.valueOf(soc_name));
                if (soc_info != null) {
                    soc_list.add(soc_info);
                }
            }
        }
        return soc_list;
    }


    /**
     * 查询数据源信息列表
     * @return
     */
    public List<DtSourceInfo> queryAllSoc() {
        DBIterator<DtSourceInfo> soc_iterator = dao.queryAllSoc();
        List<DtSourceInfo> soc_list = new ArrayList<DtSourceInfo>();
        try {
	        // The iterator is drained fully into memory and closed in finally, so the database
	        // cursor is released even if reading a row throws.
	        while (soc_iterator.hasNext()) {
	            soc_list.add(soc_iterator.next());
	        }
        } finally {
        	soc_iterator.close();
        }
        
        return soc_list;
    }
    /**
     * 查询数据源信息列表
     * @return
     */
    public DBIterator<DtSourceInfo> iteratorAllSoc () {
        // Returns the open iterator itself, so the caller owns it and must close it, unlike
        // queryAllSoc, which closes it here.
        return dao.iteratorAllSoc();
    }
    /**
     * 查询数据源信息列表
     * @return
     */
    public List<SocPrivBean> queryAllSocPriv() {
        List<SocPrivBean> soc_list = new ArrayList<SocPrivBean>();
        DBIterator<SocPrivBean> soc_iterator = dao.iteratorAllSocPriv();
        try {
	        while (soc_iterator.hasNext()) {
	            soc_list.add(soc_iterator.next());
	        }
        } finally {
        	soc_iterator.close();
        }
        
        return soc_list;
    }
    
	/**
	 * 
	 * <p>
	 * Description: 查询所有服务源名称
	 * </p>
	 * 
	 * @return List<String>
	 */
	public List<String> queryAllSocName() {
		return dao.queryAllSocName();
	}
	/**
	 * 
	 *    
	 * <p>Description: 根据ip查询源</p>
	 * @param ip
	 * @return
	 * List<DtSourceInfo>
	 */
	public List<DtSourceInfo> querySocByIp(String ip){
	    return dao.querySocByIp(ip);
	}
	
	/**
	 * 
	 *    
	 * <p>Description: 根据protocol_type查询源</p>
	 * @param protocol_type
	 * @return
	 * List<DtSourceInfo>
	 */
	public List<DtSourceInfo> querySocByProType(PROTOCOL_TYPE protocol_type){
	    return dao.querySocByProType(protocol_type);
	}
	/**
	 * 
	 * @param protocol_type
	 * @param soc_ip
	 * @return
	 */
	public List<DtSourceInfo> querySocByIpAndProType(PROTOCOL_TYPE protocol_type,String soc_ip){
	    return dao.querySocByIpAndProType(protocol_type,soc_ip);
	}
	/**
	 * 
	 *    
	 * <p>Description: 根据源获取协议类型</p>
	 * @param soc_name
	 * @return
	 * PROTOCOL_TYPE
	 */
	public PROTOCOL_TYPE getProtocolTypeByName(String soc_name){
	    // Enum.valueOf requires the stored string to match a PROTOCOL_TYPE constant name exactly.
	    // An unmatched string raises IllegalArgumentException and a null one raises
	    // NullPointerException.
	    return PROTOCOL_TYPE.valueOf(PROTOCOL_TYPE.class, dao.getProtocolTypeByName(soc_name));
	}
	public List<DtSourceInfo> queryAngentType(){
	    return dao.queryAngentType();
	  }
	public List<DtSourceInfo> queryAngentLogic(){
	     return dao.queryAngentLogic();
	 }
	public List<DtSourceInfo> queryAngentTypeDlearn(){
	    List<DtSourceInfo> lst = new ArrayList<DtSourceInfo>();
        // Uses the same drain-and-close pattern as queryAllSoc, so the cursor is closed before the
        // list is returned.
        DBIterator<DtSourceInfo> it = dao.queryAngentTypeDlearn();
        try {
            while(it.hasNext())lst.add(it.next());
        } finally {
            it.close();
        }
        return lst;
    }
	public String getUserRootPath(String soc_name){
	     return dao.getUserRootPath(soc_name);
	 }
	
	public DtSourceInfo getDtSourceInfoBykey(String soc_name){
	    // Name-based variant of getInfoByKey that uses querySocByName, with the same single cache
	    // reload and retry when nothing is found; it returns null if the retry also misses.
	    DtSourceInfo info = dao.querySocByName(soc_name);
	    if(info == null){
            dao.reloadAppCache();
            info = dao.querySocByName(soc_name);
        }
		return info;
	}
	public List<String>  queryAllIp() {
		return dao.queryAllIp();
	}
    public List<DtSourceInfo> queryVersionSoc() {
        return dao.queryVersionSoc();
    }
    public List<DtSourceInfo> querySocBySocType(String soc_type) {
        return dao.querySocBySocType(soc_type);
    }


}
