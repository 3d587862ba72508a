package ys.manufacture.sousa.intelligent.dao;

import com.wk.db.EntityDao;

import ys.manufacture.sousa.intelligent.info.BiViewInfo;

/**
 * 视图定义；
 *
 */
abstract class BiViewDao extends EntityDao<BiViewInfo>{

}
