/*
 * Combines per-step Result objects into one. Steps are appended with addResult, and every getter
 * recomputes its answer from that list on each call, so a step added later changes what is
 * reported.
 */
package ys.manufacture.framework.module;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.enu.CMD_STATUS;

/**
 * 多步执行的结果: 状态取第一个非成功步骤的状态, 全部成功(或没有步骤)为SUCCEED; 输出及错误输出依次相接
 */
public class MultiResult extends Result {
	/**
	 * The live list handed out by getResults, so callers can change what the getters report.
	 */
	private final List<Result> results = new ArrayList<Result>();

	public void addResult(Result result) {
		results.add(result);
	}

	public List<Result> getResults() {
		return results;
	}

	@Override
	public CMD_STATUS getStatus() {
		// Example: statuses SUCCEED, ERROR, SUCCEED give ERROR; a step whose status is null also
		// stops the scan and yields null.
		for (Result result : results) {
			if (result.getStatus() != CMD_STATUS.SUCCEED) {
				return result.getStatus();
			}
		}
		return CMD_STATUS.SUCCEED;
	}

	/**
	 * Text set through the inherited setters is ignored by these overrides.
	 */
	@Override
	public String getMsg() {
		// The messages are joined with no separator; null messages are skipped, and an empty list
		// gives an empty string, never null.
		StringBuilder sb = new StringBuilder();
		for (Result result : results) {
			if (result.getMsg() != null) {
				sb.append(result.getMsg());
			}
		}
		return sb.toString();
	}

	@Override
	public String getError_msg() {
		StringBuilder sb = new StringBuilder();
		for (Result result : results) {
			if (result.getError_msg() != null) {
				sb.append(result.getError_msg());
			}
		}
		return sb.toString();
	}
}
