package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.SqlParam;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.intelligent.info.BiRepPushdetailInfo;

/**
 * 报表推送明细；
 *
 */
public class BiRepPushdetailDaoService {
	
	/** 报表推送明细实体dao服务类; */
	@Inject
	private BiRepPushdetailDao dao;	

	
	/**
	 * 根据主键获取报表推送明细普通查询实例信息;.
	 *
	 * @param user_id the user id
	 * @param report_no the report no
	 * @return the info by key
	 */
	public BiRepPushdetailInfo getInfoByKey(String user_id,String report_no){					
		// Key order is user_id, then report_no.
		return dao.get(user_id,report_no);
	}
	/**
	 * 根据主键获取报表推送明细更新查询实例信息;.
	 *
	 * @param user_id the user id
	 * @param report_no the report no
	 * @return the info by key
	 */
	public BiRepPushdetailInfo getInfoByKeyForUpdate(String user_id,String report_no){	
		return dao.getForUpdate(user_id,report_no);
	}


	
	/**
	 * 添加报表推送明细信息;.
	 *
	 * @param info the info
	 * @return the int
	 */
	public int insertInfo(BiRepPushdetailInfo info){		
		return dao.insert(info);
	}

	public int insertListInfo(List<BiRepPushdetailInfo> infos){		
		return dao.insert(infos);
	}

	
	/**
	 * 根据用户编号查询报表推送明细信息;.
	 *
	 * @param user_id the user id
	 * @return the list
	 */
	@SqlParam(sql="select user_id,report_no from BI_REP_PUSHDETAIL where USER_ID = :user_id")
	public List<BiRepPushdetailInfo> queryByUserId(String user_id){
		DBIterator<BiRepPushdetailInfo> iterator = dao.queryByUserId(user_id);
		
		List<BiRepPushdetailInfo> list = new ArrayList<BiRepPushdetailInfo>();
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		return list;
	}
	
	/**
	 * 查询用户指定类型下的仪表盘
	 * @param user_id
	 * @param type_no
	 * @param start_recd
	 * @param limit_recd
	 * @return
	 */
	public List<BiRepInstanceInfo> queryByUserAndType(String user_id,String type_no,int start_recd,int limit_recd) {
		// start_recd is a row offset and limit_recd a page size, passed through unchecked. For
		// page 3 of size 10, pass 20 and 10.
		DBIterator<BiRepInstanceInfo> iterator = dao.queryByUserAndType(user_id,type_no,start_recd,limit_recd);
		
		List<BiRepInstanceInfo> list = new ArrayList<BiRepInstanceInfo>();
		try {
			// The cursor is drained into a list and closed in finally, so it is released even if
			// reading fails.
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		return list;
	}
	
	
	/**
	 * 查询用户指定类型下的仪表盘数量
	 * @param user_id
	 * @param type_no
	 * @return
	 */
	public int countByUserAndType(String user_id,String type_no) {
		// Gives the total that goes with queryByUserAndType pages; both use the same join and
		// filters.
		return dao.countByUserAndType(user_id,type_no);
	}
	
	/**
	 * 查询用户指定分类和类型下的仪表盘
	 * @param user_id
	 * @param cate_no
	 * @param type_no
	 * @param start_recd
	 * @param limit_recd
	 * @return
	 */
	public List<BiRepInstanceInfo> queryByUserCateAndType(String user_id,String cate_no,String type_no,int start_recd,int limit_recd) {
		// Same paging rules as queryByUserAndType, with the extra cate_no filter.
		DBIterator<BiRepInstanceInfo> iterator = dao.queryByUserCateAndType(user_id,cate_no,type_no,start_recd,limit_recd);
		
		List<BiRepInstanceInfo> list = new ArrayList<BiRepInstanceInfo>();
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		return list;
	}

	/**
	 * 查询用户指定分类和类型下的仪表盘数量
	 * @param user_id
	 * @param cate_no
	 * @param type_no
	 * @return
	 */
	public int countByUserCateAndType(String user_id,String cate_no,String type_no) {
		return dao.countByUserCateAndType(user_id,cate_no,type_no);
	}
	
	/**
	 * 统计指定仪表盘的推送记录数
	 * @param report_no
	 * @return
	 */
	public int countByReportNo(String report_no) {
		// Counts push rows for this report across all users.
		return dao.countByReportNo(report_no);
	}
		
	/**
	 * 查询仪表板的推送记录
	 * @param report_no
	 * @return
	 */
	public List<BiRepPushdetailInfo> queryByReportNo(String report_no) {
		DBIterator<BiRepPushdetailInfo> iterator = dao.queryByReportNo(report_no);
		
		List<BiRepPushdetailInfo> list = new ArrayList<BiRepPushdetailInfo>();
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		return list;
	}

	/**
	 * 统计指定仪表盘除指定用户外的推送记录数
	 * @param report_no
	 * @param user_id
	 * @return
	 */
	public int countByReportNoAndNuser(String report_no, String user_id) {
		// A result of 0 means nobody except user_id has a push row for this report.
		return dao.countByReportNoAndNuser(report_no, user_id);
	}
	
	
	/**
	 * 删除指定仪表板的所有推送记录
	 * @param report_no
	 * @return
	 */
	public int deleteByPrimaryKey(String report_no) {
		// Removes every user's push row for the report, not a single (user_id, report_no) key.
		return dao.deleteByPrimaryKey(report_no);
	}	
}
