/*
 * Hands out sequence numbers in blocks. It keeps one BlockSeqObjService per sequence name in a
 * static map and passes each request to that object under a lock. The block size is read from
 * configuration once, when the class loads.
 */
package ys.manufacture.framework.common.cm.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.JaDate;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ys.manufacture.framework.common.cm.dao.CmSeqDaoService;
import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;

/**
 * 块操作序列service
 * 该类只对单虚机环境下使用
 */
class BlockSeqService{
	private static final long STEPNUM;
	static{
		String num = CfgTool.getProjectPropterty("cms.workseq.step.num");
		// A missing or empty cms.workseq.step.num gives a step of 1; a non-numeric value makes
		// Long.valueOf throw while the class loads.
		STEPNUM = Assert.isEmpty(num)?1:Long.valueOf(num);
	}
	private static final Log logger = LogFactory.getLog();
	private static final Map<String,BlockSeqObjService> oc ;
	static{
		oc = new ConcurrentHashMap<String, BlockSeqObjService>();
	}
	@Inject
	private CmSeqDaoService csDaos;
	/**
	 * 获取下一个sequence块
	 * @param seq_name
	 * @param cur_date
	 * @return
	 */
	long getNextSeqForBlock(String seq_name,JaDate cur_date){
		logger.plog("getNextSeqForBlock begin");
		synchronized (this) {
			BlockSeqObjService obj = oc.get(seq_name);
			// The first request for a name creates its holder, and later requests reuse that
			// holder with its block state.
			if(obj==null){
				obj = new BlockSeqObjService(STEPNUM, csDaos);
				oc.put(seq_name, obj);
			}
			logger.debug("Object addr=[{}]",obj);
			return obj.getNextSeqForBlock(seq_name, cur_date);
		}
	}
}
