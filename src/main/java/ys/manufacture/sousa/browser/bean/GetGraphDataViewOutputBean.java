/*
 * Carries the AI advice for a graph view request back to the caller as one AIRmd value, which
 * stays null until set.
 */
package ys.manufacture.sousa.browser.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.browser.sbean.AIRmd;

public class GetGraphDataViewOutputBean extends ActionRootOutputBean {
	private AIRmd ai_rmd;

	public AIRmd getAi_rmd() {
		return ai_rmd;
	}

	public void setAi_rmd(AIRmd ai_rmd) {
		this.ai_rmd = ai_rmd;
	}

}
