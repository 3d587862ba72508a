package ys.manufacture.framework.remote.sc;

/**
 * 版本控制会话
 */
public interface SCRSession {

    //源代码本地化
    String co(String url);

    //源代码本地化
    String co(String url, String dir_name);

    //源代码本地空仓
    String co_empty(String url, String dir_name);

    //导出源代码
    String export(String url, String dir_name);

    //获取源代码list
    String ls(String url);

    //打tag
    String tag(String tag, String msg, String url);

    //分支合并
    String merge(String from, String to, boolean force);

    //服务器数据更新到本地
    String update();

    //加入本地版本库
    String add(String file_name);

    //将多个文件加入本地版本库
    String add(String[] file_name);

    //删除
    String rm(String url);

    //批量删除
    String rm(String[] url);

    //本地仓库数据上传到服务器中心
    String ci(String msg);

    //创建tag和branch
    String mk(String tag, String msg);

    //执行指定命令
    String execCmd(String cmd);

    //关闭会话
    void close();

}
