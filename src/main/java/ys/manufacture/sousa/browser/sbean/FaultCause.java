/*
 * Jackson record of three strings, built either empty and filled through setters, or all at once
 * through the three-argument constructor.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * Fields left null are omitted when Jackson writes this object.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class FaultCause {

    private String wxry;
    private String gzyy;
    private String ctime;


    /**
     * Keeps an empty instance constructible for bean-style tools that fill fields through setters.
     */
    public FaultCause() {
    }

    public FaultCause(String wxry, String gzyy, String ctime) {
        this.wxry = wxry;
        this.gzyy = gzyy;
        this.ctime = ctime;

    }

    public String getWxry() {
        return wxry;
    }

    public void setWxry(String wxry) {
        this.wxry = wxry;
    }

    public String getGzyy() {
        return gzyy;
    }

    public void setGzyy(String gzyy) {
        this.gzyy = gzyy;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }


}
