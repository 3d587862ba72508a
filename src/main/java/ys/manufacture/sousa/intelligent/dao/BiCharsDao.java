package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.intelligent.info.BiCharsInfo;

/**
 * 图谱心跳-特征-数据实体服务类
 */
abstract class BiCharsDao extends EntityDao<BiCharsInfo> {
}
