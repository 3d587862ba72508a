/*
 * Carries FTP or SFTP connection data inherited from RBean plus the encoding used on the FTP
 * control connection.
 */
package ys.manufacture.framework.remote.fp.bean;

import ys.manufacture.framework.remote.bean.RBean;

/**
 * FTP/SFTP连接信息
 */
public class FTPBean extends RBean {
    /**
     * FTP控制连接编码
     */
    private String ftp_encoding;

    public String getFtp_encoding() {
        return ftp_encoding;
    }

    public void setFtp_encoding(String ftp_encoding) {
        this.ftp_encoding = ftp_encoding;
    }
}
