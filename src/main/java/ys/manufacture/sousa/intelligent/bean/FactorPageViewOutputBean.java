/*
 * Carries one page of factor definitions back from a paged query, adding this list to whatever
 * paging fields the inherited page-query output base holds.
 */
package ys.manufacture.sousa.intelligent.bean;

import java.util.List;

import ys.manufacture.framework.bean.PageQueryActionRootOutputBean;
import ys.manufacture.sousa.intelligent.info.SaFactorDefinitionInfo;

public class FactorPageViewOutputBean extends PageQueryActionRootOutputBean {

    /**
     * Holds only the rows of the current page and stays null until the setter is called.
     */
    private List<SaFactorDefinitionInfo> page_factor_list;

    public List<SaFactorDefinitionInfo> getPage_factor_list() {
        return page_factor_list;
    }

    public void setPage_factor_list(List<SaFactorDefinitionInfo> page_factor_list) {
        this.page_factor_list = page_factor_list;
    }
}
