/*
 * Serves file downloads from a fixed webDownLoad directory, which is created when the class loads.
 * A non-blank file_full_name request parameter overrides the file name the inherited
 * FileDownLoadServlet would otherwise choose.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.util.StrUtil;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.servlet.FileDownLoadServlet;

import java.io.File;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;

import ys.manufacture.framework.common.util.CfgTool;

@WebServlet(urlPatterns = "/filedownload", displayName = "File download gateway")
public class AppFileDownLoadServlet extends FileDownLoadServlet {

    private static final Log logger = LogFactory.getLog();
    /**
     * Two levels above the class path: if CfgTool.getClassPath() gave /app/WEB-INF/classes, this
     * would be /app/webDownLoad. The upload servlet builds its target directory from this same
     * value.
     */
    public static final String DOWN_PATH = new File(new File(CfgTool.getClassPath()).getParentFile().getParentFile(), "webDownLoad").getAbsolutePath();

    static {
        File downDir = new File(DOWN_PATH);
        logger.info("DOWN_PATH   :  " + DOWN_PATH);
        System.out.println("传统的上传的存放路径为:"+DOWN_PATH);
        // mkdir creates only the last directory, so the parent must already exist; an existing
        // directory is left as it is.
        downDir.mkdir();
    }

    protected String getDownLoadPath(HttpServletRequest request) {
        return DOWN_PATH;
    }

    @Override
    protected String getFileName(HttpServletRequest request, String filename) {
        String file_full_name = request.getParameter("file_full_name");
        logger.info("file_full_name   :  " + file_full_name);
        // A missing or blank parameter falls back to the superclass naming.
        if (StrUtil.isNotBlank(file_full_name)) {
            return file_full_name;
        } else {
            return super.getFileName(request, filename);
        }
    }

    public static void main(String[] args) {
        System.out.println(new File("").getAbsolutePath());
        System.out.println(DOWN_PATH);
    }
}
