/*
 * Runs shell commands on a remote host over SSH with password login, using the ch.ethz.ssh2
 * library. executeScript does the whole cycle in one call: connect, log in, run, read stdout and
 * stderr, and close. The other methods split that cycle so a caller can hold the pieces:
 * getConnection, then openSession, then execSh for the output as a ShExecRsBean, then close.
 */
package ys.manufacture.framework.remote.sh.service;

import ch.ethz.ssh2.ChannelCondition;
import ch.ethz.ssh2.Connection;
import ch.ethz.ssh2.Session;
import ch.ethz.ssh2.StreamGobbler;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.StringUtil;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

public class SSHRCallService  {

    private final static Log logger = LogFactory.getLog();

    /**
     * Wait mask for waitForCondition: the wait ends as soon as stdout data, stderr data or end of
     * stream is reported, which is not necessarily when the command finishes.
     */
    private static final int CONDITION =
            ChannelCondition.STDOUT_DATA |
            ChannelCondition.STDERR_DATA |
            ChannelCondition.EOF;

    /**
     * Returns the command's stdout. A failed login, any stderr output or an IOException raises
     * ScriptExecErrorException instead. The finally block closes the session and connection on
     * every path.
     */
    public String executeScript(RBean bean,String scr_path){

        String rs="";

        String err = "";

        Session sh_sess = null;

        Connection sh_conn = new Connection(bean.getSoc_ip(),bean.getSoc_port());

        try {

            logger.info("ssh begin");

            //1.connect
            sh_conn.connect();

            //2.login
            if (!sh_conn.authenticateWithPassword(bean.getRemote_uname(),bean.getRemote_passwd())) {
                throw new ScriptExecErrorException().addScene("SCRIPT",scr_path);
            }

            logger.info("login ok!");

            //3.open session
            sh_sess = sh_conn.openSession();

            //4.execute script and sh msg
            logger.info("script =[{}]",scr_path);

            sh_sess.execCommand(scr_path);

            // The bean's timeout is in seconds and is converted to milliseconds, so a value of 60
            // waits up to 60000 ms.
            int c = sh_sess.waitForCondition(CONDITION,bean.getTimeout()*1000);

            // A timeout is only logged; execution goes on to read whatever the streams hold.
            if ((c & ChannelCondition.TIMEOUT) != 0){
               logger.error("execute timeout!");
            }

            //5. handle result
            //success output
            rs = StringUtil.stream2str(new StreamGobbler(sh_sess.getStdout()));
            if(!Assert.isEmpty(rs)){
                logger.info("script ok ! stdout message=[{}]",StringUtil.rpEnter(rs));
            }

            //execute exception
            err = StringUtil.stream2str(new StreamGobbler(sh_sess.getStderr()));
            // Any stderr text counts as failure, even when stdout was also produced, and that text
            // is carried in the exception.
            if(!Assert.isEmpty(err)){
                logger.error("script error ! stderr message=[{}]",StringUtil.rpEnter(err));
                throw new ScriptExecErrorException().addScene("SCRIPT",err);
            }

        } catch (IOException e) {
            logger.error(e.toString(),e);
            throw new ScriptExecErrorException().addScene("SCRIPT",scr_path);
        }finally{
            // The session is still null when connect or login failed, hence the check before
            // closing it.
            if(sh_sess !=null ) sh_sess.close();
            sh_conn.close();
            logger.info("ssh over");
        }

        return rs;
    }


    /**
     * Checks the four required fields before any network work. Returns a connected, authenticated
     * Connection that the caller owns and must close, for example through close.
     */
    public Connection getConnection(RBean bean){
        //check parmas
        Assert.assertNotEmpty(bean.getSoc_ip(),"SOC_IP");
        Assert.assertNotEmpty(bean.getSoc_port(),"SOC_PORT");
        Assert.assertNotEmpty(bean.getRemote_uname(),"REMOTE_UNAME");
        Assert.assertNotEmpty(bean.getRemote_passwd(),"REMOTE_PASSWD");

        Connection sh_conn = null;
        try {

            logger.info("begin connect");

            //1.create connect
            sh_conn = new Connection(bean.getSoc_ip(), bean.getSoc_port());

            //2.connect
            sh_conn.connect();

            //3.login
            if (!sh_conn.authenticateWithPassword(bean.getRemote_uname(), bean.getRemote_passwd())) {
                // There is no finally block here, so the connection is closed explicitly before
                // each throw.
                sh_conn.close();
                throw new ScriptExecErrorException().addScene("SCRIPT","connect");
            }

            logger.info("connect ok!");

            return sh_conn;

        } catch (IOException e) {
            if (sh_conn != null) sh_conn.close();
            logger.error(e.toString(),e);
            throw new ScriptExecErrorException().addScene("SCRIPT","connect");
        }
    }

    public Session openSession(Connection sh_conn){

        Session s = null;

        try {
            logger.debug("begin openSession");
            s = sh_conn.openSession();
            logger.debug("openSession ok!");
        } catch (IOException e) {
            logger.error(e.toString(),e);
            throw new ScriptExecErrorException().addScene("SCRIPT","connect");
        }

        return s;
    }

    /**
     * Runs one command on a session the caller opened and leaves that session open. If both
     * streams have text, stderr is read second, so is_succ ends false with both messages set. An
     * IOException becomes ScriptExecErrorException.
     */
    public ShExecRsBean execSh(Session sh_sess,int timeout,String scr_path){

        String rs="";

        //1 exec command
        ShExecRsBean output = new ShExecRsBean();
        try {
            //script path
            logger.info("script =[{}]",scr_path);

            //execute script and sh msg
            sh_sess.execCommand(scr_path);

            int c = sh_sess.waitForCondition(CONDITION,timeout*1000);

            if ((c & ChannelCondition.TIMEOUT) != 0){
                logger.error("execute timeout!");
            }

            //2. handle result
            //success output
            rs = StringUtil.stream2str(new StreamGobbler(sh_sess.getStdout()));
            if(!Assert.isEmpty(rs)){
                output.setIs_succ(true);
                output.setRs_msg(rs);
                logger.info("script ok ! stdout message=[{}]",StringUtil.rpEnter(rs));
            }

            //execute exception
            rs = StringUtil.stream2str(new StreamGobbler(sh_sess.getStderr()));
            if(!Assert.isEmpty(rs)){
                output.setIs_succ(false);
                output.setErr_msg(rs);
                logger.error("script error ! stderr message=[{}]",StringUtil.rpEnter(rs));
            }

        } catch (IOException e) {
            logger.error(e.toString(),e);
            throw new ScriptExecErrorException().addScene("SCRIPT","connect");
        }

        return output;
    }

    /**
     * Closes the session before the connection that owns it; s must not be null.
     */
    public void close(Connection sh_conn,Session s){
        s.close();
        sh_conn.close();
    }

    //this is a test
    public static void main(String[] args){

        RBean bean = new RBean();

        //远程连接用户名/口令
        bean.setRemote_uname("sample");
        bean.setRemote_passwd("sample");

        //灰区连接
        bean.setSoc_ip("192.168.1.113");
        bean.setSoc_port(22);

        bean.setTimeout(60);//60s

        // Runs uname -a through the full connect-run-close cycle; the returned stdout is
        // discarded.
        new SSHRCallService().executeScript(bean,"uname -a");
    }
}
