package ys.manufacture.framework.common.cm.service;

import com.wk.util.JaDate;

import ys.manufacture.framework.common.cm.dao.CmSeqDaoService;
import ys.manufacture.framework.common.cm.info.CmSeqInfo;

/**
 * Hands out the numbers of one sequence from a block reserved in CM_SEQ, step numbers at a time,
 * so the table is read once per block. A new date reserves a new block.
 */
class BlockSeqObjService {

	private final long step;

	private final CmSeqDaoService csDaos;

	private JaDate date;

	private long next;

	private long last = -1;

	BlockSeqObjService(long step, CmSeqDaoService csDaos) {
		this.step = step;
		this.csDaos = csDaos;
	}

	synchronized long getNextSeqForBlock(String seq_name, JaDate cur_date) {
		if (next > last || !cur_date.equals(date)) {
			CmSeqInfo info = csDaos.getSeqByKey(seq_name, cur_date, step);
			last = info.getSeq_value();
			next = last - step + 1;
			date = cur_date;
		}
		return next++;
	}
}
