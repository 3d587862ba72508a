/*
 * Accepts uploads into a subdirectory of the download directory, named by the uploadPath request
 * parameter. Any path that resolves outside that directory is rejected.
 */
package ys.manufacture.framework.controller;

import com.wk.servlet.FileUploadServlet;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServletRequest;

@WebServlet(urlPatterns = "/fileupload", displayName = "File upload gateway")
public class AppFileUpLoadServlet extends FileUploadServlet {

    public void init() {
    }

    protected String getUploadPath(HttpServletRequest request) {
        String uploadPath = request.getParameter("uploadPath");
        String fullPath = AppFileDownLoadServlet.DOWN_PATH + File.separator + uploadPath;
        Path base = Paths.get(AppFileDownLoadServlet.DOWN_PATH).toAbsolutePath().normalize();
        Path target = Paths.get(fullPath).toAbsolutePath().normalize();
        // Both paths are normalized first, so an uploadPath such as ../etc resolves above
        // DOWN_PATH and is rejected, while a/../b stays inside and is accepted. The unnormalized
        // fullPath is returned.
        if (!target.startsWith(base)) {
            throw new IllegalArgumentException("Invalid upload path: " + uploadPath);
        }
        return fullPath;
    }

}
