package ys.manufacture.framework.system.ch.dao;

import com.wk.db.DBIterator;
import com.wk.db.EntityDao;
import com.wk.db.SqlParam;

import ys.manufacture.framework.system.ch.info.ChChannelSrvPrivInfo;

/**   
 * @ClassName:  ChChannelSrvPrivDao
 * @Description:渠道－节点权限信息DAO操作类
 */
public abstract class ChChannelSrvPrivDao extends EntityDao<ChChannelSrvPrivInfo> {
    /**   
	 * @功能描述：按照渠道号删除渠道权限信息
	 * @param channelCode
	 */  
    @SqlParam(condition = "CHANNEL_CODE=:channel_code")
    abstract void deleteSrvByChannelCode(String channelCode);
    /**   
	 * @功能描述：按照渠道号迭代渠道权限信息
	 * @param channelCode
	 */  
    @SqlParam(condition = "CHANNEL_CODE=:channel_code")
    abstract DBIterator<ChChannelSrvPrivInfo>  iteratorAllSrvPriv(String channelCode);
}
