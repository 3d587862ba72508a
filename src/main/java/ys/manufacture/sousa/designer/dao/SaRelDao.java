/*
 * Declares the SA_REL queries for relation definitions: name-filtered paging and counting,
 * exact-name lookup, lookup by rel_no and a name-uniqueness count.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.designer.info.SaRelInfo;

abstract class SaRelDao extends EntityDao<SaRelInfo>{
	
	/**
	 * Orders by rel_no descending and splices the name as text into the quoted LIKE.
	 */
	private static final String QUERYREL = "select * from SA_REL where (REL_CM_NAME like '%${rel_cm_name}%') order by rel_no desc";

	@SqlParam(sql=QUERYREL,dynamic=true)
	abstract List<SaRelInfo> pageRelListByName(String rel_cm_name,int pageNo,int pageLimit);
	
	/**
	 * Uses the same LIKE pattern as QUERYREL, so the count matches the paged listing.
	 */
	@SqlParam(sql="select count(*) from SA_REL where (REL_CM_NAME like '%${rel_cm_name}%')",dynamic=true)
	abstract int countRelListSizeByName(String rel_cm_name);
	
	/**
	 * Exact match bound with :rel_cm_name, unlike the LIKE filters above.
	 */
	@SqlParam(condition="REL_CM_NAME = :rel_cm_name")
	abstract SaRelInfo getRelInfo(String rel_cm_name);
	
	/**
	 * A plain select of one SA_REL row by rel_no.
	 */
	@SqlParam(sql="select * from sa_rel where rel_no = :rel_no")
	abstract SaRelInfo getRelForUpdate(String rel_no);
	
	/**
	 * Counts exact name matches; a result of 0 means the name is unused.
	 */
	@SqlParam(sql="select count(*) from SA_REL where REL_CM_NAME = :rel_cm_name")
	abstract int checkName(String rel_cm_name);
}
