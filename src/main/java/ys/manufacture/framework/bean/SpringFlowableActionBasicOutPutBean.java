/*
 * Response message for workflow actions that adds a list of workflow rows, one FlowableBean, an
 * application number and a file location to the paged output it inherits, so page_list and
 * all_recd can be filled as well.
 */
package ys.manufacture.framework.bean;

import java.util.List;

public class SpringFlowableActionBasicOutPutBean extends PageQueryActionRootOutputBean {
    /**
     * Kept separate from the inherited page_list; setListBeans stores the given list as is.
     */
    private List<FlowAbleListBean> listBeans;
    private FlowableBean bean;
    private String app_no;
    private String file_location;

    public String getFile_location() {
        return file_location;
    }

    public void setFile_location(String file_location) {
        this.file_location = file_location;
    }

    public String getApp_no() {
        return app_no;
    }

    public void setApp_no(String app_no) {
        this.app_no = app_no;
    }

    public FlowableBean getBean() {
        return bean;
    }

    public void setBean(FlowableBean bean) {
        this.bean = bean;
    }

    public List<FlowAbleListBean> getListBeans() {
        return listBeans;
    }

    public void setListBeans(List<FlowAbleListBean> listBeans) {
        this.listBeans = listBeans;
    }
}
