// Replaces the in-house com.wk.util.FileUtil: whole-file reads and writes, move and delete.
package com.wk.util;

import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import com.wk.lang.SystemException;

public final class FileUtil {

	private FileUtil() {
	}

	public static byte[] readFileImage(File file) {
		try {
			return Files.readAllBytes(file.toPath());
		} catch (IOException e) {
			throw new SystemException("SYS_FILE_READ_ERROR", e).addScene("FILE", file.getPath());
		}
	}

	/**
	 * Replaces the file's content with data.
	 */
	public static void writeFileImage(byte[] data, File file) {
		try {
			Files.write(file.toPath(), data);
		} catch (IOException e) {
			throw new SystemException("SYS_FILE_WRITE_ERROR", e).addScene("FILE", file.getPath());
		}
	}

	/**
	 * Writes the line and the platform's line separator.
	 */
	public static void writeln(Writer out, String line) {
		try {
			out.write(line);
			out.write(System.lineSeparator());
		} catch (IOException e) {
			throw new SystemException("SYS_FILE_WRITE_ERROR", e);
		}
	}

	/**
	 * Moves from to to, creating to's folder and replacing a file already there.
	 */
	public static void fileMove(String from, String to) {
		Path target = Paths.get(to);
		try {
			if (target.getParent() != null) Files.createDirectories(target.getParent());
			Files.move(Paths.get(from), target, StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new SystemException("SYS_FILE_MOVE_ERROR", e).addScene("FROM", from).addScene("TO", to);
		}
	}

	/**
	 * Deletes the file if it is there.
	 */
	public static void deleteFile(String path) {
		try {
			Files.deleteIfExists(Paths.get(path));
		} catch (IOException e) {
			throw new SystemException("SYS_FILE_DELETE_ERROR", e).addScene("FILE", path);
		}
	}
}
