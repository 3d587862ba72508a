// Replaces the in-house com.wk.servlet.FileUploadServlet: saves the file parts of a multipart POST into getUploadPath(request).
package com.wk.servlet;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import org.apache.tomcat.util.http.fileupload.FileItem;
import org.apache.tomcat.util.http.fileupload.disk.DiskFileItemFactory;
import org.apache.tomcat.util.http.fileupload.servlet.ServletFileUpload;
import org.apache.tomcat.util.http.fileupload.servlet.ServletRequestContext;

import com.alibaba.fastjson.JSON;

public abstract class FileUploadServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** Folder the files of this request are saved in; form fields of the body are readable as parameters. */
    protected abstract String getUploadPath(HttpServletRequest request);

    /** Answers the JSON array of the saved file names. */
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        List<FileItem> items;
        try {
            items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(new ServletRequestContext(request));
        } catch (Exception e) {
            throw new ServletException(e);
        }
        final Map<String, String> fields = new HashMap<String, String>();
        for (FileItem item : items) {
            if (item.isFormField()) {
                fields.put(item.getFieldName(), item.getString("UTF-8"));
            }
        }
        HttpServletRequest req = new HttpServletRequestWrapper(request) {
            public String getParameter(String name) {
                String value = super.getParameter(name);
                return value != null ? value : fields.get(name);
            }
        };
        File dir = new File(getUploadPath(req));
        dir.mkdirs();
        List<String> names = new ArrayList<String>();
        try {
            for (FileItem item : items) {
                if (item.isFormField() || item.getName() == null || item.getName().isEmpty()) {
                    continue;
                }
                // only the name part, as browsers may send a client path
                String name = new File(item.getName().replace('\\', '/')).getName();
                item.write(new File(dir, name));
                names.add(name);
            }
        } catch (Exception e) {
            throw new ServletException(e);
        } finally {
            for (FileItem item : items) {
                item.delete();
            }
        }
        response.setContentType("application/json;charset=UTF-8");
        PrintWriter out = response.getWriter();
        out.print(JSON.toJSONString(names));
        out.flush();
    }
}
