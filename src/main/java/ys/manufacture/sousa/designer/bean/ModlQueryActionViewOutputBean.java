/*
 * Response bean with a list of SaModlInfo records. Unlike the paged output bean, it extends plain
 * ActionRootOutputBean, and its list is returned as the same reference that was set.
 */
package ys.manufacture.sousa.designer.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.sousa.designer.info.SaModlInfo;

public class ModlQueryActionViewOutputBean extends ActionRootOutputBean {

    private List<SaModlInfo> sa_modl_infos;

    public List<SaModlInfo> getSa_modl_infos() {
        return sa_modl_infos;
    }

    public void setSa_modl_infos(List<SaModlInfo> sa_modl_infos) {
        this.sa_modl_infos = sa_modl_infos;
    }

}
