/*
 * Declares queries on the user-terminal table us_user_term, each written as SQL or a condition in
 * an @SqlParam annotation on an abstract EntityDao method. The page queries take start and size
 * after their filter values. Most of them have a count query with the same LIKE filter, giving a
 * caller one page plus a total. Name and id filters are wrapped as '%' + value + '%', so they
 * match anywhere in the column. use_state=1 selects unused terminals.
 */
package ys.manufacture.framework.system.us.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.framework.enu.USE_STATE;
import ys.manufacture.framework.system.us.bean.UsUserTermBean;
import ys.manufacture.framework.system.us.info.UsUserTermInfo;

/**
 * 用户终端表Dao
 */
public abstract class UsUserTermDao extends EntityDao<UsUserTermInfo>{
	
	/**查询用户终端列表*/
	@SqlParam(condition = "user_id=:user_id")
	abstract List<UsUserTermInfo> queryUserTermList(String user_id);

	/**
	 * Removes one binding by user and terminal number and returns the count of rows it affected.
	 */
	@SqlParam(condition = "user_id=:user_id and term_no=:term_no")
	abstract int deleteUserTerm(String user_id, String term_no);
	
	//查询未使用终端列表
	@SqlParam(sql = "select ut.user_id, ut.term_no, ut.channel_code,ut.dept_id,ut.use_state,ut.user_cn_name,ut.dept_cn_name,ch.channel_cn_name from us_user_term ut,ch_channel ch where ut.channel_code=ch.channel_code and ut.use_state=1 and (ut.user_cn_name like concat('%', concat(:user_cn_name, '%'))) order by ut.dept_id", dynamic = true)
	abstract List<UsUserTermBean> pageUnUseUserTerm(String user_cn_name, int start, int size);
	
	//按用户名或用户标识查询终端列表
	@SqlParam(sql = "select ut.* from us_user_term ut where (ut.user_cn_name like concat('%', concat(:user_cn_name, '%'))) or (ut.user_id like concat('%', concat(:user_id, '%'))) order by ut.dept_id", dynamic = true)
	abstract List<UsUserTermInfo> pageOnlyUseUserTerm(String user_cn_name, String user_id,int start, int size);
	
	//按用户名查询终端列表
	@SqlParam(sql = "select ut.* from us_user_term ut where (ut.user_cn_name like concat('%', concat(:user_cn_name, '%')))  order by ut.dept_id", dynamic = true)
	abstract List<UsUserTermInfo> pageOnlyUseNameTerm(String user_cn_name, String user_id,int start, int size);
	
	//按用户名或用户标识统计终端总数
	@SqlParam(sql = "select count(*) from us_user_term ut where (ut.user_cn_name like concat('%', concat(:user_cn_name, '%'))) or (ut.user_id like concat('%', concat(:user_id, '%')))", dynamic = true)
	abstract int countOnlyUseUserTerm(String user_cn_name, String user_id);
	
	//查询未使用终端总数
	@SqlParam(sql = "select count(*) from us_user_term ut where ut.use_state=1 and (ut.user_cn_name like concat('%', concat(:user_cn_name, '%')))", dynamic = true)
	abstract int countUnUseUserTerm(String user_cn_name);
	
	//统计一共有多少未用终端
	@SqlParam(condition = "use_state=1")
	abstract int countAllUnUseUserTerm();
	
	/**更新终端使用状态*/
	@SqlParam(updateSet="USE_STATE",condition="USER_ID=:user_id and TERM_NO=:term_no")
	abstract void updateUseState(USE_STATE use_state, String user_id, String term_no);
	
	/**
	 * Counts the rows for this exact user and terminal pair. A result above zero means the binding
	 * already exists.
	 */
	@SqlParam(condition = "USER_ID=:user_id and TERM_NO=:term_no")
	abstract int countUserTerm(String user_id,String term_no);
	
	/**
	 * Deletes the user's other terminals on the given channel. Afterwards the only rows left for
	 * that user and channel are those with the given terminal number.
	 */
	@SqlParam(condition = "USER_ID=:user_id and CHANNEL_CODE=:channel_code and TERM_NO<>:term_no")
	abstract void deleteUserTermByCh(String user_id,String channel_code,String term_no);
}
