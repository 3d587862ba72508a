/*
 * Wraps an injected SaLearnDefinitionDao keyed by scene_no and factor_no, and passes single-row
 * lookups, inserts, updates, deletes, counts and paging straight through to it. The list queries
 * either copy a DBIterator into an ArrayList, closing it in a finally block, or also drop
 * duplicate entries while keeping first-seen order.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaLearnDefinitionInfo;

public class SaLearnDefinitionDaoService {
	@Inject
	private SaLearnDefinitionDao dao;
	/**
	 * 根据PK得到实体对象
	 * 
	 * @param scene_no
	 * @param factor_no
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaLearnDefinitionInfo getInfoByKey(String scene_no ,String factor_no) {
		return dao.get(scene_no ,factor_no);
	}
	/**
	 * 根据PK得到实体对象,并设置数据对象为UPDATE状态
	 * 
	 * @param scene_no
	 * @param factor_no
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaLearnDefinitionInfo getInfoByKeyForUpdate(String scene_no ,String factor_no) {
		return dao.getForUpdate(scene_no ,factor_no);
	}

	/**
	 * 插入一个实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertInfo(SaLearnDefinitionInfo info) {
		return dao.insert(info);
	}

	/**
	 * 批量插入实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertListInfo(List<SaLearnDefinitionInfo> Infos) {
		return dao.insert(Infos);
	}

	/**
	 * Removes repeats from the dao's number list with a linear contains check, keeping first-seen
	 * order, so ["A","B","A"] becomes ["A","B"]. The cost grows with the square of the list size.
	 */
	public List<String> queryAllNo() {
		List<String> ls = dao.queryAllNo();
		List<String> listNew = new ArrayList();
		for(Object msg : ls){
            if(!listNew.contains(msg)){
            	listNew.add((String) msg);
            }
        }
		return listNew;
	}

	public List<SaLearnDefinitionInfo> queryLearn(String scene_no) {
		List<SaLearnDefinitionInfo> lst = new ArrayList<SaLearnDefinitionInfo>();
		// The iterator is closed in finally so the cursor is released even if next() throws while
		// copying.
		DBIterator<SaLearnDefinitionInfo> it = dao.queryLearn(scene_no);
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}
	
	/**
	 * 更新数据对象
	 * 
	 * @return 更新的数据对象数量
	 */
	public int updateInfo(SaLearnDefinitionInfo info) {
		return dao.update(info);
	}

	public List<SaLearnDefinitionInfo> queryAll() {
		List<SaLearnDefinitionInfo> lst = new ArrayList<SaLearnDefinitionInfo>();
		DBIterator<SaLearnDefinitionInfo> it = dao.queryAll();
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		// Duplicates are judged by SaLearnDefinitionInfo.equals, and the first occurrence of each
		// is kept in query order.
		List<SaLearnDefinitionInfo> listNew = new ArrayList<SaLearnDefinitionInfo>();
		for(SaLearnDefinitionInfo msg : lst){
            if(!listNew.contains(msg)){
            	listNew.add(msg);
             }
         }
		return listNew;
	}
	
	/**
	 * start_recd and limit_recd are handed to the dao unchanged as the paging window for scene_no.
	 */
	public List<SaLearnDefinitionInfo> queryTrainLearn(String scene_no, int start_recd, int limit_recd){
		return dao.pageTrainLearn(scene_no, start_recd, limit_recd);
	}
	
	public int countList(String scene_no){
		return dao.countSecneCount(scene_no);
	}
	
	public int deleteByNo(String scene_no, String factor_no){
		return dao.delete(scene_no, factor_no);
	}
	
	
	
}
