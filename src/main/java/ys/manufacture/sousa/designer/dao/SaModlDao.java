/*
 * Declares the extra SA_MODL queries that SaModlDaoService calls, on top of the key, insert,
 * update and delete operations inherited from EntityDao; the framework builds each body from its
 * @SqlParam annotation.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.designer.enu.MODL_SCENE;
import ys.manufacture.sousa.designer.info.SaModlInfo;

abstract class SaModlDao extends EntityDao<SaModlInfo>{

	@SqlParam(condition="MODL_SCENE=1")
	abstract SaModlInfo queryMainSceneInfo();
	
	/**
	 * The name is pasted as text through ${} inside a quoted '%...%' LIKE, so SaModlDaoService
	 * passes it through quoteLiteral first; pageNo and pageLimit do not appear in the SQL text.
	 */
	@SqlParam(sql="select * from SA_MODL where (MODL_CM_NAME LIKE '%${modl_cm_name}%')",dynamic=true)
	abstract List<SaModlInfo> pageModlListByName(String modl_cm_name,int pageNo,int pageLimit);
	
	@SqlParam(sql="select count(*) from SA_MODL where (MODL_CM_NAME LIKE '%${modl_cm_name}%')",dynamic=true)
	abstract int countModlCount(String modl_cm_name);
	
	/**
	 * Counts the rows whose MODL_SCENE equals the given scene, which checkSceneExist uses to
	 * decide whether to throw.
	 */
	@SqlParam(sql="select count(*) from SA_MODL where MODL_SCENE = $modl_scene")
	abstract int countModlScene(MODL_SCENE scene_num);
	
}
