/*
 * Holds the request fields of a CSV training upload action: several factor numbers, a CSV name, a
 * batch number, soc_name and a CONTINUE_FLAG value, each set and read through plain accessors on
 * top of ActionRootInputBean.
 */
package ys.manufacture.sousa.intelligent.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;
import ys.manufacture.sousa.intelligent.enu.CONTINUE_FLAG;

public class TrainUploadCSVViewInputBean extends ActionRootInputBean{

    private String[] factor_no;
    private String csv_name;
    private String batch_no;
    private String soc_name;
    private CONTINUE_FLAG continue_flag;

    /**
     * Returns the stored array itself rather than a copy, so a caller that changes its elements
     * also changes this bean.
     */
    public String[] getFactor_no() {
        return factor_no;
    }

    public void setFactor_no(String[] factor_no) {
        this.factor_no = factor_no;
    }

    public String getCsv_name() {
        return csv_name;
    }

    public void setCsv_name(String csv_name) {
        this.csv_name = csv_name;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getSoc_name() {
        return soc_name;
    }

    public void setSoc_name(String soc_name) {
        this.soc_name = soc_name;
    }

    public CONTINUE_FLAG getContinue_flag() {
        return continue_flag;
    }

    public void setContinue_flag(CONTINUE_FLAG continue_flag) {
        this.continue_flag = continue_flag;
    }
}
