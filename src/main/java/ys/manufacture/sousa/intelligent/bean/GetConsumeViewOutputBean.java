/*
 * Output for the consume view, holding three lists: consume rows, yield rows and date strings.
 * None is created here, so each stays null until its setter is called and is returned by the same
 * reference that was set.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.ConsumeBean;
import ys.manufacture.sousa.intelligent.sbean.YieldBean;

public class GetConsumeViewOutputBean extends ActionRootOutputBean {

	private List<ConsumeBean> lst_consume;
	private List<YieldBean> lst_yield;
	/**
	 * Dates travel as plain strings, and no format is enforced in this bean.
	 */
	private List<String> date;

	public List<ConsumeBean> getLst_consume() {
		return lst_consume;
	}

	public void setLst_consume(List<ConsumeBean> lst_consume) {
		this.lst_consume = lst_consume;
	}

	public List<YieldBean> getLst_yield() {
		return lst_yield;
	}

	public void setLst_yield(List<YieldBean> lst_yield) {
		this.lst_yield = lst_yield;
	}

	public List<String> getDate() {
		return date;
	}

	public void setDate(List<String> date) {
		this.date = date;
	}
	
	
}
