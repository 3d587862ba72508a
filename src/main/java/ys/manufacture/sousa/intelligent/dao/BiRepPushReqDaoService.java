package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepPushReqInfo;

/**
 * 报表推送请求；
 *
 */
public class BiRepPushReqDaoService {
	
	/** 报表推送请求实体dao服务类; */
	@Inject
	private BiRepPushReqDao dao;	

	
	/**
	 * 根据主键获取报表推送请求普通查询实例信息;.
	 *
	 * @param user_id the user id
	 * @param board_model_no the board model no
	 * @return the info by key
	 */
	public BiRepPushReqInfo getInfoByKey(String user_id,String board_model_no){					
		// Arguments go to the composite key in the order user_id, then board_model_no; swapping
		// them looks up a different row.
		return dao.get(user_id,board_model_no);
	}
	/**
	 * 根据主键获取报表推送请求更新查询实例信息;.
	 *
	 * @param user_id the user id
	 * @param board_model_no the board model no
	 * @return the info by key
	 */
	public BiRepPushReqInfo getInfoByKeyForUpdate(String user_id,String board_model_no){	
		return dao.getForUpdate(user_id,board_model_no);
	}

	/**
	 * Gets the user by model no.
	 *
	 * @param board_model_no the board model no
	 * @return the user by model no
	 */
	public List<BiRepPushReqInfo> getUserByModelNo(String board_model_no){		
		// The rows are copied into a detached list, so callers never hold the open cursor. If
		// nothing matches, the result is an empty list, never null.
		DBIterator<BiRepPushReqInfo> iterator = dao.getUserByModelNo(board_model_no);
		
		List<BiRepPushReqInfo> list = new ArrayList<BiRepPushReqInfo>();
		
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			// Closing in finally releases the cursor even when next() throws partway through.
			iterator.close();
		}
		
		return list;
	}
	
	/**
	 * 添加报表推送请求信息;.
	 *
	 * @param info the info
	 * @return the int
	 */
	public int insertInfo(BiRepPushReqInfo info){		
		return dao.insert(info);
	}

	/**
	 * 批量添加报表推送请求信息;.
	 *
	 * @param infos the infos
	 * @return the int
	 */
	public int insertListInfo(List<BiRepPushReqInfo> infos){		
		return dao.insert(infos);
	}
		
	/**
	 * 根据模型编号删除报表推送请求信息;.
	 *
	 * @param board_model_no the board model no
	 * @return the int
	 */
	public int deleteByModelNo(String board_model_no){
		return dao.deleteByModelNo(board_model_no);
	}
	
	/**
	 * 根据用户编号查询报表推送请求信息;.
	 *
	 * @param user_id the user id
	 * @return the list
	 */
	public List<BiRepPushReqInfo> queryByUserId(String user_id){
		// Same drain-and-close pattern; returns an empty list when the user has no push requests.
		DBIterator<BiRepPushReqInfo> iterator = dao.queryByUserId(user_id);
		
		List<BiRepPushReqInfo> list = new ArrayList<BiRepPushReqInfo>();
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			iterator.close();
		}
		return list;
	}

}
