/*
 * Mutable holder pairing one string, sbwz, with two doubles, tqxl and bqxl, which read as 0.0
 * until set.
 */
package ys.manufacture.sousa.browser.sbean;

public class EquEfficiency {
    private String sbwz;
    private double tqxl;
    private double bqxl;

    public String getSbwz() {
        return sbwz;
    }

    public void setSbwz(String sbwz) {
        this.sbwz = sbwz;
    }

    public double getBqxl() {
        return bqxl;
    }

    public void setBqxl(double bqxl) {
        this.bqxl = bqxl;
    }

    public double getTqxl() {
        return tqxl;
    }

    public void setTqxl(double tqxl) {
        this.tqxl = tqxl;
    }
}
