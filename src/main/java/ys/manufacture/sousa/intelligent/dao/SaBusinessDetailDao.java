/*
 * Declares two SQL-annotated queries over sa_business_detail on top of the EntityDao base, and
 * both of them filter on BUSINESS_NO alone.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaBusinessDetailInfo;

abstract class SaBusinessDetailDao extends EntityDao<SaBusinessDetailInfo>{

	@SqlParam(sql="select * from sa_business_detail where BUSINESS_NO = :busNo ")
	abstract List<SaBusinessDetailInfo> pageByBusNoAndBusName(String busNo, int offset,
			int limit);

	/**
	 * Uses the same filter as the paged query, so its count is the total behind those pages.
	 */
	@SqlParam(sql="select count(*) from sa_business_detail where BUSINESS_NO = :busNo ")
	abstract int countByBusNoAndBusName(String busNo);
	
}
