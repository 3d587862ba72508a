/*
 * Counts live HTTP sessions by incrementing on creation and decrementing on destruction, and
 * prints a marker line for each event.
 */
package ys.manufacture.framework.controller;

import javax.servlet.annotation.WebListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/** session 监听器，可用于记录在线用户数据
 */
@WebListener
public class OpOnlineUserSessionListener implements HttpSessionListener {

    /**
     * Guarded by the class monitor. The synchronized blocks and the static synchronized getter all
     * lock OpOnlineUserSessionListener.class.
     */
    private static int countUser= 0;

    @Override
    public void sessionDestroyed(HttpSessionEvent httpSessionEvent) {
        System.out.println("============sessionDestroyed===========");
        synchronized (OpOnlineUserSessionListener.class) {
            countUser -- ;
        }
    }

    @Override
    public void sessionCreated(HttpSessionEvent httpSessionEvent) {
        System.out.println("============sessionCreated===========");
        synchronized (OpOnlineUserSessionListener.class) {
            countUser ++;
        }
    }

    public static synchronized int getCountUser() {
        return countUser;
    }
}
