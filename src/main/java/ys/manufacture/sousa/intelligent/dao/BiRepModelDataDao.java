/*
 * EntityDao for BiRepModelDataInfo rows that adds no queries beyond the inherited ones.
 */
package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.intelligent.info.BiRepModelDataInfo;

abstract class BiRepModelDataDao extends EntityDao<BiRepModelDataInfo> {
}
