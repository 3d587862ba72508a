package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiRepTypePropInfo;

/**
 * 报表类型属性；
 *
 */
abstract class BiRepTypePropDao extends EntityDao<BiRepTypePropInfo>{

	/**
	 * Query rep type prop info list.
	 *
	 * @param repTypeNo the rep type no
	 * @return the dB iterator
	 */
	@SqlParam(sql="select * from bi_rep_type_prop where REP_TYPE_NO = :repTypeNo")	
	abstract DBIterator<BiRepTypePropInfo> queryRepTypePropInfoList(String repTypeNo);

}
