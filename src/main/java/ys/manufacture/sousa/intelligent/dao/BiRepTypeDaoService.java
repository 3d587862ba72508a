package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiRepTypeInfo;

/**
 * 报表类型；
 *
 */
public class BiRepTypeDaoService {
	
	/** 报表类型实体dao服务类; */
	@Inject
	private BiRepTypeDao dao;	
	
	/**
	 * Query report type list.
	 *
	 * @return the list
	 */
	public List<BiRepTypeInfo> queryRepTypeList(){		
		// Ordered oldest first by CREATE_TIME. pageAllRepType sorts newest first instead.
		DBIterator<BiRepTypeInfo> iterator = dao.queryRepTypeList();
		List<BiRepTypeInfo> list = new ArrayList<BiRepTypeInfo>();
		
		try {
			while (iterator.hasNext()) {
				list.add(iterator.next());
			}
		} finally {
			// Closed in finally so the cursor is freed even if iteration throws. An empty table
			// gives an empty list.
			iterator.close();
		}
		
		return list;
	}
	
	
	/**
	 * 根据主键获取报表类型普通查询实例信息;.
	 *
	 * @param report_no the report no
	 * @return the info by key
	 */
	public BiRepTypeInfo getInfoByKey(String report_no){					
		return dao.get(report_no);
	}
	/**
	 * 根据主键获取报表类型更新查询实例信息;.
	 *
	 * @param report_no the report no
	 * @return the info by key
	 */
	public BiRepTypeInfo getInfoByKeyForUpdate(String report_no){	
		return dao.getForUpdate(report_no);
	}
	
	/**
	 * 添加报表类型信息;.
	 *
	 * @param info the info
	 * @return the int
	 */
	public int insertInfo(BiRepTypeInfo info){		
		return dao.insert(info);
	}

	/**
	 * Insert list info.
	 *
	 * @param infos the infos
	 * @return the int
	 */
	public int insertListInfo(List<BiRepTypeInfo> infos){		
		return dao.insert(infos);
	}
		
	/**
	 * 根据主键删除报表类型信息;.
	 *
	 * @param rep_no the rep no
	 * @return the int
	 */
	public int deleteNo(String rep_no){
		// rep_no is the single-column key of the type row to delete.
		return dao.delete(rep_no);
	}
	
	
	/**
	 * Page all report type.
	 *
	 * @param start_recd the start recd
	 * @param limit_recd the limit recd
	 * @return the list
	 */
	public List<BiRepTypeInfo> pageAllRepType(int start_recd,int limit_recd){
		// Rows come newest first by create_time.
		return dao.pageAllRepType(start_recd, limit_recd);
	}
	
	/**
	 * Count type.
	 *
	 * @return the int
	 */
	public int countType(){
		return dao.countType();
	}
	
}
