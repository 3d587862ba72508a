package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepTypePropInfo;

/**
 * 报表类型属性；
 *
 */
public class BiRepTypePropDaoService {
	
	/** 报表类型属性实体dao服务类; */
	@Inject
	private BiRepTypePropDao dao;	
	
	/**
	 * Query rep type prop info list.
	 *
	 * @param repTypeNo the rep type no
	 * @return the list
	 */
	public List<BiRepTypePropInfo> queryRepTypePropInfoList(String repTypeNo){		
		// Only rows whose REP_TYPE_NO equals repTypeNo are returned. No order by is given, so row
		// order is whatever the database returns.
		DBIterator<BiRepTypePropInfo> iterator = dao.queryRepTypePropInfoList(repTypeNo);
		List<BiRepTypePropInfo> list = new ArrayList<BiRepTypePropInfo>();
		
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			// Closing in finally frees the cursor on both normal and failed iteration. No matches
			// gives an empty list.
			iterator.close();
		}
		
		return list;
	}
	
	
	/**
	 * 根据主键获取报表类型属性普通查询实例信息;.
	 *
	 * @param rep_type_propno the rep type prop no
	 * @return the info by key
	 */
	public BiRepTypePropInfo getInfoByKey(String rep_type_propno){					
		// The key is the single column rep_type_propno.
		return dao.get(rep_type_propno);
	}
	/**
	 * 根据主键获取报表类型属性更新查询实例信息;.
	 *
	 * @param rep_type_propno the rep type prop no
	 * @return the info by key
	 */
	public BiRepTypePropInfo getInfoByKeyForUpdate(String rep_type_propno){	
		return dao.getForUpdate(rep_type_propno);
	}
	
	/**
	 * 添加报表类型属性信息;.
	 *
	 * @param info the info
	 * @return the int
	 */
	public int insertInfo(BiRepTypePropInfo info){		
		return dao.insert(info);
	}

	/**
	 * Insert list info.
	 *
	 * @param infos the infos
	 * @return the int
	 */
	public int insertListInfo(List<BiRepTypePropInfo> infos){		
		// Writes the whole list in one dao call.
		return dao.insert(infos);
	}
		
}
