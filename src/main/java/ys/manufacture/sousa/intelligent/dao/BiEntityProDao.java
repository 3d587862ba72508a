package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.intelligent.info.BiEntityProInfo;

/**
 * 图谱属性-数据实体服务类
 */
abstract class BiEntityProDao extends EntityDao<BiEntityProInfo> {
}
