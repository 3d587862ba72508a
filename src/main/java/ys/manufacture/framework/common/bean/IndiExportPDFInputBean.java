package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

/**
 * Input for exporting a page as PDF: the page url, a paper size string and the task it belongs to.
 */
public class IndiExportPDFInputBean extends ActionRootInputBean {
    
    private static final long serialVersionUID = 4773444139891989187L;

    /**
     *url:页面的url
     */
    private String url;

    
    public static final String URLCN = "页面的url";

    /**
     *返回结果集页面的size
     */
    private String paper_size;

    /**
     * indi_task_id:任务ID
     */
    private String indi_task_id;
    
    /**
     * This label sits with indi_task_id; paper_size has no label constant.
     */
    public static final String REPORT_IDCN = "报告编号";

    /**
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url the url to set
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return the paper_size
     */
    public String getPaper_size() {
        return paper_size;
    }

    /**
     * @param paper_size the paper_size to set
     */
    public void setPaper_size(String paper_size) {
        this.paper_size = paper_size;
    }

    /**
     * @return the indi_task_id
     */
    public String getIndi_task_id() {
        return indi_task_id;
    }

    /**
     * @param indi_task_id the indi_task_id to set
     */
    public void setIndi_task_id(String indi_task_id) {
        this.indi_task_id = indi_task_id;
    }
}
