package ys.manufacture.framework.system.sv.service;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.enu.FUN_TYPE;
import ys.manufacture.framework.enu.SALLOW_FLAG;
import ys.manufacture.framework.enu.SOC_FLAG;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.framework.system.ap.bean.ApproveServiceBean;
import ys.manufacture.framework.system.sv.dao.SvRemoteSrvDaoService;
import ys.manufacture.framework.system.sv.dao.SvSrvDaoService;
import ys.manufacture.framework.system.sv.dao.SvSrvSocDaoService;
import ys.manufacture.framework.system.sv.info.SvRemoteSrvInfo;
import ys.manufacture.framework.system.sv.info.SvSrvInfo;
import ys.manufacture.framework.system.sv.info.SvSrvSocInfo;
import ys.manufacture.framework.system.tm.service.TmTermService;

/**
 * 服务配置服务
 */
public class SvSrvService {
	/** 注入服务配置操作 */
	@Inject
	private SvSrvDaoService ssDaos;
	/** 注入服务回执钩子操作 */
	@Inject
	private SvSrvSocDaoService ssSocDaos;
	/** 注入终端操作 */
	@Inject
	private TmTermService tmsrv;
	/** 注入服务远程配置操作*/
	@Inject
	private SvRemoteSrvDaoService srmDaos;
	/**注入服务配置操作*/
	@Inject
	private SvSrvDaoService daoService;
	
	/**
	 * 查询服务信息
	 * @param info
	 * @return
	 */
	public SvSrvInfo queryNoDelSvSrvByName(SvSrvInfo info){
		return ssDaos.getInfoByName(info);
	}
	
	/**
	 * 查询服务回执钩子
	 * @param srv_name 服务名称
	 * @return
	 */
	public List<SvSrvSocInfo> queryNoDelSvSrvSocByName(String srv_name){
		return ssSocDaos.getListInfoByName(srv_name);
	}
	
	/**
	 * 查询远程服务配置
	 * @param srv_name 服务名称
	 * @return
	 */
	public List<SvRemoteSrvInfo> queryNoDelRemoteSrvInfoByName(String srv_name){
		return srmDaos.queryInfoBySrvName(srv_name);
	}
	
	/**
	 * 查询远程服务配置
	 * @param srv_name 服务名称
	 * @return
	 */
	public List<SvRemoteSrvInfo> queryNoDelRemoteSrvInfoByNameNoError(String srv_name){
		return srmDaos.queryInfoByNameNoError(srv_name);
	}
	
	/**
	 * 获取服务信息列表
	 * 
	 * @param offset
	 *            页偏移量
	 * @param limit
	 *            每页记录数
	 * @return 服务信息列表
	 */
	public List<SvSrvInfo> pageAllSvSrv(List<String> user_srv_list,List<FUN_TYPE> srv_type_list,int offset,int limit){
		return ssDaos.pageAllSvSrv(user_srv_list,srv_type_list,offset,limit);
	}
	/**
	 * Takes the same filters as pageAllSvSrv, so the total agrees with the pages it returns.
	 */
	public int countAllSvSrv(List<String> user_srv_list,List<FUN_TYPE> srv_type_list){
		return ssDaos.countAllSvSrv(user_srv_list,srv_type_list);
	}
	
	/**
	 * 新增服务配置
	 * @param info 服务配置信息
	 * @return
	 */
	public int insertSvSrv(SvSrvInfo info){
		return ssDaos.insertInfo(info);
	}

	/**
	 * 服务回执信息新增
	 * @param infos 服务回执信息
	 * @return
	 */
	public int insertSvSrvSoc(List<SvSrvSocInfo> infos){
		return ssSocDaos.insertListInfo(infos);
	}

	/**
	 * 服务远程配置新增
	 * @param infos 服务远程配置信息
	 * @return
	 */
	public int insertSvRemoteSrv(List<SvRemoteSrvInfo> infos){
		return srmDaos.insertListInfo(infos);
	}
	
	/**
	 * 服务信息删除
	 * @param srv_name 服务名称
	 * @return
	 */
	public int lgDeleteSvSrv(String srv_name){
		return ssDaos.lgDeleteInfo(srv_name);
	}
	
	/**
	 * 服务回执信息删除
	 * @param srv_name
	 * @return
	 */
	public int deleteSvSrvSoc(String srv_name){
		return ssSocDaos.deleteInfo(srv_name);
	}
	/**
	 * 服务远程配置删除
	 * @param srv_name 服务名称
	 * @return
	 */
	public int deleteSvRemoteSrv(String srv_name){
		return srmDaos.deleteInfo(srv_name);
	}
	
	/**
	 * 服务信息计数
	 * @param srv_name
	 * @return
	 */
	public int countSvSrv(String srv_name){
		return ssDaos.countInfo(srv_name);
	}
	
	/**
	 * 服务回执计数
	 * @param srv_name
	 * @return
	 */
	public int countSvSrvSoc(String srv_name){
		return ssSocDaos.countInfo(srv_name);
	}
	/**
	 * 远程服务配置计数
	 * @param srv_name
	 * @return
	 */
	public int countSvRemoteSrv(String srv_name){
		return srmDaos.countInfo(srv_name);
	}
	
	
	
	/**
	 * 服务检查
	 * @param srv_name
	 */
	public void checkServiceExist(String srv_name){
		ssDaos.checkServiceExist(srv_name);
	}
	
	/**
	 * 服务信息修改
	 * @param info 服务信息
	 * @return
	 */
	public int updateSvSrvByName(SvSrvInfo info){
		// Throws RecordNotFoundException, naming the table and the service name, when no row
		// exists. updateInfo therefore runs only for a service that was counted.
		if(ssDaos.countInfo(info.getSrv_name())<1){
			throw new RecordNotFoundException().addScene("TABLE","服务配置表")
												.addScene("FIELD",info.getSrv_name());
		}
		return ssDaos.updateInfo(info);
	}

	/**
	 * 服务回执信息操作
	 * @param srv_name 服务名称
	 * @param soc_flag 服务回执标志
	 * @param infos 服务回执信息
	 * @return
	 */
	public int updateSvSrvSocByName(String srv_name,SOC_FLAG soc_flag,List<SvSrvSocInfo> infos){
		// Returns the number of hook rows that existed before the call, not how many were
		// inserted. A result of 0 means nothing was replaced.
		int update_item = ssSocDaos.countInfo(srv_name);
		if(update_item >0){
			// All existing hooks for the service are removed first, so any soc_flag other than YES
			// leaves the service with no hooks at all.
			ssSocDaos.deleteInfo(srv_name);
		}

		if(soc_flag==SOC_FLAG.YES){
			// Inserted only when soc_flag is YES. infos is passed on without a null or empty check
			// here.
			ssSocDaos.insertListInfo(infos);
		}
		return update_item;
	}

	/**
	 * 服务远程配置信息
	 * @param srv_name
	 * @param infos
	 * @return
	 */
	public int updateSvRemoteSrvByName(String srv_name,List<SvRemoteSrvInfo> infos){
	
		//查询相关数据进行删除
		int update_item = srmDaos.countInfo(srv_name);
		// As with hooks, the result is the prior row count. For example, it is 1 when one old
		// remote config was replaced.
		if(update_item>0){
			srmDaos.deleteInfo(srv_name);
		}
				
		//远程配置不为空时新增
		if(!Assert.isEmpty(infos)){
			// When infos is judged empty, the old remote config is only deleted and the service is
			// left with none.
			srmDaos.insertListInfo(infos);
		}
		return update_item;
	}


	/**
	 * 服务控制标志检测
	 * @param srv_name 服务名称
	 * @param sallow_flag 服务控制标志
	 */
	public void checkSallowFlag(String srv_name,SALLOW_FLAG sallow_flag){
		ssDaos.checkSallowFlag(srv_name, sallow_flag);
	}
	
	/**
	 * 查询非删除服务名组成的服务列表
	 * @param srv_name_iterator 服务名
	 * @return
	 */
	public DBIterator<SvSrvInfo> iteratorSrvBySrvNames(DBIterator<String> srv_name_iterator){
		return ssDaos.iteratorSrvBySrvNames(srv_name_iterator);
	}
	
	
	/**
	 * 获取所有服务
	 * @return
	 */
	public DBIterator<SvSrvInfo> iteratorAllSrv(){
		return ssDaos.iteratorAllSrv();
	}
	/**
	 * 根据功能类型查询数据
	 * @param srv_fun_type
	 * @return
	 */
	public List<SvSrvInfo> pageSrvByFunType(FUN_TYPE srv_fun_type,int start_recd, int limit_recd) {
		// Uses daoService, which is injected with the same type as ssDaos.
		return daoService.pageSrvByFunType(srv_fun_type, start_recd, limit_recd);
	}
	/**
	 * Counts with the same function type filter as pageSrvByFunType, giving the paging total.
	 */
	public int countSrvByFunType(FUN_TYPE srv_fun_type) {
		return daoService.countSrvByFunType(srv_fun_type);
	}
	/**
	 * 查询可审批的服务
	 * @return
	 */
	public List<ApproveServiceBean> queryCanApproveSrv(){
		return daoService.queryCanApproveSrv();
	}
	/**
	 * 根据关键字查询服务
	 * @param key
	 * @return
	 */
	public List<ApproveServiceBean> querySrvNameListByKey(String key){
		// Passes key through unchanged, so any matching rule is applied by the DAO.
		return daoService.querySrvNameList(key);
	}
}
