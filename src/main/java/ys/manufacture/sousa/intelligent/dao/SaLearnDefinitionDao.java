/*
 * Declares read queries over sa_learn_definition, whose rows are grouped under scenes.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import java.util.List;

import ys.manufacture.sousa.intelligent.info.SaLearnDefinitionInfo;

abstract class SaLearnDefinitionDao extends EntityDao<SaLearnDefinitionInfo> {
	/**
	 * Has no DISTINCT or GROUP BY, so a scene with several rows appears that many times.
	 */
	@SqlParam(sql="select scene_no from sa_learn_definition")
	abstract List<String> queryAllNo();

	/**
	 * Returns one row per distinct scene_no and scene_name pair, as a DBIterator that callers
	 * close after reading, as the services here do with theirs.
	 */
	@SqlParam(sql="select scene_no,scene_name from sa_learn_definition group by scene_no,scene_name")
	abstract DBIterator<SaLearnDefinitionInfo> queryAll();

	@SqlParam(sql="select * from sa_learn_definition where scene_no = :scene_no")
	abstract DBIterator<SaLearnDefinitionInfo> queryLearn(String scene_no);

	/**
	 * Counts the rows that queryLearn returns for the same scene.
	 */
	@SqlParam(sql="select count(*) from sa_learn_definition where scene_no = :scene_no")
	abstract int countSecneCount(String scene_no);

	@SqlParam(sql="select * from sa_learn_definition where scene_no = :scene_no",dynamic=true)
	abstract List<SaLearnDefinitionInfo> pageTrainLearn(String scene_no,int offset,int limit);

}
