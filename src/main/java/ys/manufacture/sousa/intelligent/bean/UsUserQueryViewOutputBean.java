/*
 * Carries a user query's result out of an action as the list of UsExtUserBean in names, stored and
 * returned as the same reference.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.ActionRootOutputBean;
import ys.manufacture.framework.system.us.bean.UsExtUserBean;

public class UsUserQueryViewOutputBean extends ActionRootOutputBean {

    private List<UsExtUserBean> names;

    public List<UsExtUserBean> getNames() {
        return names;
    }

    public void setNames(List<UsExtUserBean> names) {
        this.names = names;
    }
}
