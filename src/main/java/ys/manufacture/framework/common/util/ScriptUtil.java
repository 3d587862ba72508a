package ys.manufacture.framework.common.util;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;

import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.remote.agent.bean.ProcessInfo;
import ys.manufacture.framework.remote.agent.util.StreamReader;
import ys.manufacture.framework.remote.exc.ScriptExecErrorException;

/**
 * 本地脚本执行
 */
public class ScriptUtil {
    private static final Log logger = LogFactory.getLog();

    /**
     * With is_line true each element is a command line run by sh -c (cmd /c on Windows), one after
     * another; with false the array is one command and its arguments. Waits for each to end.
     */
    public static void execScript(String[] cmds, boolean is_line) {
        if (is_line) {
            for (String cmd : cmds) {
                ProcessInfo info = run(shellOf(cmd));
                logger.info("script [{}] exit=[{}] output=[{}]", cmd, info.getExitStatus(), info.getResult());
            }
        } else {
            ProcessInfo info = run(cmds);
            logger.info("script exit=[{}] output=[{}]", info.getExitStatus(), info.getResult());
        }
    }

    /**
     * Runs the script and returns its stdout (followed by its stderr when it fails), exit status
     * and pid.
     */
    public static ProcessInfo execScript(String[] cmds, boolean is_line, int type, String id, IMPL_TYPE impl_type) {
        logger.debug("agent[{}] type=[{}] impl_type=[{}] run script", id, type, impl_type);
        if (is_line) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < cmds.length; i++) {
                sb.append(cmds[i]).append('\n');
            }
            return run(shellOf(sb.toString()));
        }
        return run(cmds);
    }

    private static String[] shellOf(String cmd) {
        if (System.getProperty("os.name").toLowerCase().startsWith("windows")) {
            return new String[]{"cmd.exe", "/c", cmd};
        }
        return new String[]{"sh", "-c", cmd};
    }

    private static ProcessInfo run(String[] cmds) {
        ProcessInfo info = new ProcessInfo();
        try {
            Process proc = new ProcessBuilder(cmds).start();
            info.setPid(pidOf(proc));
            StreamReader reader = new StreamReader(proc.getInputStream(), proc);
            StreamReader err = new StreamReader(proc.getErrorStream(), null);
            reader.start();
            err.start();
            reader.join();
            err.join();
            info.setExitStatus(reader.getExitStatus());
            info.setResult(info.getExitStatus() == 0 ? reader.getOutput().toString() : reader.getOutput().toString() + err.getOutput());
        } catch (IOException e) {
            logger.error(e.toString(), e);
            throw new ScriptExecErrorException().addScene("SCRIPT", cmds[cmds.length - 1]);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ScriptExecErrorException().addScene("SCRIPT", cmds[cmds.length - 1]);
        }
        return info;
    }

    /**
     * Process.pid() exists from Java 9 on; on Java 8 the pid stays -1.
     */
    private static long pidOf(Process proc) {
        try {
            return (Long) Process.class.getMethod("pid").invoke(proc);
        } catch (ReflectiveOperationException e) {
            return -1;
        }
    }
}
