/*
 * Empty response bean for model creation that adds only a serialization version to
 * ActionRootOutputBean.
 */
package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class ModlCreateActionOutputBean extends ActionRootOutputBean {

	private static final long serialVersionUID = 1359305285170831848L;

}
