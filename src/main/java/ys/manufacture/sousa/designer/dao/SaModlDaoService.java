/*
 * Wraps SaModlDao for model records: key lookups, inserts, updates, deletes, a full listing, and
 * paging and counting filtered by name. Name filters pass through quoteLiteral before they reach
 * the dynamic LIKE queries. checkSceneExist and queryMainScene both deal with the main scene: the
 * first throws if a row with MODL_SCENE.MAIN already exists, the second reads that row.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.DBIterator;
import com.wk.lang.Inject;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.designer.enu.MODL_SCENE;
import ys.manufacture.sousa.designer.info.SaModlInfo;
import ys.manufacture.sousa.exc.MainSceneExistException;

public class SaModlDaoService {
	
	@Inject
	private SaModlDao dao;
	
	public SaModlInfo getInfoByKey(String key){
		return dao.get(key);
	}
	
	/**
	 * Same lookup as getInfoByKey, but through the DAO's getForUpdate variant.
	 */
	public SaModlInfo getInfoByKeyForUpdate(String key){
		return dao.getForUpdate(key);
	}

	public int insertInfo(SaModlInfo info){
		return dao.insert(info);
	}
	
	public int insertListInfo(List<SaModlInfo> infos){
		return dao.insert(infos);
	}
	
	public int updateInfo(SaModlInfo info){
		return dao.update(info);
	}
	
	public int update(SaModlInfo info){

		return dao.update(info);
	}
	
	
	public List<SaModlInfo> queryModlList() {
		// Copies each row from the findAll iterator into an ArrayList, so callers get a plain
		// list; an empty table gives an empty list.
		DBIterator<SaModlInfo> iter = dao.findAll();
		List<SaModlInfo> lst = new ArrayList<SaModlInfo>();
		while(iter.hasNext()){
			lst.add(iter.next());
		}		
		return lst;
	}

	public int count() {
		return dao.countAll();
	}
	public List<SaModlInfo> querylist(String modl_cm_name, int pageNo,
			int pageLimit) {
		// The name is quoted before it reaches pageModlListByName, so a name holding a single
		// quote still matches literally inside the LIKE pattern.
		return dao.pageModlListByName(quoteLiteral(modl_cm_name), pageNo, pageLimit);
	}
	
	public int countModlCount(String modl_cm_name){
		// Uses the same quoting as querylist, so the count and the page filter on the same
		// pattern.
		return dao.countModlCount(quoteLiteral(modl_cm_name));
	}
	
	/**
	 * Doubles each single quote, so a'b becomes a''b and stays inside the quoted '%...%' literal
	 * after ${} substitution; null is returned unchanged.
	 */
	private static String quoteLiteral(String value){
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * 主场景只允许存在一份，已存在时抛出异常。
	 */
	public void checkSceneExist(){
		int count = dao.countModlScene(MODL_SCENE.MAIN);
		// One or more existing main-scene rows throws MainSceneExistException; zero returns
		// normally, so callers run this before adding a main scene.
		if(count>=1){
			throw new MainSceneExistException();			
		}
	}
	
	/**
	 * 获取场景为主场景的建模。
	 */
	public SaModlInfo queryMainScene(){
		return dao.queryMainSceneInfo();
	}
	
	/**
	 * 根据主键删除对应的模型数据。
	 */
	public int deleteByModlNo(String modl_no){
		return dao.delete(modl_no);
	}
	
}
