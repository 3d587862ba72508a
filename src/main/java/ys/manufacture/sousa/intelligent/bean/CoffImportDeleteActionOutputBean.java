/*
 * Response bean for the CoffImportDeleteAction that adds no fields to the framework action output
 * base.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class CoffImportDeleteActionOutputBean extends ActionRootOutputBean{
}
