/*
 * Thin wrapper over SaModlRelDao for model-relation records keyed by a model number and rel_no,
 * offering lookup, locked lookup and single or batch insert.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.designer.info.SaModlRelInfo;

public class SaModlRelDaoService {
	
	@Inject
	private SaModlRelDao dao;
	
	public SaModlRelInfo getInfoByKey(String mode_no,String rel_no){
		// The composite key is passed to the DAO as the model number first, then rel_no.
		return dao.get(mode_no,rel_no);
	}
	
	public SaModlRelInfo getInfoByKeyForUpdate(String modl_no,String rel_no){
		return dao.getForUpdate(modl_no,rel_no);
	}

	public int insertInfo(SaModlRelInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaModlRelInfo> infos){
		return dao.insert(infos);
	}

}
