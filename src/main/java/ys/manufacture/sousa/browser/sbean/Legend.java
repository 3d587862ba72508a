/*
 * Legend settings written to JSON: a show flag held as a string, a plain string array and a list
 * of LegendData entries, any of which is left out when null.
 */
package ys.manufacture.sousa.browser.sbean;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class Legend {
    /**
     * Starts as the string "true", not a boolean, so it is written unless a caller sets it to
     * null.
     */
    private String show = "true";
    private String[] data;
    private List<LegendData> ndata;

    public String getShow() {
        return show;
    }

    public void setShow(String show) {
        this.show = show;
    }

    public String[] getData() {
        return data;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public List<LegendData> getNdata() {
        return ndata;
    }

    public void setNdata(List<LegendData> ndata) {
        this.ndata = ndata;
    }
}
