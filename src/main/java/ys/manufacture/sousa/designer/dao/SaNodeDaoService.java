/*
 * Wraps SaNodeDao for node definitions: key and name lookups, listing, paging, updates, deletes, a
 * uniqueness check and sequence reservation. Name filters pass through quoteLiteral before they
 * reach the dynamic LIKE queries. updateSEQByNewTran reads the node first, then updates its
 * counters and calls commitAndResume on the DAO session.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.sbean.NodeIndexDateBean;
import ys.manufacture.sousa.exc.NodeNameAlreadyUsedException;

public class SaNodeDaoService {
	@Inject 
	private SaNodeDao dao;
	
	public SaNodeInfo getInfoByKey(String key){
		return dao.get(key);
	}
	
	public SaNodeInfo getInfoByKeyForUpdate(String key){
		return dao.getForUpdate(key);
	}
	
	public SaNodeInfo getInfoByName(String node_cm_name){
		return dao.getNodeInfo(node_cm_name);
	}

	public int insertInfo(SaNodeInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaNodeInfo> infos){
		return dao.insert(infos);
	}
	
	public List<SaNodeInfo> getPageNodeInfo(int pageNO,int pageLimit){
		// Pages over every node with no filter, unlike queryNodeList.
		return dao.pageAll(pageNO, pageLimit);
	}

	
	public List<SaNodeInfo> queryNodeList(String node_name, int pageNo,
			int pageLimit) {
		// Quoting the name keeps a single quote inside the LIKE literal; countNodeCount applies
		// the same quoting so totals match the pages.
		return dao.pageNodeListByName(quoteLiteral(node_name), pageNo, pageLimit);
	}
	
	private static String quoteLiteral(String value){
		// Doubles single quotes (a'b becomes a''b); null is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
	
	public List<SaNodeInfo> queryAll(){
		// Drains findAll into a list; no rows gives an empty list.
		List<SaNodeInfo> lst = new ArrayList<SaNodeInfo>();
		DBIterator<SaNodeInfo> iter = dao.findAll();
		while(iter.hasNext()){
			lst.add(iter.next());
		}
		return lst;
	}
	
	public int countNodeCount(String node_name){
		return dao.countNodeCount(quoteLiteral(node_name));
	}

	public int reSaveInfo(SaNodeInfo saNodeInfo) {
		return dao.update(saNodeInfo);
	}

	public int delSaveInfo(String node_no) {
		return dao.delete(node_no);
	}

	public int update(SaNodeInfo info) {
		return dao.update(info);
	}
	
	public Iterator<String> queryIdxListAll(){
		return dao.queryIdxAll();
	}
	
	public List<String> getDiagramView(){
		return dao.getDiagramView();
	}
	
	/**
	 * 检查节点建模名称是否已存在。
	 */
	public void checkNodeName(String node_cm_name){
		// Exact match on node_cm_name; any existing row throws NodeNameAlreadyUsedException, and
		// zero returns normally.
		int count = this.dao.checkNodeName(node_cm_name);
		if (count>=1) {
			throw new NodeNameAlreadyUsedException();
		}
	}
	
	public int updateSEQByNewTran(long next_seq,String node_no){
		// Needs an existing node: the row is read first because its current next_seq becomes the
		// new last_seq.
		SaNodeInfo info = this.getInfoByKey(node_no);
		// With a stored next_seq of 100 and next_seq argument 20, the row ends with next_seq 120
		// and last_seq 100, recording where the reserved range starts.
		int result = this.dao.updateSEQ(next_seq,info.getNext_seq(), node_no);
		// commitAndResume is called on the DAO session straight after the update, before the count
		// returns.
		dao.getSession().commitAndResume();
		return result;
	}
		
	public NodeIndexDateBean queryNodeIndexDate(String node_cm_name){
		return dao.queryNodeIndexDate(node_cm_name);
	}
}
