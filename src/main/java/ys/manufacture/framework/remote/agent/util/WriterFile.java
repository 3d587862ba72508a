package ys.manufacture.framework.remote.agent.util;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * Writes a script file: name and path first, then SetFileContent writes the file at once.
 */
public class WriterFile {
	private static final Log logger = LogFactory.getLog();

	private String file_name;
	private String file_path;
	private boolean success;

	public void SetFileName(String file_name) {
		this.file_name = file_name;
	}

	public void SetFilePath(String file_path) {
		this.file_path = file_path;
	}

	/**
	 * Creates missing folders and overwrites an existing file; IsSuccess tells how it went.
	 */
	public void SetFileContent(String content, String encoding) {
		success = false;
		File file = new File(file_path == null ? "" : file_path, file_name);
		File dir = file.getAbsoluteFile().getParentFile();
		if (!dir.exists() && !dir.mkdirs()) {
			logger.error("create dir [{}] fail", dir);
			return;
		}
		try (Writer w = new OutputStreamWriter(new FileOutputStream(file), encoding)) {
			w.write(content);
			success = true;
		} catch (IOException e) {
			logger.error("write file [{}] fail", file, e);
		}
	}

	public boolean IsSuccess() {
		return success;
	}
}
