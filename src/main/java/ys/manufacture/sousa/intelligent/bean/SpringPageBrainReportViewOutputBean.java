/*
 * Returns one page of brain instance entries together with a list of creation times as strings.
 * The two lists are set independently, so nothing here keeps their lengths or order in step.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiBrainInstanceInfo;

/**
 * the spring of page query for brain report
 */
public class SpringPageBrainReportViewOutputBean extends PageQueryActionRootOutputBean {

	/**
	 * brain instance info
	 */
	private List<BiBrainInstanceInfo> info;

	/**
	 * all creation times
	 */
	private List<String> crt_time;

	public List<String> getCrt_time() {
		return crt_time;
	}

	public void setCrt_time(List<String> crt_time) {
		this.crt_time = crt_time;
	}

	public List<BiBrainInstanceInfo> getInfo() {
		return info;
	}

	public void setInfo(List<BiBrainInstanceInfo> info) {
		this.info = info;
	}

}
