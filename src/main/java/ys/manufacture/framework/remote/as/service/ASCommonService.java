/*
 * Builds the log file path of a running job from its work sequence.
 */
package ys.manufacture.framework.remote.as.service;

public class ASCommonService {
    //执行中的作业日志 文件名称规则 work_seq
    String getJobLogName(String work_seq){
        // Yields vframe-home/joglog/work_seq.log; an unset vframe-home property gives the prefix
        // "null".
        return System.getProperty("vframe-home")+"/joglog/"+work_seq+".log";
    }



}
