package ys.manufacture.framework.system.ch.dao;

import com.wk.db.EntityDao;

import ys.manufacture.framework.system.ch.info.ChChannelInfo;

/**
 * 渠道定义表DAO
 */
public abstract class ChChannelDao extends EntityDao<ChChannelInfo> {
}
