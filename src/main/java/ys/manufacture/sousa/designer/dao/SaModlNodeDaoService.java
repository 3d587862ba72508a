/*
 * Thin wrapper over SaModlNodeDao for model-node records keyed by modl_no and node_no, offering
 * lookup, locked lookup and single or batch insert.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.designer.info.SaModlNodeInfo;

public class SaModlNodeDaoService {
	
	@Inject
	private SaModlNodeDao dao;
	
	public SaModlNodeInfo getInfoByKey(String modl_no,String node_no){
		// The composite key is passed to the DAO as modl_no first, then node_no.
		return dao.get(modl_no,node_no);
	}
	
	public SaModlNodeInfo getInfoByKeyForUpdate(String modl_no,String node_no){
		return dao.getForUpdate(modl_no,node_no);
	}

	public int insertInfo(SaModlNodeInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaModlNodeInfo> infos){
		return dao.insert(infos);
	}

}
