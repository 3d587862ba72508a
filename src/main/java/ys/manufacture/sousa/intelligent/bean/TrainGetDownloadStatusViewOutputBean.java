/*
 * Response bean that wraps a single MBean for the download-status view. Because the accessors are
 * named getmBean and setmBean, JavaBeans introspection reports the property as mBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.remote.fp.bean.MBean;

public class TrainGetDownloadStatusViewOutputBean extends ActionRootOutputBean {
	/**mBean*/
	private MBean mBean;

	public MBean getmBean() {
		return mBean;
	}

	public void setmBean(MBean mBean) {
		this.mBean = mBean;
	}
	
}
