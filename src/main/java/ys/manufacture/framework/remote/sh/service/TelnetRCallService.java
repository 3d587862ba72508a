/*
 * Opens a telnet connection and returns a logged-in TelnetConn as an RConnection. Any connect or
 * login IOException is logged and turned into ScriptExecErrorException with the scene
 * SCRIPT=connect.
 */
package ys.manufacture.framework.remote.sh.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;

import org.apache.commons.net.telnet.TelnetClient;

import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;

/**
 * telnet远程调用
 */
public class TelnetRCallService {

    protected final static Log logger = LogFactory.getLog();

    /**
     * Connects to soc_ip:soc_port and logs in with remote_uname/remote_passwd.
     */
    public RConnection connect(RBean bean) {

        try {

            //1.create connect
            TelnetClient client = new TelnetClient();

            //2.connect and login
            client.connect(bean.getSoc_ip(), bean.getSoc_port());

            // TelnetConn reads through the login prompts up to the shell prompt in its
            // constructor, so the returned connection is ready for exec.
            return new TelnetConn(client, bean);

        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new ScriptExecErrorException().addScene("SCRIPT", "connect");
        }
    }

}
