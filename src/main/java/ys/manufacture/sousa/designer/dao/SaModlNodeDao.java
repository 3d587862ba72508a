/*
 * Entity DAO for model-node records, with only the operations inherited from EntityDao;
 * SaModlNodeDaoService wraps it.
 */
package ys.manufacture.sousa.designer.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.designer.info.SaModlNodeInfo;

abstract class SaModlNodeDao extends EntityDao<SaModlNodeInfo> {

}
