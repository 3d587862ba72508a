/*
 * Jackson data holder pairing five string fields with an array of FaultCause entries, all read and
 * written through plain getters and setters. Null fields are left out of the JSON output.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Jackson skips any field that is still null, so an instance with only casus set is written with
 * that single property.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class AIRmd {
    private String casus;
    private String sbmc;
    private String sbxl;
    private String wxsj;
    private String wxpc;
    /**
     * The getter and setter hand over the array reference itself, so a caller changing its
     * elements changes this object too.
     */
    private FaultCause[] fault;

    public String getCasus() {
        return casus;
    }

    public void setCasus(String casus) {
        this.casus = casus;
    }

    public FaultCause[] getFault() {
        return fault;
    }

    public void setFault(FaultCause[] fault) {
        this.fault = fault;
    }

    public String getSbxl() {
        return sbxl;
    }

    public void setSbxl(String sbxl) {
        this.sbxl = sbxl;
    }

    public String getWxsj() {
        return wxsj;
    }

    public void setWxsj(String wxsj) {
        this.wxsj = wxsj;
    }

    public String getWxpc() {
        return wxpc;
    }

    public void setWxpc(String wxpc) {
        this.wxpc = wxpc;
    }

    public String getSbmc() {
        return sbmc;
    }

    public void setSbmc(String sbmc) {
        this.sbmc = sbmc;
    }
}
