/*
 * Holds the result of one remote command run: a success flag plus the standard output and error
 * output texts.
 */
package ys.manufacture.framework.remote.sh.bean;

/**
 * 远程命令执行结果
 */
public class ShExecRsBean {
    /**
     * 是否成功
     */
    private boolean is_succ;
    /**
     * 标准输出
     */
    private String rs_msg;
    /**
     * 错误输出
     */
    private String err_msg;

    public boolean getIs_succ() {
        return is_succ;
    }

    public void setIs_succ(boolean is_succ) {
        this.is_succ = is_succ;
    }

    public String getRs_msg() {
        return rs_msg;
    }

    public void setRs_msg(String rs_msg) {
        this.rs_msg = rs_msg;
    }

    public String getErr_msg() {
        return err_msg;
    }

    public void setErr_msg(String err_msg) {
        this.err_msg = err_msg;
    }

    @Override
    public String toString() {
        // Both message texts are printed in full, so long command output makes a long log line.
        return "ShExecRsBean [is_succ=" + is_succ + ", rs_msg=" + rs_msg + ", err_msg=" + err_msg + "]";
    }
}
