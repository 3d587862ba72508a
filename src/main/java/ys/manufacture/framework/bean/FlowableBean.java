/*
 * Carries one workflow item as a serializable holder: string ids for the application, service,
 * business key, user, current task, process instance and process definition, plus the submitter
 * and submit date, form data as an object and as JSON, an image name, the current state nodes and
 * paging counters. Each accessor reads or writes one field directly, with no checks or conversion.
 * Object fields read as null and the numeric counters as zero until set.
 * SpringFlowableActionBasicInputBean and SpringFlowableActionBasicOutPutBean both hold one as
 * their nested bean, and the input class also repeats several of these fields on itself.
 */
package ys.manufacture.framework.bean;

import com.wk.util.JaDate;

import java.io.Serializable;
import java.util.List;

public class FlowableBean implements Serializable {
    private String application_no;
    private String service_id;
    private String businessKey;
    private String userId;
    /**
     * Two independent string fields share one declaration, each with its own getter and setter.
     */
    private String currentTaskId,processInstanceId;
    private String audit_state_desc;

    private String product_desc;

    private String processDefinitionKey;

    private ActionRootInputBean form_input;
    /**
     * form_json and Image_name share one declaration; Image_name starts with a capital letter, and
     * its accessors are getImage_name and setImage_name.
     */
    private String form_json,Image_name;

    private JaDate submit_Date;
    private String submit_User;
    /**
     * The setter stores the caller's list reference, so later changes to that list also show
     * through getCurrent_state.
     */
    private List<NodeInfoBean> current_state;
    /**
     * The paging bounds are ints and default to zero, while the total in all_recd is a long, so
     * only all_recd can hold a count beyond the int range.
     */
    private int start_recd,limit_recd;
    private long all_recd;

    /**
     * This no-arg constructor is the only one, so a bean always starts empty and is filled through
     * the setters.
     */
    public FlowableBean() {
    }

    public String getAudit_state_desc() {
        return audit_state_desc;
    }

    public void setAudit_state_desc(String audit_state_desc) {
        this.audit_state_desc = audit_state_desc;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public long getAll_recd() {
        return all_recd;
    }

    public void setAll_recd(long all_recd) {
        this.all_recd = all_recd;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public String getSubmit_User() {
        return submit_User;
    }

    public void setSubmit_User(String submit_User) {
        this.submit_User = submit_User;
    }

    public JaDate getSubmit_Date() {
        return submit_Date;
    }

    public void setSubmit_Date(JaDate submit_Date) {
        this.submit_Date = submit_Date;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
    public String getCurrentTaskId() {
        return currentTaskId;
    }
    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public String getApplication_no() {
        return application_no;
    }

    public void setApplication_no(String application_no) {
        this.application_no = application_no;
    }

    public ActionRootInputBean getForm_input() {
        return form_input;
    }

    public void setForm_input(ActionRootInputBean form_input) {
        this.form_input = form_input;
    }

    public String getForm_json() {
        return form_json;
    }

    public void setForm_json(String form_json) {
        this.form_json = form_json;
    }

    public String getImage_name() {
        return Image_name;
    }

    /**
     * The parameter name differs from the field only in case, so the assignment needs no this
     * qualifier.
     */
    public void setImage_name(String image_name) {
        Image_name = image_name;
    }

    public List<NodeInfoBean> getCurrent_state() {
        return current_state;
    }

    public void setCurrent_state(List<NodeInfoBean> current_state) {
        this.current_state = current_state;
    }
    public int getStart_recd() {
        return start_recd;
    }

    public void setStart_recd(int start_recd) {
        this.start_recd = start_recd;
    }

    public int getLimit_recd() {
        return limit_recd;
    }

    public void setLimit_recd(int limit_recd) {
        this.limit_recd = limit_recd;
    }
}
