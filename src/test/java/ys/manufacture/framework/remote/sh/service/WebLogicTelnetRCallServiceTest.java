/*
 * Opens telnet sessions and checks what exec returns as the reply to each command.
 * WebLogicTelnetRCallService inserts was_params right after weblogic.Deployer in a deploy command
 * and passes other commands unchanged. The TelnetRCallService test checks that a '>' in a command
 * or its output does not end the reply early. A wrong password fails inside connect with
 * ScriptExecErrorException.
 */
package ys.manufacture.framework.remote.sh.service;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;

/**
 * Needs the telnet server and user of .ci/remote-servers.sh on 127.0.0.1:23. The shell echoes
 * the deploy command, so the reply shows what reached the host.
 */
public class WebLogicTelnetRCallServiceTest {

    private static RBean bean(String passwd) {
        RBean bean = new RBean();
        bean.setSoc_ip("127.0.0.1");
        bean.setSoc_port(23);
        bean.setRemote_uname("cmsremote");
        bean.setRemote_passwd(passwd);
        bean.setTimeout(15);
        // These parameters appear in the reply between weblogic.Deployer and -noexit.
        bean.setWas_params("-adminurl t3://127.0.0.1:7001 -username weblogic");
        return bean;
    }

    @Test
    public void deployCommandGetsAdminParams() {
        RConnection conn = new WebLogicTelnetRCallService().connect(bean("cmsremote"));
        try {
            assertEquals("java -cp weblogic.jar weblogic.Deployer -adminurl t3://127.0.0.1:7001 -username weblogic -noexit -deploy app.war\n",
                    conn.exec("echo java -cp weblogic.jar weblogic.Deployer -noexit -deploy app.war"));
            assertEquals("plain\n", conn.exec("echo plain"));
        } finally {
            // Disconnecting in finally frees the telnet session even when an assertion fails.
            conn.disconnect();
        }
    }

    @Test
    public void aRedirectInTheCommandOrOutputIsNotThePrompt() {
        RConnection conn = new TelnetRCallService().connect(bean("cmsremote"));
        try {
            // The redirect sends the output to the file, so the reply is empty; the cat that
            // follows shows the write happened.
            assertEquals("", conn.exec("echo a > telnet-test.txt"));
            assertEquals("a\n", conn.exec("cat telnet-test.txt"));
            // A line starting with # and a line holding > both come back whole.
            assertEquals("# one\nx > y\n", conn.exec("printf '# one\\nx > y\\n'"));
            assertEquals("plain\n", conn.exec("echo plain"));
        } finally {
            conn.disconnect();
        }
    }

    @Test(expected = ScriptExecErrorException.class)
    public void wrongPasswordFails() {
        new WebLogicTelnetRCallService().connect(bean("wrong-password"));
    }
}
