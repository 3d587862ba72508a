package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepTypeInfo;

/**
 * 报表类型；
 *
 */
abstract class BiRepTypeDao extends EntityDao<BiRepTypeInfo>{

	/**
	 * Query report type list.
	 *
	 * @return the dB iterator
	 */
	@SqlParam(sql="select * from bi_rep_type  order by CREATE_TIME ASC")	
	abstract DBIterator<BiRepTypeInfo> queryRepTypeList();
	
	/**
	 * Page all report type.
	 *
	 * @param start_recd the start recd
	 * @param limit_recd the limit recd
	 * @return the list
	 */
	@SqlParam(sql="select * from bi_rep_type  order by create_time desc ")	
	abstract List<BiRepTypeInfo> pageAllRepType(int start_recd,int limit_recd);
	
	/**
	 * Count type.
	 *
	 * @return the int
	 */
	@SqlParam(sql="select count(report_no) from bi_rep_type order by CREATE_TIME desc ")
	abstract int countType();
}
