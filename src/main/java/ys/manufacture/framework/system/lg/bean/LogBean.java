/*
 * Adds an int label to the log-record info, so the log queries that select LOG_LABEL can fill it
 * for each row.
 */
package ys.manufacture.framework.system.lg.bean;

import ys.manufacture.framework.system.lg.info.LgLogMfInfo;

/**
 * 
 * 日志记录表
 * 
 */
public class LogBean extends LgLogMfInfo {
    private static final long serialVersionUID = 3932818321764944781L;

    
    //标记级别
    public static final String LOG_LABELCN = "标记级别";
    
    //标记级别
    private int log_label;

    /**
     * Stays 0 when never set, since the field is a primitive int.
     */
    public int getLog_label() {
        return log_label;
    }

    public void setLog_label(int log_label) {
        this.log_label = log_label;
    }
    
}
