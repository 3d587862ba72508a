/*
 * Holds one message text and an end flag. They start as null and false, and toString shows both
 * for logging.
 */
package ys.manufacture.framework.remote.bean;

public class AsyncMsgBean {
    private String msg;
    private boolean end_flag;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isEnd_flag() {
        return end_flag;
    }

    public void setEnd_flag(boolean end_flag) {
        this.end_flag = end_flag;
    }

    @Override
    public String toString() {
        return "AsyncMsgBean [msg=" + msg + ", end_flag=" + end_flag
                + "]";
    }
}
