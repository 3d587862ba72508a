/*
 * Declares the queries over BI_REP_PUSHDETAIL, which links user IDs to report numbers, and joins
 * it with BI_REP_INSTANCE to list the reports pushed to a user. Each paged list query has a count
 * query with the same join and filters but no ORDER BY or LIMIT, so callers can work out the total
 * number of pages.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.intelligent.info.BiRepPushdetailInfo;

/**
 * 报表推送明细；
 *
 */
abstract class BiRepPushdetailDao extends EntityDao<BiRepPushdetailInfo>{
	/**
	 * Only user_id and report_no are selected, so the returned infos carry just these two columns.
	 */
	@SqlParam(sql="select user_id,report_no from BI_REP_PUSHDETAIL where USER_ID = :user_id")
	abstract DBIterator<BiRepPushdetailInfo> queryByUserId(String user_id);
	
	/**
	 * LIMIT takes the offset first and then the row count: start_recd 20 and limit_recd 10 give
	 * the 21st to 30th newest rows by CRT_TIME.
	 */
	@SqlParam(sql="select i.* from BI_REP_INSTANCE i, BI_REP_PUSHDETAIL d where d.REPORT_NO = i.REPORT_NO AND D.USER_ID = :user_id AND i.REPORT_KIND = :type_no order by CRT_TIME desc limit :start_recd,:limit_recd")	
	abstract DBIterator<BiRepInstanceInfo> queryByUserAndType(String user_id,String type_no,int start_recd,int limit_recd);
	
	@SqlParam(sql="select count(*) from BI_REP_INSTANCE i, BI_REP_PUSHDETAIL d where d.REPORT_NO = i.REPORT_NO AND D.USER_ID = :user_id AND i.REPORT_KIND = :type_no")	
	abstract int countByUserAndType(String user_id,String type_no);
	
	/**
	 * Same as queryByUserAndType, with an added REPORT_TYPE_NO = cate_no filter.
	 */
	@SqlParam(sql="select i.* from BI_REP_INSTANCE i, BI_REP_PUSHDETAIL d where d.REPORT_NO = i.REPORT_NO AND D.USER_ID = :user_id AND REPORT_TYPE_NO = :cate_no AND i.REPORT_KIND = :type_no order by CRT_TIME desc limit :start_recd,:limit_recd")	
	abstract DBIterator<BiRepInstanceInfo> queryByUserCateAndType(String user_id,String cate_no,String type_no,int start_recd,int limit_recd);
	
	@SqlParam(sql="select count(*) from BI_REP_INSTANCE i, BI_REP_PUSHDETAIL d where d.REPORT_NO = i.REPORT_NO AND D.USER_ID = :user_id AND REPORT_TYPE_NO = :cate_no AND i.REPORT_KIND = :type_no")	
	abstract int countByUserCateAndType(String user_id,String cate_no,String type_no);
	
	@SqlParam(condition="report_no = :report_no")	
	abstract int countByReportNo(String report_no);
	
	@SqlParam(condition="report_no = :report_no")	
	abstract DBIterator<BiRepPushdetailInfo> queryByReportNo(String report_no);
	
	/**
	 * Counts rows for this report whose user is not user_id; if a report is pushed to users A and
	 * B, calling with A gives 1.
	 */
	@SqlParam(condition="report_no = :report_no and user_id != :user_id")	
	abstract int countByReportNoAndNuser(String report_no, String user_id);
	
	/**
	 * Despite the name, this deletes every row with this report_no, whatever the user.
	 */
	@SqlParam(condition="report_no = :report_no")	
	abstract int deleteByPrimaryKey(String report_no);
}
