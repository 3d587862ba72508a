/*
 * Servlet for /minio/upload that stores every file part of a multipart POST in the MinIO bucket
 * named by the bucketName parameter. It writes one JSON object per stored file. Each file gets a
 * distinct object name built from a timestamp, eight random characters and its original name. With
 * isMore=0 the objects are wrapped in a JSON array. Errors are logged and, while the response is
 * still uncommitted, turned into a 500.
 */
package ys.manufacture.framework.controller;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.RandomUtil;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import io.minio.MinioClient;
import io.minio.PutObjectArgs;
import io.minio.errors.MinioException;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;

import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

@WebServlet(urlPatterns = "/minio/upload",displayName="File upload minio")
@MultipartConfig
public class  MinioUploadFileServlet  extends HttpServlet {
	
	private static final Log logger = LogFactory.getLog();

    private static final long serialVersionUID = 1L;

    public void doPost(HttpServletRequest request, HttpServletResponse response){
        // The client is fetched from the web application context on each request, under the bean
        // name that MinioConfig's factory method produces.
        ApplicationContext context = WebApplicationContextUtils.getWebApplicationContext(getServletContext());;
        MinioClient minioClient = (MinioClient) context.getBean("minioClient");
        try {
            response.setContentType("text/html;charset=utf-8");
            PrintWriter out = response.getWriter();
            Collection<Part> parts = request.getParts();
            // isMore=0 selects array output. Any other value, or none, prints the objects back to
            // back with no separator.
            if("0".equals(request.getParameter("isMore"))){
            out.append("[");
            }
            // Counts files already written so a comma goes before every result but the first.
            // Post-increment means the first file compares 0 and the second compares 1.
            int written = 0;
            for (Part part : parts) {
                String headerfNValue = part.getHeader("content-disposition");
                if ("".equals(headerfNValue.trim())) continue; // skip the blank "file part"(s)
                String valueKey = "filename=\"";
                int s = headerfNValue.indexOf(valueKey);
                if(s < 0) continue; // this is not a "file part"
                // For form-data; name="f"; filename="a.txt", the text runs from just after
                // filename=" to one character before the end, giving a.txt. This relies on the
                // quoted filename being the last item in the header.
                String originNamae = headerfNValue.substring(s + valueKey.length(), headerfNValue.length() - 1);

                //重命名文件
                String fileName =  DateUtil.current(true) + "_" + RandomUtil.randomString(8) + "_" + originNamae;

                //上传
                // 多文件模式下，在结果之间加逗号
                if (written++ > 0 && "0".equals(request.getParameter("isMore"))) {
                    out.append(",");
                }
                // execUpload returns true whenever it finishes, so the loop ends early only
                // through an exception.
                boolean isContinue = execUpload( request, out,part,fileName,minioClient);
                if (!isContinue) {
                    break;
                }
            }
            if("0".equals(request.getParameter("isMore"))){
                out.append("]");
            }
            out.flush();
            out.close();
        } catch (Exception e) {
            logger.error(e.toString());
            // Before commit, reset drops any partial JSON so the client gets a bare 500. After
            // commit, the client keeps the partial body and its status.
            if (!response.isCommitted()) {
                response.reset();
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
    }

    private boolean execUpload(HttpServletRequest request,PrintWriter out,Part part,final String fileName,MinioClient minioClient) throws IOException, MinioException, NoSuchAlgorithmException, InvalidKeyException {
        String bucketName = request.getParameter("bucketName");
        try (InputStream stream = part.getInputStream()) {
        // stream.available() is passed as the object size, and -1 lets the client choose the part
        // size.
        minioClient.putObject(PutObjectArgs.builder().bucket(bucketName)
                .object(fileName).stream(stream, stream.available(),-1)
                .contentType(part.getContentType() != null ? part.getContentType() : "application/octet-stream")
                .build());
        }
        logger.info("bucketName:" + bucketName+"fileName:"+fileName);
        out.print("{ \"bucketName\" : \"" + escape(bucketName) + "\", \"fileName\" :\"" + escape(fileName) + "\"}");
        return true;
    }

    private static String escape(String value) {
        StringBuilder sb = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (c == '"' || c == '\\' || c == '<' || c == '>' || c == '&' || c == '\'' || c < 0x20) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
