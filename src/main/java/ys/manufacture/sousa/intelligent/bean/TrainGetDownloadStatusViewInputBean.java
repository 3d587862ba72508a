/*
 * Request bean for the download-status view, keyed by a single download path string.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class TrainGetDownloadStatusViewInputBean extends ActionRootInputBean {
	/**下载路径*/
	private String download_path;

	public String getDownload_path() {
		return download_path;
	}

	public void setDownload_path(String download_path) {
		this.download_path = download_path;
	}
	
}
