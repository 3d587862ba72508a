// Replaces the in-house com.wk.servlet.FileDownLoadServlet: sends the file named by getFileName from getDownLoadPath(request).
package com.wk.servlet;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.file.Files;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class FileDownLoadServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** Folder the files are sent from. */
    protected abstract String getDownLoadPath(HttpServletRequest request);

    /** Path of the file under the download folder; by default the "filename" parameter as given. */
    protected String getFileName(HttpServletRequest request, String filename) {
        return filename;
    }

    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String name = getFileName(request, request.getParameter("filename"));
        File base = new File(getDownLoadPath(request)).getCanonicalFile();
        File file = name == null ? base : new File(base, name).getCanonicalFile();
        if (!file.toPath().startsWith(base.toPath()) || !file.isFile()) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, name);
            return;
        }
        response.setContentType("application/octet-stream");
        response.setContentLengthLong(file.length());
        response.setHeader("Content-Disposition",
                "attachment;filename=" + URLEncoder.encode(file.getName(), "UTF-8").replace("+", "%20"));
        Files.copy(file.toPath(), response.getOutputStream());
    }
}
