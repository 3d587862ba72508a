/*
 * Request bean for an app push message; it carries only the target user id.
 */
package ys.manufacture.framework.remote.hp.bean;

/**
 * app消息推送请求
 */
public class AppBean {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
