/*
 * Response bean for the CoffUpdateReleaseStatus action with no fields beyond the framework action
 * output base.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class CoffUpdateReleaseStatusOutputBean extends ActionRootOutputBean {
}
