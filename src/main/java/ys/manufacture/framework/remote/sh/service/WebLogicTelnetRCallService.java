/*
 * Telnet call service for WebLogic hosts. connect opens a telnet client and wraps it in a
 * connection whose send rewrites weblogic.Deployer commands. Before such a command reaches the
 * parent send, the bean's was_params value is inserted right after the first weblogic.Deployer;
 * other commands pass through unchanged.
 */
package ys.manufacture.framework.remote.sh.service;

import java.io.IOException;

import org.apache.commons.net.telnet.TelnetClient;

import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;

/**
 * WebLogic 的telnet连接
 * 与普通的telnet连接不同
 * 1.需要识别 weblogic.Deployer命令 并补充参数   如：java -cp weblogic.jar weblogic.Deployer -noexit -deploy XXX自动补充参数成 java -cp weblogic.jar weblogic.Deployer -adminurl xxx -noexit -deploy XXX
 *  也就是用这条命令来识别
 *  因此,在普通的TelnetConn之外,还需要WebLogicTelnetConn来做区别
 */
public class WebLogicTelnetRCallService extends TelnetRCallService {

    /**
     * An IOException while connecting is logged and rethrown as ScriptExecErrorException.
     */
    @Override
    public RConnection connect(RBean bean) {

        try {

            //1.create connect
            TelnetClient client = new TelnetClient("cvtelnet");

            //2.connect
            client.connect(bean.getSoc_ip(), bean.getSoc_port());

            return new WebLogicTelnetConn(client,bean);

        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new ScriptExecErrorException().addScene("SCRIPT", "connect");
        }
    }

    private static class WebLogicTelnetConn extends TelnetConn {

        String weblogic_params;

        private final static String WEBLOGIC_STR = "weblogic.Deployer";

        private WebLogicTelnetConn(TelnetClient conn, RBean bean) throws IOException {
            super(conn, bean);
            weblogic_params = bean.getWas_params();
        }

        @Override
        public void send(String cmd) throws IOException {
            int length = cmd.indexOf(WEBLOGIC_STR);
            String weblogic_cmd;
            // Only an occurrence after the start is expanded. With params "-adminurl U", the
            // command "java -cp weblogic.jar weblogic.Deployer -noexit -deploy X" becomes "java
            // -cp weblogic.jar weblogic.Deployer -adminurl U -noexit -deploy X". A command
            // starting with weblogic.Deployer (index 0) or lacking it (-1) is sent as is.
            if(length > 0) {
                StringBuffer sb  = new StringBuffer(cmd);
                sb.insert(length + WEBLOGIC_STR.length(),  " " + weblogic_params);
                weblogic_cmd = sb.toString();
            }else{
                weblogic_cmd = cmd;
            }
            logger.debug("send weblogic cmd:[{}]", weblogic_cmd);
            super.send(weblogic_cmd);
        }


    }

}
