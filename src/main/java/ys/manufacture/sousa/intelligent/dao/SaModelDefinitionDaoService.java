/*
 * Fronts SaModelDefinitionDao with single-row CRUD, key lookups and a full-table read. The paged
 * search and its count both go through containsPattern, so they see the same LIKE pattern and
 * their totals agree.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaModelDefinitionInfo;

public class SaModelDefinitionDaoService {
	@Inject
	private SaModelDefinitionDao dao;

	/**
	 * 插入实体对象
	 * 
	 * @param info
	 * @return
	 */
	public int insertInfo(SaModelDefinitionInfo info) {
		return dao.insert(info);
	}

	/**
	 * 取得实体对象，并设置Update状态
	 * 
	 * @param info
	 * @return
	 */
	public SaModelDefinitionInfo getInfoForUpdate(SaModelDefinitionInfo info) {
		return dao.getForUpdate(info);
	}

	/**
	 * 取得实体对象，并设置Update状态
	 * 
	 * @param primaryKey
	 * @return
	 */
	public SaModelDefinitionInfo getInfoForUpdate(String primaryKey) {
		return dao.getForUpdate(primaryKey);
	}

	/**
	 * 更新实体对象
	 * 
	 * @param info
	 * @return
	 */
	public int updateInfo(SaModelDefinitionInfo info) {
		return dao.update(info);
	}

	/**
	 * 删除实体对象
	 * 
	 * @param info
	 * @return
	 */
	public int deleteInfo(SaModelDefinitionInfo info) {
		return dao.delete(info);
	}
	
	/**
	 * start_recd and limit_recd are passed unchanged as the dao's offset and limit.
	 */
	public List<SaModelDefinitionInfo> pageAllModel(String model_name, int start_recd, int limit_recd) {
		return dao.pageAllModelByModelName(containsPattern(model_name), start_recd, limit_recd);
	}
	
	public int countAllModel(String model_name) {
		return dao.countAllModelByModelName(containsPattern(model_name));
	}

	/**
	 * Wraps the value in % on both sides so LIKE matches it anywhere in model_name; for example,
	 * "pump" becomes "%pump%". Null or empty input is returned as is, without wildcards.
	 * Characters such as % or _ inside the value are not escaped and keep their LIKE meaning.
	 */
	private static String containsPattern(String value) {
		if (value == null || value.isEmpty()) {
			return value;
		}
		return "%" + value + "%";
	}
	

	public SaModelDefinitionInfo getInfoByKey(String primaryKey) {
		return dao.get(primaryKey);
	}
	
	public List<SaModelDefinitionInfo> findAll() {
		List<SaModelDefinitionInfo> list = new ArrayList<SaModelDefinitionInfo>();
		DBIterator<SaModelDefinitionInfo> ite = dao.findAll();
		try {
			while (ite.hasNext()) {
				list.add(ite.next());
			}
		} finally {
			ite.close();
		}
		return list;
	}

}
