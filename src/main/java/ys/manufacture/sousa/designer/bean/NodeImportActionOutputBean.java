package ys.manufacture.sousa.designer.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * Adds no fields; the import reply carries only what ActionRootOutputBean holds.
 */
public class NodeImportActionOutputBean extends ActionRootOutputBean {

}
