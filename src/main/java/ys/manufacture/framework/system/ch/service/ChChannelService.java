package ys.manufacture.framework.system.ch.service;

import com.wk.lang.Inject;

import ys.manufacture.framework.system.ch.dao.ChChannelDao;
import ys.manufacture.framework.system.ch.info.ChChannelInfo;

/**
 * 渠道服务
 */
public class ChChannelService {

	@Inject
	private ChChannelDao dao;

	/**
	 * The channel of channel_code; null when there is none.
	 */
	public ChChannelInfo getInfoByKey(String channel_code) {
		return dao.get(channel_code);
	}
}
