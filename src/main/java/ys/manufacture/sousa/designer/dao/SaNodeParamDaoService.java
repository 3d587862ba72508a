/*
 * Thin wrapper over SaNodeParamDao for node parameters keyed by param_name, offering lookup,
 * inserts and listing by parameter type.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.designer.enu.PARAM_TYPE;
import ys.manufacture.sousa.designer.info.SaNodeParamInfo;

public class SaNodeParamDaoService {
	
	@Inject
	private SaNodeParamDao dao;
	
	/**
	 * The single-column key is param_name.
	 */
	public SaNodeParamInfo getInfoByKey(String param_name){
		return dao.get(param_name);
	}
	
	public SaNodeParamInfo getInfoByKeyForUpdate(String param_name){
		return dao.getForUpdate(param_name);
	}

	public int insertInfo(SaNodeParamInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaNodeParamInfo> infos){
		return dao.insert(infos);
	}
	
	public List<SaNodeParamInfo> queryNodeParamList(PARAM_TYPE param_type){
		return dao.queryNodeParamList(param_type);
	}
}
