/*
 * Handles a multipart POST of zip archives for FastDFS: each part ending in .zip is saved under
 * the directory named by uploadPath, unpacked into that same directory, and each extracted file is
 * then uploaded to FastDFS. For each archive one JSON array of group_name and appender_filename
 * objects is written to the response. There is no projectId and no directory creation here, so
 * writeFile fails when the upload directory does not exist.
 */
package ys.manufacture.framework.controller;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.csource.common.MyException;
import org.csource.fastdfs.UploadStream;

import ys.manufacture.framework.common.util.FastDfsUtil;
import ys.manufacture.framework.common.util.ZipUtil;
import ys.manufacture.framework.exc.RuntimeBussinessException;

/**
 * zip文件上传解析
 *
 */
@WebServlet(urlPatterns = "/fs/zipfileupload", displayName = "zip file upload fastdfs")
@MultipartConfig
public class FastDfsZipFileUpLoadServlet extends HttpServlet {

	private static final Log logger = LogFactory.getLog();

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String uploadPath = request.getParameter("uploadPath");
        String uploadDir = resolveDownPath(uploadPath);
		PrintWriter out = response.getWriter();
		Collection<Part> parts = request.getParts();
		for (Part part : parts) {
			String headerfNValue = part.getHeader("content-disposition");
			if ("".equals(headerfNValue.trim())) {
				continue;
			}
			String valueKey = "filename=\"";
			int s = headerfNValue.indexOf(valueKey);
			if (s < 0) {
				continue;
			}
			// Same parsing as the other upload servlets: the text after filename=" minus the
			// header's final character, e.g. a.zip from filename="a.zip".
			String srcFileName = headerfNValue.substring(s + valueKey.length(), headerfNValue.length() - 1);
			logger.info("srcFileName=" + srcFileName);
			
			if (!srcFileName.endsWith(".zip")) {
				continue;
			}
			InputStream inputStream = part.getInputStream();
			// 只取文件名部分,防止路径穿越
			String srcFilePath = uploadDir + File.separator + new File(srcFileName).getName();
			try {
				writeFile(inputStream, srcFilePath);
			} finally {
				inputStream.close();
			}
			// Extracted files land beside the archive in uploadDir.
			ArrayList<String> files = ZipUtil.unZip(srcFilePath, uploadDir);
			JSONArray jsonArray = new JSONArray();
			for (String filePath : files) {
				String[] buffer;
				try {
					buffer = execUpload(request, response, new File(filePath));
					JSONObject jsonObject = getJsonObject(buffer);
					jsonArray.add(jsonObject);
				} catch (MyException e) {
					e.printStackTrace();
				}
			}
			out.println(jsonArray.toJSONString());
		}
		out.flush();
		out.close();
	}

	private static String resolveDownPath(String child) throws IOException {
		// Joins the child onto the download root and rejects it if its canonical form falls
		// outside the canonical root; the joined, non-canonical path is returned.
		String path = AppFileDownLoadServlet.DOWN_PATH + File.separator + child;
		File base = new File(AppFileDownLoadServlet.DOWN_PATH + File.separator).getCanonicalFile();
		File target = new File(path).getCanonicalFile();
		if (!target.toPath().startsWith(base.toPath())) {
			throw new RuntimeBussinessException("路径不合法");
		}
		return path;
	}

	private void writeFile(InputStream inputStream, String destPath) {
		OutputStream os = null;
		try {
			os = new BufferedOutputStream(new FileOutputStream(new File(destPath)));
			byte[] buff = new byte[8192];
			int len;
			while ((len = inputStream.read(buff)) != -1) {
				os.write(buff, 0, len);
			}
			os.flush();
		} catch (Exception e) {
			e.printStackTrace();
			// Failures are wrapped in an unchecked exception so doPost needs no catch; the output
			// stream is still closed in finally.
			throw new RuntimeException(e);
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

	}

	private String[] execUpload(HttpServletRequest request, HttpServletResponse response, File file)
			throws IOException, MyException {
		// The file stream is closed once the upload returns; file.length() is given as both the
		// stream size and the upload size.
		try (InputStream fileIn = new FileInputStream(file)) {
			String[] upload = FastDfsUtil.upload(request.getParameter("author"),
					file.getName(), new UploadStream(fileIn, file.length()), file.length());
			logger.info("0:" + upload[0] + "1:" + upload[1]);
			return upload;
		}
	}

	/**
	 * Index 0 becomes group_name and index 1 appender_filename.
	 */
	private JSONObject getJsonObject(String[] upload) {
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("group_name", upload[0]);
		jsonObject.put("appender_filename", upload[1]);
		return jsonObject;
	}

}
