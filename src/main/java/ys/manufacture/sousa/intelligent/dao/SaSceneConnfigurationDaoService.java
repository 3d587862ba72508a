/*
 * Passes scene configuration key lookups and inserts to the injected dao, and reads the whole
 * table through findAll. querySceneNum returns how many rows already use a scene_name, so a result
 * above zero means that name is in use.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaSceneConnfigurationInfo;

public class SaSceneConnfigurationDaoService {
	@Inject
	private SaSceneConnfigurationDao dao;
	/**
	 * 根据PK得到实体对象
	 * 
	 * @param primaryKey
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaSceneConnfigurationInfo getInfoByKey(String primaryKey) {
		return dao.get(primaryKey);
	}
	/**
	 * 根据PK得到实体对象,并设置数据对象为UPDATE状态
	 * 
	 * @param primaryKey
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaSceneConnfigurationInfo getInfoByKeyForUpdate(String primaryKey) {
		return dao.getForUpdate(primaryKey);
	}

	/**
	 * 插入一个实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertInfo(SaSceneConnfigurationInfo info) {
		return dao.insert(info);
	}

	/**
	 * 批量插入实体对象
	 * 
	 * @return 成功插入的数据对象数量
	 */
	public int insertListInfo(List<SaSceneConnfigurationInfo> Infos) {
		return dao.insert(Infos);
	}

	/**
	 * Copies every configuration row into a list; the iterator is closed in finally even if a read
	 * throws.
	 */
	public List<SaSceneConnfigurationInfo> queryScene() {
		DBIterator<SaSceneConnfigurationInfo> it = dao.findAll();
		List<SaSceneConnfigurationInfo> lst = new ArrayList<SaSceneConnfigurationInfo>();
		try {
			while (it.hasNext()) {
				lst.add(it.next());
			}
		} finally {
			it.close();
		}
		return lst;
	}
	
	public int querySceneNum(String scene_name) {
		return dao.querySceneNum(scene_name);
	}
	
}
