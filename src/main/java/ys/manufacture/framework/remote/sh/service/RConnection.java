/*
 * Declares a remote connection that runs one command, opens an interactive shell session, and
 * disconnects.
 */
package ys.manufacture.framework.remote.sh.service;

/**
 *  远程连接
 */
public interface RConnection {

    String exec(String cmd);
    RSession openShellSession();
    void disconnect();

}
