package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.BiViewInfo;

/**
 * 视图定义；
 *
 */
public class BiViewDaoService {
	
	/** 视图定义实体dao服务类; */
	@Inject
	private BiViewDao dao;	

	
	/**
	 * 根据主键获取视图定义普通查询实例信息;.
	 *
	 * @param entity_no the entity no
	 * @param view_no the view no
	 * @return the info by key
	 */
	public BiViewInfo getInfoByKey(String entity_no,String view_no){					
		// Key order is entity_no, then view_no.
		return dao.get(entity_no,view_no);
	}
	/**
	 * 根据主键获取视图定义更新查询实例信息;.
	 *
	 * @param entity_no the entity no
	 * @param view_no the view no
	 * @return the info by key
	 */
	public BiViewInfo getInfoByKeyForUpdate(String entity_no,String view_no){	
		// Same key lookup as getInfoByKey, but through the dao's update variant.
		return dao.getForUpdate(entity_no,view_no);
	}
	
	/**
	 * 添加视图定义信息;.
	 *
	 * @param info the info
	 * @return the int
	 */
	public int insertInfo(BiViewInfo info){		
		return dao.insert(info);
	}

	/**
	 * Insert list info.
	 *
	 * @param infos the infos
	 * @return the int
	 */
	public int insertListInfo(List<BiViewInfo> infos){		
		// Inserts the whole list in one dao call.
		return dao.insert(infos);
	}
		

}
