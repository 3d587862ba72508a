/*
 * A thread that drains an input stream character by character into a StringBuffer. It decodes with
 * the charset in cms.agent.encoding_type when set, and with the platform default otherwise. When a
 * process was given, it then waits for it and records its exit code. Callers start the thread and
 * read getOutput and getExitStatus; the status stays -1 if no process was given or reading failed.
 */
package ys.manufacture.framework.remote.agent.util;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;

public class StreamReader extends Thread {
    private static final Log logger = LogFactory.getLog();

    private StringBuffer output = new StringBuffer();
    private InputStream is;
    private InputStreamReader isr;
    private BufferedReader br;
    private Process proc;
    private int exitStatus = -1;

    public StreamReader(InputStream is,Process proc){
        this.is = is;
        this.proc = proc;
    }

    @Override
    public void run(){
        try{

            String encoding_type = CfgTool.getProjectPropterty("cms.agent.encoding_type");
            if(Assert.notEmpty(encoding_type)){
                isr=new InputStreamReader(is, encoding_type);
            } else {
                isr=new InputStreamReader(is);
            }
            br = new BufferedReader(isr);
            int count = 0;
            // read returns -1 only at end of stream, so the loop runs until the producer closes
            // its output.
            while((count = br.read())!=-1){
                output.append((char)count);
                logger.debug("output = {}", output.toString()+output.toString().length());
            }

            // The wait comes after the stream has been fully read, so the process is not left
            // blocked on a full output pipe while this thread waits.
            if (proc != null)
                exitStatus = proc.waitFor();
        } catch (IOException ioe) {
            logger.error(ioe.toString(),ioe);
        } catch (InterruptedException e) {
            logger.error(e.toString(),e);
        }
    }

    /**
     * Returns the live buffer itself, so a caller reading before the thread ends sees partial
     * output that keeps growing.
     */
    public StringBuffer getOutput() {
        logger.debug("output2 = {}", output.toString());
        return output;
    }

    public void setOutput(StringBuffer output) {
        this.output = output;
    }

    public Process getProc() {
        return proc;
    }

    public void setProc(Process proc) {
        this.proc = proc;
    }

    public int getExitStatus() {
        return exitStatus;
    }
}
