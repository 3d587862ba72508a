/*
 * Helpers for talking to a remote agent on the port given by the project property cms.agent.port.
 * They probe the remote OS with a greeting command, read a root path, and create or check
 * directories and files through shell sessions. They also send start or stop requests over a raw
 * socket. The session-based helpers build a fresh AgentClient or AgentRSession on each call, so no
 * connection state is kept between calls. getRootPath and getRootPathForConfigList call
 * checkRemoteEnv first and choose their command from its result.
 */
package ys.manufacture.framework.remote.agent.util;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.UUID;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.exc.AppException;
import ys.manufacture.framework.exc.ReadConfigFileException;
import ys.manufacture.framework.remote.agent.service.AgentClient;
import ys.manufacture.framework.remote.agent.service.AgentRSession;
import ys.manufacture.framework.remote.exc.FileNotExistException;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

public class AgentCommonTool {
    private final static Log logger = LogFactory.getLog();

    /**
     * Directory handed to the sessions opened by getRootPath and getRootPathForConfigList; the
     * create and check methods shadow it with their own path parameter.
     */
    private static String path = "common/";


    /**
     * A missing or empty setting throws ReadConfigFileException naming cms.properties and the key;
     * a non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public static int getPort(){
        String port = CfgTool.getProjectPropterty("cms.agent.port");
        if(Assert.isEmpty(port)){
            throw new ReadConfigFileException().addScene("FILE","cms.properties").addScene("CONFIG","cms.agent.port");
        }

        return Integer.parseInt(port);
    }

    public static String checkRemoteEnv(String ip){
        int port = getPort();

        // A random UUID with its hyphens removed gives a 32-character hex id for this one-off
        // client.
        String id = UUID.randomUUID().toString().replaceAll("\\-", "");
        AgentClient client = new AgentClient(id, ip, port, IMPL_TYPE.SHELL, 1, 1,null,null,0,0);
        // The reply text to this greeting command is what the OS check below reads; "3000" is
        // passed as the command's timeout argument.
        ShExecRsBean reply = client.exeShell("$HELLO_AGENT$", "3000");

        String reply_msg = reply.getRs_msg();
        // Only the text before the first comma is inspected, e.g. "System: Linux,x" becomes
        // "System: Linux"; split returns an empty array when the reply is only commas, which the
        // check below guards.
        String[] reply_arry = reply_msg.split(",");

        if(!Assert.isEmpty(reply_arry)){
            reply_msg = reply_arry[0];
        }
        String result = "";
        // Matching is case-insensitive, and any reply that mentions neither Windows nor Linux,
        // including an empty one, is classified as "aix".
        if(reply_msg.toLowerCase().contains("system: win")){
            result = "windows";
        } else if(reply_msg.toLowerCase().contains("system: linux")){
            result = "linux";

        } else {
            result = "aix";
        }


        return result;
    }
    public static String getRootPath(String ip){
        int port = getPort();
        AgentRSession session = new AgentRSession(ip, port, IMPL_TYPE.SHELL, 1, 1, true,path);

        String reply = checkRemoteEnv(ip);
        String str = "";
        // On Windows, cmd substring syntax %var:~,3% echoes the first three characters of the
        // sousa variable. Elsewhere the shell runs sousa and then pwd, and the printed directory
        // is returned.
        if (reply.equals("windows")) {
            ShExecRsBean bean = session.sendCmd("echo %sousa:~,3%");
            str = bean.getRs_msg();
        } else {
            ShExecRsBean bean = session.sendCmds(new String[]{"sousa;pwd"});
            str = bean.getRs_msg();
        }

        // A non-empty reply is trimmed; an empty reply is returned unchanged.
        return !Assert.isEmpty(str) ? str.trim() : str;
    }

    public static String getRootPathForConfigList(String ip){
        String reply = checkRemoteEnv(ip);
        String str = "";
        // Windows hosts get "/" without opening a session; other hosts are queried the same way as
        // in getRootPath.
        if(reply.equals("windows")){
            str = "/";
        } else {
            int port = getPort();
            AgentRSession session = new AgentRSession(ip, port, IMPL_TYPE.SHELL, 1, 1, true,path);
            ShExecRsBean bean = session.sendCmds(new String[]{"sousa;pwd"});
            str = bean.getRs_msg();
        }

        return !Assert.isEmpty(str) ? str.trim() : str;
    }

    /**
     * The value is wrapped in single quotes and each embedded quote becomes '\'' so the shell
     * reads it as one literal word, e.g. a'b becomes 'a'\''b'. A null value becomes the text
     * 'null'.
     */
    private static String shellQuote(String value){
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    public static void createRemotePath(String ip, int port, String path){
        AgentRSession session = new AgentRSession(ip, port, IMPL_TYPE.SHELL, 1, 1, true,path);
        // The directory is made only when absent, and mkdir runs without -p, so parent directories
        // are not created.
        session.sendCmds(
                new String[]{
                        "path=" +shellQuote(path),
                        "if [ ! -d \"$path\" ];then",
                        "mkdir \"$path\"",
                        "fi"
                }
        );
    }

    public static void checkRemoteDirPath(String ip, int port, String path){
        AgentRSession session = new AgentRSession(ip, port, IMPL_TYPE.SHELL, 1, 1, true,path);
        ShExecRsBean bean = session.sendCmds(
                new String[]{
                        "path=" +shellQuote(path),
                        "if [ ! -d \"$path\" ];then",
                        "echo false",
                        "else",
                        "echo true",
                        "fi"
                }
        );
        // Only the exact output false throws; any other output, including an empty one, lets the
        // check pass.
        if(bean.getRs_msg().trim().equals("false")){
            throw new AppException("远程目录:"+path+" 不存在");
        }
    }
    public static void checkRemoteFilePath(String ip, int port, String path){
        AgentRSession session = new AgentRSession(ip, port, IMPL_TYPE.SHELL, 1, 1, true,path);
        // Same test as checkRemoteDirPath but with -f, so the path must be a regular file.
        ShExecRsBean bean = session.sendCmds(
                new String[]{
                        "path=" +shellQuote(path),
                        "if [ ! -f \"$path\" ];then",
                        "echo false",
                        "else",
                        "echo true",
                        "fi"
                }
        );
        if(bean.getRs_msg().trim().equals("false")){
            throw new FileNotExistException().addScene("FILE","远程文件："+path);
        }
    }
    /**
     *
     * @param ip client端ip
     * @param port client端端口
     * @param operation 1：start 2：stop
     * @return 操作是否成功 false:失败 ture:成功
     */
    public static boolean startOrStopWorkProc(String ip, int port, int operation){
        boolean success = false;
        // try-with-resources closes the socket even when a write or read throws.
        try (Socket client = new Socket(ip, port)) {

            Writer writer = new OutputStreamWriter(client.getOutputStream());
            // An operation other than 1 or 2 writes no command, so only the eof terminator is
            // sent.
            if(operation==1){
                logger.debug("start work process...");
                writer.write("$START_WORK_PROCESS$");
            }else if(operation==2){
                logger.debug("stop work process...");
                writer.write("$STOP_WORK_PROCESS$");
            }


            writer.write("eof\n");
            writer.flush();

            BufferedReader br = new BufferedReader(new InputStreamReader(client.getInputStream()));
            StringBuffer sb = new StringBuffer();
            String temp;
            int index;
            // Lines are joined without separators until one contains "eof"; the text before that
            // marker is kept and reading stops. If the server closes first, everything read so far
            // is used.
            while ((temp = br.readLine()) != null) {
                if ((index = temp.indexOf("eof")) != -1){
                    sb.append(temp.substring(0, index));
                    break;
                }
                sb.append(temp);
            }
            // The result is true only when the trimmed reply equals one of the two markers
            // exactly, e.g. "$STOP_WORK_PROCESS$eof" gives true. Either marker counts, whichever
            // operation was sent.
            if(!Assert.isEmpty(sb.toString()) && (sb.toString().trim().equals("$START_WORK_PROCESS$") || sb.toString().trim().equals("$STOP_WORK_PROCESS$")))
                success = true;
            logger.debug("I'm Client, Server say: " + sb);
            writer.close();
            br.close();
            client.close();
        } catch (UnknownHostException e) {
            logger.debug(e.getMessage(),e);
        } catch (IOException e) {
            logger.debug(e.getMessage(),e);
        }
        return success;
    }
}
