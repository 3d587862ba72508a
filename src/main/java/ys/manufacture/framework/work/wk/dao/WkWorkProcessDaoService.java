/*
 * Writes a batch of task process-flow rows through the injected DAO and returns the count that the
 * DAO's insert reports.
 */
package ys.manufacture.framework.work.wk.dao;

import com.wk.lang.Inject;

import java.util.List;

import ys.manufacture.framework.work.wk.info.WkWorkProcessInfo;

/**
 * 任务处理流程表
 */
public class WkWorkProcessDaoService {
	@Inject
	private WkWorkProcessDao dao;

	/**
	 * The whole list goes to one insert call, so all the steps of a task are passed in together.
	 */
	public int insertListInfo(List<WkWorkProcessInfo> infos) {
		return dao.insert(infos);
	}
}
