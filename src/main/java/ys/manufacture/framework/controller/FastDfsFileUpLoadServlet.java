/*
 * Streams every file part of a multipart POST straight to FastDFS and writes, per part, a JSON
 * object with the returned group_name and appender_filename. When isMore is "0" the objects are
 * wrapped in [ ] and separated by commas; otherwise they are written back to back. Any exception
 * ends the request with a 500 if the response is not yet committed.
 */
package ys.manufacture.framework.controller;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Collection;

import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.Part;

import org.csource.common.MyException;
import org.csource.fastdfs.UploadStream;

import ys.manufacture.framework.common.util.FastDfsUtil;

@WebServlet(urlPatterns = "/fs/fileupload", displayName = "File upload fastDfs")
@MultipartConfig
public class FastDfsFileUpLoadServlet extends HttpServlet {

	private static final Log logger = LogFactory.getLog();
	private static final long serialVersionUID = -9180492361051068968L;

	public void doPost(HttpServletRequest request, HttpServletResponse response) {
		request.getParameter("author");
		PrintWriter out = null;
		try {
			out = response.getWriter();

			Collection<Part> parts = request.getParts();
			if ("0".equals(request.getParameter("isMore"))) {
				out.append("[");
			}
			// first suppresses the comma before the leading object: three parts give
			// [{..},{..},{..}].
			boolean first = true;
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
				String originalfilename = headerfNValue.substring(s + valueKey.length(), headerfNValue.length() - 1);
				logger.info("originalfilename=" + originalfilename);
				if (!first && "0".equals(request.getParameter("isMore"))) {
					out.append(",");
				}
				first = false;
				// execUpload returns true, so the loop goes on over all file parts.
				boolean isContinue = execUpload(request, response, part, originalfilename);
				if (!isContinue) {
					break;
				}
			}
			if ("0".equals(request.getParameter("isMore"))) {
				out.append("]");
			}
			out.flush();
			out.close();
		} catch (Exception e1) {
			e1.printStackTrace();
			// Once output has been flushed the status can no longer change, so sendError is tried
			// only before commit.
			if (!response.isCommitted()) {
				try {
					response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
				} catch (IOException e2) {
					e2.printStackTrace();
				}
			}
		}
	}

	private boolean execUpload(HttpServletRequest request, HttpServletResponse response, Part part,
			String originalfilename) throws IOException, MyException {
		String[] upload;
		// try-with-resources closes the part stream after the upload; part.getSize() supplies the
		// length passed to FastDFS.
		try (InputStream in = part.getInputStream()) {
			upload = FastDfsUtil.upload(request.getParameter("author"), originalfilename,
					new UploadStream(in, part.getSize()), part.getSize());
		}
		logger.info("0:" + upload[0] + "1:" + upload[1]);

		PrintWriter out = response.getWriter();
		// Writes to the same writer doPost uses, so each object lands between the brackets and
		// commas doPost emits.
		out.print("{ \"group_name\" : \"" + upload[0] + "\", \"appender_filename\" :\"" + upload[1] + "\"}");
		return true;
	}

}
