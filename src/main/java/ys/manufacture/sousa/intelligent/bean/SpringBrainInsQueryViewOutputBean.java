/*
 * Output holding a single BiBrainInstanceInfo rather than a list, so this result carries at most
 * one instance and stays null if none is set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.BiBrainInstanceInfo;

public class SpringBrainInsQueryViewOutputBean extends ActionRootOutputBean {

	private BiBrainInstanceInfo brain_instance;

	public BiBrainInstanceInfo getBrain_instance() {
		return brain_instance;
	}

	public void setBrain_instance(BiBrainInstanceInfo brain_instance) {
		this.brain_instance = brain_instance;
	}

	
	
}
