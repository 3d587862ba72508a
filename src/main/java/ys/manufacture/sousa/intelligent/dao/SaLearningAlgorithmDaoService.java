/*
 * Exposes a single read path, in which the injected dao fetches one SaLearningAlgorithmInfo by its
 * int algorithm_id primary key.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.lang.Inject;

import ys.manufacture.sousa.intelligent.info.SaLearningAlgorithmInfo;

public class SaLearningAlgorithmDaoService {
	@Inject
	private SaLearningAlgorithmDao dao;
	/**
	 * 根据PK得到实体对象
	 * 
	 * @param algorithm_id
	 * @return 返回数据对象为空表示没有找到
	 */
	public SaLearningAlgorithmInfo getInfoByKey(int algorithm_id) {
		return dao.get(algorithm_id);
	}

}
