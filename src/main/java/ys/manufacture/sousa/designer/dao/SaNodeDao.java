/*
 * Declares the SA_NODE queries used by SaNodeDaoService: name-filtered paging and counting, lookup
 * by node_cm_name, a name-uniqueness count, the list of all node names, and the sequence counter
 * update. Text filters are spliced in by ${} substitution, while exact-name lookups bind values
 * with :name.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.Iterator;
import java.util.List;

import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.sbean.NodeIndexDateBean;

abstract class SaNodeDao extends EntityDao<SaNodeInfo>{
	
	/**
	 * Lists the newest node_no first, and splices the name as text into the quoted LIKE.
	 */
	@SqlParam(sql="select * from SA_NODE where (NODE_CM_NAME like '%${node_cm_name}%') order by node_no desc",dynamic=true)
	abstract List<SaNodeInfo> pageNodeListByName(String node_cm_name,int pageNo,int pageLimit);
	
	/**
	 * Gives only a WHERE condition, so the inherited count runs over SA_NODE with this filter.
	 */
	@SqlParam(condition="(NODE_CM_NAME like '%${node_name}%')",dynamic=true)
	abstract int countNodeCount(String node_name);
	
	@SqlParam(condition="NODE_CM_NAME = :node_cm_name")
	abstract SaNodeInfo getNodeInfo(String node_cm_name);
	
	/**
	 * 查询所有索引属性编码列表。
	 */
	@SqlParam(querySet="INDEX_PRO_LIST")
	abstract Iterator<String>  queryIdxAll();
	
	/**
	 * Returns only the node_cm_name column of every row, as plain strings.
	 */
	@SqlParam(sql="select node_cm_name from sa_node")
	abstract List<String> getDiagramView();
	
	/**
	 * The count is 0 or more; checkNodeName treats any positive count as a name clash.
	 */
	@SqlParam(sql="select count(*) from SA_NODE where NODE_CM_NAME = :node_cm_name")
	abstract int checkNodeName(String node_cm_name);
	
	/**
	 * Adds the argument to next_seq in SQL and stores last_seq as given. For example, a stored
	 * next_seq of 100, called with 50 and 100, leaves next_seq 150 and last_seq 100.
	 */
	@SqlParam(sql="update sa_node set next_seq = next_seq+:next_seq, last_seq = :last_seq where node_no=:node_no")
	abstract int updateSEQ(long next_seq,long last_seq,String node_no);
	
	/**
	 * Selects three columns into NodeIndexDateBean, matched by node_cm_name.
	 */
	@SqlParam(sql="select node_cm_name,indx_name,date_fname from sa_node where node_cm_name = :node_cm_name")
	abstract NodeIndexDateBean queryNodeIndexDate(String node_cm_name);
}
