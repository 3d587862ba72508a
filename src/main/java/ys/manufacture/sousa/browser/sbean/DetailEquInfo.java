/*
 * Mutable holder with two string fields and four double fields, used only through paired getters
 * and setters. The doubles read as 0.0 until their setters are called, so an unset value cannot be
 * told apart from a real zero.
 */
package ys.manufacture.sousa.browser.sbean;

/**
 * 设备详细信息
 */
public class DetailEquInfo {
    private String sbwz;
    private String sbmc;
    private double jjqsxl;
    private double jjbqxl;
    private double jjwxsj;
    private double jjwxpc;

    public String getSbwz() {
        return sbwz;
    }

    public void setSbwz(String sbwz) {
        this.sbwz = sbwz;
    }

    public String getSbmc() {
        return sbmc;
    }

    public void setSbmc(String sbmc) {
        this.sbmc = sbmc;
    }

    public double getJjqsxl() {
        return jjqsxl;
    }

    public void setJjqsxl(double jjqsxl) {
        this.jjqsxl = jjqsxl;
    }

    public double getJjbqxl() {
        return jjbqxl;
    }

    public void setJjbqxl(double jjbqxl) {
        this.jjbqxl = jjbqxl;
    }

    public double getJjwxsj() {
        return jjwxsj;
    }

    public void setJjwxsj(double jjwxsj) {
        this.jjwxsj = jjwxsj;
    }

    public double getJjwxpc() {
        return jjwxpc;
    }

    public void setJjwxpc(double jjwxpc) {
        this.jjwxpc = jjwxpc;
    }
}
