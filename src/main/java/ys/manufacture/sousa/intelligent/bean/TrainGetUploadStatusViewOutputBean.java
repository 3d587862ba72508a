/*
 * Response bean that wraps a single MBean for the upload-status view, with the same shape as the
 * download-status output bean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.remote.fp.bean.MBean;

public class TrainGetUploadStatusViewOutputBean extends ActionRootOutputBean {
	/**mBean*/
	private MBean mBean;

	public MBean getmBean() {
		return mBean;
	}

	public void setmBean(MBean mBean) {
		this.mBean = mBean;
	}
	
}
