/*
 * Request message for workflow actions, built on the paged query input of its parent class. It
 * holds a nested FlowableBean and also keeps its own fields for the service id, process definition
 * key, instance id, current task id, state descriptions and current state nodes. Each accessor
 * reads or writes one field directly, and nothing here keeps these top-level fields in step with
 * the nested bean. A boolean result flag is also carried.
 */
package ys.manufacture.framework.bean;

import java.util.List;

public class SpringFlowableActionBasicInputBean extends PageQueryActionRootInputBean {
    private FlowableBean bean;
    private String service_id;
    /**
     * This field has no access modifier, so classes in the same package can read and write it
     * directly as well as through the accessors.
     */
    String processDefinitionKey;
    /**
     * Typed as Object here, while FlowableBean types its form_input as ActionRootInputBean, so any
     * value can be stored and readers must cast it.
     */
    private Object form_input;
    private String processInstanceId;
    private String audit_state_desc;
    private String product_desc;
    /**
     * The setter stores the caller's list reference without copying it.
     */
    private List<NodeInfoBean> current_state;
    private String currentTaskId;
    /**
     * This primitive flag reads false until setResult is called.
     */
    private boolean result;

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getProcessDefinitionKey() {
        return processDefinitionKey;
    }

    public void setProcessDefinitionKey(String processDefinitionKey) {
        this.processDefinitionKey = processDefinitionKey;
    }

    public Object getForm_input() {
        return form_input;
    }

    public void setForm_input(Object form_input) {
        this.form_input = form_input;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public FlowableBean getBean() {
        return bean;
    }

    public void setBean(FlowableBean bean) {
        this.bean = bean;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getAudit_state_desc() {
        return audit_state_desc;
    }

    public String getProduct_desc() {
        return product_desc;
    }

    public List<NodeInfoBean> getCurrent_state() {
        return current_state;
    }

    public void setAudit_state_desc(String audit_state_desc) {
        this.audit_state_desc = audit_state_desc;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setCurrent_state(List<NodeInfoBean> current_state) {
        this.current_state = current_state;
    }

    public String getCurrentTaskId() {
        return currentTaskId;
    }

    public void setCurrentTaskId(String currentTaskId) {
        this.currentTaskId = currentTaskId;
    }
}
