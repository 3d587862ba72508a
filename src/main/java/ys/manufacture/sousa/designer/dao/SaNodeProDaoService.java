/*
 * Wraps SaNodeProDao for node properties keyed by node_cm_name and pro_name. It offers lookups,
 * inserts, updates, single and whole-node deletes, and listings. The iterator-based queries are
 * copied into ArrayLists, while the list-returning queries are passed straight through.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.designer.info.SaNodeProInfo;

public class SaNodeProDaoService {
	
	@Inject
	private SaNodeProDao dao;
	
	public SaNodeProInfo getInfoByKey(String node_cm_name,String pro_name){
		// The composite key is passed to the DAO as node_cm_name first, then pro_name.
		return dao.get(node_cm_name,pro_name);
	}
	
	public SaNodeProInfo getInfoByKeyForUpdate(String node_cm_name,String pro_name){
		return dao.getForUpdate(node_cm_name,pro_name);
	}

	public int deleteByNodeName(String node_cm_name){
		// Removes all properties of the node, against delSaveInfo, which removes a single node and
		// property pair.
		return dao.deleteByNodeName(node_cm_name);
	}
	
	public int insertInfo(SaNodeProInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaNodeProInfo> infos){
		return dao.insert(infos);
	}


	public List<SaNodeProInfo> getDiagramView(String node_name) {
		// Drains the ordered iterator into a list, keeping the is_unqindex and pro_name order.
		DBIterator<SaNodeProInfo> iter = dao.getDiagramView(node_name);
		List<SaNodeProInfo> list = new ArrayList<SaNodeProInfo>();
		while (iter.hasNext()) {
			list.add(iter.next());
		}
		return list;
	}

	public List<SaNodeProInfo> getProper(String node_name) {
		List<SaNodeProInfo> lst = new ArrayList<SaNodeProInfo>();
		// Same draining as getDiagramView, over the filtered getProper query.
		DBIterator<SaNodeProInfo> it = dao.getProper(node_name);
		while (it.hasNext()) {
			lst.add(it.next());
		}
		return lst;
	}

	public int update(SaNodeProInfo info) {
		return dao.update(info);
	}
	
	public List<SaNodeProInfo> queryUnqindexProper(String node_name){
		return dao.queryUnqindexProper(node_name);
	}

	public int delSaveInfo(String node_cm_name, String pro_name) {
		return dao.delete(node_cm_name, pro_name);
	}

	public List<SaNodeProInfo> getProName(String node_name) {
		List<SaNodeProInfo> lst = new ArrayList<SaNodeProInfo>();
		// The items carry only pro_name, because the underlying query selects that one column.
		DBIterator<SaNodeProInfo> it = dao.getProname(node_name);
		while (it.hasNext()) {
			lst.add(it.next());
		}
		return lst;
	}
	
	public  List<SaNodeProInfo> queryIndexProper(String node_name){
		return dao.queryIndexProper(node_name);
	}
	
	public List<SaNodeProInfo> queryDateProper(String node_cm_name){
		return dao.queryDateProper(node_cm_name);
	}
}
