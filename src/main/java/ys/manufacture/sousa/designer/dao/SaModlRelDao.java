/*
 * Entity DAO for model-relation records, with only the operations inherited from EntityDao;
 * SaModlRelDaoService wraps it.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.designer.info.SaModlRelInfo;

abstract class SaModlRelDao extends EntityDao<SaModlRelInfo>{

}
