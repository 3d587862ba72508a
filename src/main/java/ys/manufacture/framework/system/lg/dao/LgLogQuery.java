package ys.manufacture.framework.system.lg.dao;

import com.wk.db.Query;
import com.wk.db.SqlParam;
import com.wk.util.JaDate;

import java.util.List;

import ys.manufacture.framework.system.lg.bean.LogBean;

/**
 * 日志记录表查询
 * 
 *
 */
@Query
public abstract class LgLogQuery {

	/**
	 * 按照标记 LOG_LEVEL 级别CRT_BK_DATE 开始和结束时间查询当前用户的日志记录
	 * @param log_level   重要程度
	 * @param start_date  开始时间
	 * @param end_date    结束时间
	 * @param user_id     用户
	 * @param currentPage 当前页码
	 * @param pageSize    显示条数
	 * @return 查询结果
	 */
	@SqlParam(sql = "select A.*, B.log_label from LG_LOG_MF A, LG_LOG_LABEL B" +
	      " where A.WORK_SEQ = B.WORK_SEQ and A.LOG_LEVEL = :log_level" +
	      " and A.CRT_BK_DATE >= :start_date and A.CRT_BK_DATE <= :end_date and B.USER_ID = :user_id and B.LOG_LABEL = 1" +
	      " order by WORK_SEQ desc")
	abstract List<LogBean> pageLogByDateAndLabel(int log_level, JaDate start_date, JaDate end_date, String user_id,
	        int currentPage, int pageSize);
	
	
	/**
	 * 按照标记 LOG_LEVEL 级别CRT_BK_DATE 开始和结束时间查询当前用户的日志记录的条数
	 * @param log_level 重要程度
	 * @param start_date 开始时间
	 * @param end_date 结束时间
	 * @param user_id : 用户id
	 * @return
	 */
	@SqlParam(sql = "select count(*) from LG_LOG_MF A, LG_LOG_LABEL B" +
	      " where A.WORK_SEQ = B.WORK_SEQ and A.LOG_LEVEL = :log_level" +
	      " and A.CRT_BK_DATE >= :start_date and A.CRT_BK_DATE <= :end_date and B.USER_ID = :user_id and B.LOG_LABEL = 1")
	abstract int countLogByDateAndLabel(int log_level, JaDate start_date, JaDate end_date, String user_id);

	
	
	/**
	 * 按时间和级别并且操作员工号足迹本次登陆记录
	 * @param user_id ： 用户id
	 * @param log_level ：重要程度
	 * @param start_date ： 开始时间
	 * @param end_date ：结束时间
	 * @param create_user_id ：用戶工号
	 * @param currentPage ：当前页码
	 * @param pageSize ：显示条数
	 * @return
	 */
	@SqlParam(sql = "select A.*," + 
	      "(select LOG_LABEL from lg_log_label B where A.WORK_SEQ=B.WORK_SEQ and B.USER_ID=:user_id) LOG_LABEL" + 
	      " from lg_log_mf A where A.LOG_LEVEL = :log_level and A.CRT_BK_DATE >= :start_date and " + 
	      "A.CRT_BK_DATE <= :end_date and A.CRT_USER_ID = :user_id1 order by WORK_SEQ desc")
	abstract List<LogBean> pageLogByDate(String user_id, int log_level, JaDate start_date, JaDate end_date, String create_user_id,
	        int currentPage, int pageSize);
   
	
	/**
	 * 按时间和级别并且操作员工号足迹本次登陆记录,返回总条数
	 * @param log_level ：重要程度
	 * @param start_date ： 开始时间
	 * @param end_date ：结束时间
	 * @param user_id ：用戶工号
	 * @return
	 */
	@SqlParam(sql = "select count(*) from lg_log_mf A where A.LOG_LEVEL = :log_level" +
			" and A.CRT_BK_DATE >= :start_date and A.CRT_BK_DATE <= :end_date and A.CRT_USER_ID = :user_id")
	abstract int countLogByDate(int log_level, JaDate start_date, JaDate end_date, String user_id);
	
	
	/**
	 * 按照标记 LOG_LEVEL 级别CRT_BK_DATE 开始和结束时间查询所有用户的日志记录
	 * @param log_level   重要程度
	 * @param start_date  开始时间
	 * @param end_date    结束时间
	 * @param currentPage 当前页码
	 * @param pageSize    显示条数
	 * @return 查询结果
	 */
	@SqlParam(sql = "select A.*, B.log_label from LG_LOG_MF A, LG_LOG_LABEL B" +
	      " where A.WORK_SEQ = B.WORK_SEQ and A.LOG_LEVEL = :log_level" +
	      " and A.CRT_BK_DATE >= :start_date and A.CRT_BK_DATE <= :end_date and B.LOG_LABEL = 1" +
	      " order by WORK_SEQ desc")
	abstract List<LogBean> pageAllLogByDateAndLabel(int log_level, JaDate start_date, JaDate end_date, 
	        int currentPage, int pageSize);
   
	
	/**
	 * 按照标记 LOG_LEVEL 级别CRT_BK_DATE 开始和结束时间查询所有用户的日志记录的条数
	 * @param log_level 重要程度
	 * @param start_date 开始时间
	 * @param end_date 结束时间
	 * @return
	 */
	@SqlParam(sql = "select count(*) from LG_LOG_MF A, LG_LOG_LABEL B" +
	      " where A.WORK_SEQ = B.WORK_SEQ and A.LOG_LEVEL = :log_level" +
	      " and A.CRT_BK_DATE >= :start_date and A.CRT_BK_DATE <= :end_date and B.LOG_LABEL = 1")
	abstract int countAllLogByDateAndLabel(int log_level, JaDate start_date, JaDate end_date);
	
	
	/**
	 * 查询所有用户日志记录带分页，并带出当前用户的标记
	 * @param user_id : 用户id
	 * @param log_level : 重要程度
	 * @param start_date : 开始时间
	 * @param end_date ：结束时间
	 * @param currentPage ： 当前页码
	 * @param pageSize ： 一页显示的条数
	 * @return
	 */
	@SqlParam(sql = "select A.*," + 
	       "(select LOG_LABEL" + 
	       " from lg_log_label B" + 
	       " where A.WORK_SEQ=B.WORK_SEQ and B.USER_ID=:user_id) LOG_LABEL" + 
	       " from lg_log_mf A" + 
	       " where A.LOG_LEVEL =:log_level" + 
	       " and A.CRT_BK_DATE >=:start_date" + 
	       " and A.CRT_BK_DATE <=:end_date" + 
	       " order by  CRT_BK_DATE desc , CRT_BK_TIME desc ")
	abstract List<LogBean> pageAllLogByDate(String user_id, int log_level, JaDate start_date, JaDate end_date, int currentPage, int pageSize);
	
	
	/**
	 * 返回所有用户日志记录总条数
	 * @param log_level
	 * @param start_date
	 * @param end_date
	 * @return
	 */
	@SqlParam(sql = "select count(*)" +
	        " from lg_log_mf A" +
	        " where A.LOG_LEVEL =:log_level" +
	        " and A.CRT_BK_DATE >=:start_date" +
	        " and A.CRT_BK_DATE <=:end_date")
	abstract int countAllLogByDate(int log_level, JaDate start_date, JaDate end_date);
}
