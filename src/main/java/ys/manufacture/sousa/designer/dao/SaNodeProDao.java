/*
 * Declares the queries for node properties in sa_node_pro, which are keyed by node_cm_name plus
 * pro_name. It covers ordered listings, a name-only listing, a delete of all of a node's
 * properties, and filters on the is_index, is_unqindex and is_date flags. The iterator-returning
 * queries are drained into lists by SaNodeProDaoService.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.NewTransaction;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.designer.info.SaNodeProInfo;

abstract class SaNodeProDao extends EntityDao<SaNodeProInfo>{

	/**
	 * Sorts by is_unqindex, then pro_name, so properties with the same flag value group together
	 * and read alphabetically.
	 */
	@SqlParam(sql="select * from sa_node_pro where node_cm_name = :node_name order by is_unqindex,pro_name")
	abstract DBIterator<SaNodeProInfo> getDiagramView(String node_name);
	
	/**
	 * Reads only node_cm_name, pro_name and is_index into a single SaNodeProInfo.
	 */
	@SqlParam(sql="select node_cm_name,pro_name,is_index from sa_node_pro where node_cm_name = :node_name")
	abstract SaNodeProInfo getPro(String node_name);
	
	/**
	 * Same ordering as getDiagramView, but leaves out properties whose pro_name matches the
	 * 'in$_%' pattern.
	 */
	@SqlParam(sql="select * from sa_node_pro where node_cm_name = :node_name and pro_name not like 'in$_%' order by is_unqindex, pro_name")
	abstract DBIterator<SaNodeProInfo> getProper(String node_name);

	/**
	 * Only pro_name is selected, so the other fields of each SaNodeProInfo are not filled from
	 * this query.
	 */
	@SqlParam(sql="select pro_name from sa_node_pro where node_cm_name = :node_name")
	abstract DBIterator<SaNodeProInfo> getProname(String node_name);
	
	@NewTransaction
	@SqlParam(condition="node_cm_name = :node_name")
	abstract int deleteByNodeName(String node_name);
	
	/**
	 * Matches a property when either index flag is 1.
	 */
	@SqlParam(sql="select * from sa_node_pro where node_cm_name = :node_name and (is_unqindex=1 or is_index=1)")
	abstract List<SaNodeProInfo> queryIndexProper(String node_name);
	
	@SqlParam(sql="select * from sa_node_pro where node_cm_name = :node_name and is_unqindex=1")
	abstract List<SaNodeProInfo> queryUnqindexProper(String node_name);
	
	@SqlParam(sql="select * from sa_node_pro where node_cm_name = :node_name and is_date=1")
	abstract List<SaNodeProInfo> queryDateProper(String node_name);
}
