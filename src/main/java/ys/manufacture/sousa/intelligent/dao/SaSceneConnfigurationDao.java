/*
 * Adds to the SaSceneConnfigurationInfo entity dao a count of the sa_scene_configuration rows that
 * share a scene_name.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.sousa.intelligent.info.SaSceneConnfigurationInfo;

abstract class SaSceneConnfigurationDao extends EntityDao<SaSceneConnfigurationInfo> {
	@SqlParam(sql = "select count(*) from sa_scene_configuration where scene_name = :scene_name")
	abstract int querySceneNum(String scene_name);
	
}
