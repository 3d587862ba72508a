/*
 * Returns an array of BiEntityListBean entries as the response. The setter keeps the array it is
 * given rather than a copy, and the field is null until set.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.intelligent.sbean.BiEntityListBean;

public class BiEntityListViewOutputBean extends ActionRootOutputBean{
	private BiEntityListBean[] biEntityListBean;

	public BiEntityListBean[] getBiEntityListBean() {
		return biEntityListBean;
	}

	public void setBiEntityListBean(BiEntityListBean[] biEntityListBean) {
		this.biEntityListBean = biEntityListBean;
	}
	
}
