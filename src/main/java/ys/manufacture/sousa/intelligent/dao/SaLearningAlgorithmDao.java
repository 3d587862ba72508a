/*
 * Entity dao for SaLearningAlgorithmInfo with no queries beyond what EntityDao provides.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.intelligent.info.SaLearningAlgorithmInfo;

abstract class SaLearningAlgorithmDao extends EntityDao<SaLearningAlgorithmInfo> {
	
}
