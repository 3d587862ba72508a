/*
 * Output bean with no fields of its own beyond serialVersionUID.
 */
package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

/**
 * ClassName:IndiExportPDFOutputBean
 */
public class IndiExportPDFOutputBean extends ActionRootOutputBean {

    private static final long serialVersionUID = -5517912531086409630L;

}
