/*
 * Declares an interactive remote shell session. Commands are sent and replies are read until one
 * of the given prompt strings appears. The exit status, synchronous command results or staged
 * asynchronous runs can be fetched before disconnecting.
 */
package ys.manufacture.framework.remote.sh.service;

import java.io.IOException;

import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * 远程shell调用会话
 */
public interface RSession {

    void send(String cmd) throws IOException;

    String getReplyUntilPrompt(String prompt) throws IOException;

    String getReplyUntilPrompt(String[] prompt) throws IOException;

    int getExitStatus() throws IOException;

    ShExecRsBean sendCmd(String cmd);

    void asyncRunStage(String[] cmds,  boolean is_pre,  boolean is_client_del)throws IOException ;

    AsyncMsgBean asyncRunMsg();

    void disconnect();

}
