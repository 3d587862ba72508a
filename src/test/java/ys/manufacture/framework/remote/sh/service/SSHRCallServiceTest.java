/*
 * Runs commands over SSH on the local host with SSHRCallService. executeScript returns stdout and
 * throws ScriptExecErrorException when the command writes to stderr. The manual path opens a
 * connection with getConnection, a session on it with openSession, runs execSh and then closes
 * both; here stdout, stderr and the failed exit status are reported separately.
 */
package ys.manufacture.framework.remote.sh.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * Needs the OpenSSH server and user of .ci/remote-servers.sh on 127.0.0.1:22.
 */
public class SSHRCallServiceTest {

    private final SSHRCallService svc = new SSHRCallService();

    private static RBean bean(String passwd) {
        RBean bean = new RBean();
        bean.setSoc_ip("127.0.0.1");
        bean.setSoc_port(22);
        bean.setRemote_uname("cmsremote");
        bean.setRemote_passwd(passwd);
        bean.setTimeout(10);
        return bean;
    }

    @Test
    public void executeScriptReturnsStdout() {
        // whoami gives cmsremote and $((3+4)) gives 7, with the newline echo adds.
        assertEquals("cmsremote 7\n", svc.executeScript(bean("cmsremote"), "echo $(whoami) $((3+4))"));
    }

    @Test(expected = ScriptExecErrorException.class)
    public void executeScriptFailsOnStderr() {
        svc.executeScript(bean("cmsremote"), "ls /no/such/dir");
    }

    @Test
    public void execShKeepsStdoutAndStderr() {
        Connection conn = svc.getConnection(bean("cmsremote"));
        Session s = svc.openSession(conn);
        // Exit status 3 marks the run as failed, but the text already written to each stream is
        // still returned.
        ShExecRsBean rs = svc.execSh(s, 10, "echo out; echo bad >&2; exit 3");
        svc.close(conn, s);
        assertFalse(rs.getIs_succ());
        assertEquals("out\n", rs.getRs_msg());
        assertEquals("bad\n", rs.getErr_msg());
    }
}
