/*
 * Result of ViewCommonAction's upload-directory calls. It returns one directory path both relative
 * and absolute.
 */
package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootOutputBean;

public class ViewCommonOutputBean extends ActionRootOutputBean {
    /**
     * The configured upload directory plus an optional UUID, without the web-root or download base
     * prefix.
     */
    private String upload_path;

    /**
     * The full path, resolved by java.io.File.getAbsolutePath().
     */
    private String upload_absolute_path;

    public String getUpload_absolute_path() {
        return upload_absolute_path;
    }

    public void setUpload_absolute_path(String upload_absolute_path) {
        this.upload_absolute_path = upload_absolute_path;
    }

    public String getUpload_path() {
        return upload_path;
    }

    public void setUpload_path(String upload_path) {
        this.upload_path = upload_path;
    }
    
}
