/*
 * Output bean adding no fields beyond its serialVersionUID.
 */
package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class RegistLicenseOutputBean extends ActionRootOutputBean {

    private static final long serialVersionUID = 6359877538053939727L;

}
