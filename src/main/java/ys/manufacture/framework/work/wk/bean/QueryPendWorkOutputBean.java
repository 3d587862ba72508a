/*
 * Output of a pending-work query: the task's state record, its handling details with handler
 * names, and the input recorded when it was registered. That input is held twice, as a string in
 * new_json_list and as an object of the type parameter T in obj.
 */
package ys.manufacture.framework.work.wk.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.work.wk.info.WkDealStateInfo;

/**
 * 待处理任务查询结果：状态、处理明细及登记时的输入信息
 */
public class QueryPendWorkOutputBean<T> extends ActionRootOutputBean {
	private static final long serialVersionUID = 1L;

	/**
	 * State record of the task.
	 */
	private WkDealStateInfo dw_state;
	/**
	 * Detail entries as WkDealDetailBean, which adds the handler's name to each record.
	 */
	private List<WkDealDetailBean> dw_dtl;
	// 输入信息的字符串形式
	private String new_json_list;
	// 登记时的输入信息
	private T obj;

	public WkDealStateInfo getDw_state() {
		return dw_state;
	}

	public void setDw_state(WkDealStateInfo dw_state) {
		this.dw_state = dw_state;
	}

	public List<WkDealDetailBean> getDw_dtl() {
		return dw_dtl;
	}

	public void setDw_dtl(List<WkDealDetailBean> dw_dtl) {
		this.dw_dtl = dw_dtl;
	}

	public String getNew_json_list() {
		return new_json_list;
	}

	public void setNew_json_list(String new_json_list) {
		this.new_json_list = new_json_list;
	}

	public T getObj() {
		return obj;
	}

	public void setObj(T obj) {
		this.obj = obj;
	}
}
