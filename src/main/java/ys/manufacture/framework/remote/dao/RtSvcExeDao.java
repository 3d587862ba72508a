/*
 * Declares database operations on RtSvcExeInfo rows on top of the generic EntityDao: a primary-key
 * update of end-of-run fields and a filtered, paged listing.
 */
package ys.manufacture.framework.remote.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.remote.info.RtSvcExeInfo;

abstract class RtSvcExeDao extends EntityDao<RtSvcExeInfo>{
	
	/**
	 * Writes only the end date, end time, current process state and result text, matching the row
	 * by primary key.
	 */
	@SqlParam(//
			updateSet={
					"END_BK_DATE",
					"END_BK_TIME",
					"CUR_PROC_STATE",
					"RS_BK_TEXT",
			},
			condition="PK" //
	)
	abstract int updateRunAfterValue(RtSvcExeInfo si);
	
	/**
	 * Placeholders are named after fields of se; start_rcd and limit_rcd are passed through for
	 * paging.
	 */
	@SqlParam(//
			condition="(START_BK_DATE>${start_bk_date})"//
					+" and (END_BK_DATE>${end_bk_date})"//
					+"and (START_BK_TIME>${start_bk_time})"//
					+" and (end_bk_date>${end_bk_date})"//
					+" and (CUR_PROC_STATE=${cur_proc_state})"//
	)
	abstract List<RtSvcExeInfo> pageDynamicQueryInfoByDtSt(RtSvcExeInfo se,int start_rcd,int limit_rcd);
	
}
