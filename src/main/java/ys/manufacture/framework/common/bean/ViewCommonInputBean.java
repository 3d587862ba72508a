/*
 * Carries isUUID. Only the value 1 makes newTempUploadDir omit the random directory.
 */
package ys.manufacture.framework.common.bean;

import ys.manufacture.framework.bean.ActionRootInputBean;

public class ViewCommonInputBean extends ActionRootInputBean {
    private int isUUID;

    public int getIsUUID() {
        return isUUID;
    }

    public void setIsUUID(int isUUID) {
        this.isUUID = isUUID;
    }
    
}
