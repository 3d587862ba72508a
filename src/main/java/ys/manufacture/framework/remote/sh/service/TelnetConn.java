package ys.manufacture.framework.remote.sh.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.SocketTimeoutException;

import org.apache.commons.net.telnet.TelnetClient;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.exc.ReplyTimeOutException;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;

/**
 * Telnet connection: logs in when created, then each exec sends one line and reads up to the next
 * shell prompt.
 */
public class TelnetConn implements RConnection {

    protected final static Log logger = LogFactory.getLog();

    private final static String[] PROMPTS = {"$ ", "# ", "> "};

    private final static String LOGIN_PROMPT = "login: ";

    private final static String LOGIN_INCORRECT = "Login incorrect";

    private final static long SETTLE_MILLIS = 300;

    private final TelnetClient conn;

    private final Reader in;

    private final OutputStream out;

    private final String encoding;

    /**
     * A positive bean timeout (seconds) bounds every read. A wrong user or password, which the
     * server answers with "Login incorrect", throws IOException. Any failed login disconnects.
     */
    public TelnetConn(TelnetClient conn, RBean bean) throws IOException {
        this.conn = conn;
        this.encoding = Assert.isEmpty(bean.getEncoding_type()) ? "UTF-8" : bean.getEncoding_type();
        try {
            if (bean.getTimeout() > 0) {
                conn.setSoTimeout(bean.getTimeout() * 1000);
            }
            InputStream is = conn.getInputStream();
            this.in = new InputStreamReader(is, encoding);
            this.out = conn.getOutputStream();

            readUntil(new String[]{LOGIN_PROMPT});
            sendLine(bean.getRemote_uname());
            readUntil(new String[]{"assword: "});
            sendLine(bean.getRemote_passwd());
            String[] after_login = new String[PROMPTS.length + 1];
            System.arraycopy(PROMPTS, 0, after_login, 0, PROMPTS.length);
            after_login[PROMPTS.length] = LOGIN_INCORRECT;
            if (readUntil(after_login).endsWith(LOGIN_INCORRECT)) {
                throw new IOException("telnet login incorrect, user " + bean.getRemote_uname());
            }
        } catch (IOException e) {
            disconnect();
            throw e;
        }
        logger.info("telnet login ok!");
    }

    /**
     * Sends one command line.
     */
    public void send(String cmd) throws IOException {
        logger.debug("send cmd:[{}]", cmd);
        sendLine(cmd);
    }

    private void sendLine(String line) throws IOException {
        out.write((line + "\n").getBytes(encoding));
        out.flush();
    }

    /**
     * Reads until the text ends with one of the prompts and returns all of it.
     */
    private String readUntil(String[] prompts) throws IOException {
        return readUntil(prompts, false);
    }

    /**
     * With settled, a prompt counts only when no more input comes within SETTLE_MILLIS, so a "# "
     * or "> " inside the output does not end the read, even where the server sends the output in
     * pieces; the server sends the real prompt last.
     */
    private String readUntil(String[] prompts, boolean settled) throws IOException {
        StringBuilder sb = new StringBuilder();
        int c;
        while ((c = in.read()) != -1) {
            sb.append((char) c);
            for (String p : prompts) {
                if (sb.length() >= p.length() && sb.lastIndexOf(p) == sb.length() - p.length()
                        && !(settled && moreInput())) {
                    return sb.toString();
                }
            }
        }
        throw new IOException("telnet connection closed, read [" + sb + "]");
    }

    private boolean moreInput() throws IOException {
        long end = System.currentTimeMillis() + SETTLE_MILLIS;
        while (!in.ready()) {
            if (System.currentTimeMillis() >= end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the command's output: the reply without the echoed command line, the closing
     * prompt line and terminal escape codes. The prompt is looked for after the echoed line, so a
     * "> " in the command is not taken for it.
     */
    @Override
    public String exec(String cmd) {
        try {
            send(cmd);
            readUntil(new String[]{"\n"});
            String rs = readUntil(PROMPTS, true).replaceAll("\u001B\\[[;?0-9]*[a-zA-Z]", "").replace("\r", "");
            return rs.substring(0, rs.lastIndexOf('\n') + 1);
        } catch (SocketTimeoutException e) {
            logger.error(e.toString(), e);
            throw new ReplyTimeOutException().addScene("SCRIPT", cmd);
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new ScriptExecErrorException().addScene("SCRIPT", cmd);
        }
    }

    /**
     * A telnet connection is already one interactive shell; it has no second one.
     */
    @Override
    public RSession openShellSession() {
        throw new UnsupportedOperationException("telnet has no separate shell session");
    }

    @Override
    public void disconnect() {
        try {
            conn.disconnect();
        } catch (IOException e) {
            logger.warn("telnet disconnect fail", e);
        }
    }
}
