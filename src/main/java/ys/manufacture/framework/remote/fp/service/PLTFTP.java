/*
 * Wraps one commons-net FTPClient, set up from an FTPBean, for uploads and downloads. connect must
 * succeed first: it applies the control encoding and timeouts, logs in, then switches to passive
 * mode and binary type, which the transfers rely on. put and get stream through the shared client
 * and attach a listener that passes each chunk's byte count to the caller's FileTransferMonitor.
 * Both call monitor.end() whether or not the transfer succeeds. disconnect logs out and closes,
 * and connect calls it itself on any failure.
 */
package ys.manufacture.framework.remote.fp.service;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.commons.net.io.CopyStreamAdapter;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.remote.exc.FileNotExistException;
import ys.manufacture.framework.remote.exc.FileTransferFailException;
import ys.manufacture.framework.remote.fp.bean.FTPBean;

/**
 * FTP client (commons-net): passive mode, binary transfers.
 */
public class PLTFTP {
	private static final Log logger = LogFactory.getLog();

	private final FTPBean bean;

	private final FTPClient client = new FTPClient();

	public PLTFTP(FTPBean bean) {
		this.bean = bean;
	}

	/**
	 * Connects and logs in; false when the host cannot be reached or refuses the login.
	 */
	public boolean connect() {
		try {
			// The control encoding is set only when the bean gives one; otherwise the client keeps
			// its default.
			if (!Assert.isEmpty(bean.getFtp_encoding())) {
				client.setControlEncoding(bean.getFtp_encoding());
			}
			// The bean timeout is in seconds and both client timeouts take milliseconds, so 30
			// becomes 30000. Zero or a negative value leaves the client defaults.
			if (bean.getTimeout() > 0) {
				client.setConnectTimeout(bean.getTimeout() * 1000);
				client.setDataTimeout(bean.getTimeout() * 1000);
			}
			client.connect(bean.getSoc_ip(), bean.getSoc_port());
			// The greeting must be a positive completion reply before login is tried, and the ||
			// short-circuits, so no login is sent to a server that refused the connection.
			if (!FTPReply.isPositiveCompletion(client.getReplyCode())
					|| !client.login(bean.getRemote_uname(), bean.getRemote_passwd())) {
				logger.error("ftp login fail soc=[{}] reply=[{}]", bean.getSoc_name(), client.getReplyString());
				disconnect();
				return false;
			}
			// Passive mode and binary type are set only after a successful login.
			client.enterLocalPassiveMode();
			client.setFileType(FTP.BINARY_FILE_TYPE);
			return true;
		} catch (IOException e) {
			logger.error(e.toString(), e);
			disconnect();
			return false;
		}
	}

	/**
	 * Size of a remote file; a missing file throws FileNotExistException.
	 */
	public long getFileSize(String remote_file) throws IOException {
		FTPFile[] files = client.listFiles(remote_file);
		// Zero entries, several entries, or a single entry that is not a plain file are all
		// reported as a missing file.
		if (files.length != 1 || !files[0].isFile()) {
			throw new FileNotExistException().addScene("FILE", remote_file);
		}
		return files[0].getSize();
	}

	public void put(InputStream in, String remote_file, FileTransferMonitor monitor) throws IOException {
		// The listener is replaced on each transfer, so a monitor counts only the bytes of its own
		// call. A negative server reply makes storeFile return false rather than throw.
		client.setCopyStreamListener(listener(monitor));
		try {
			if (!client.storeFile(remote_file, in)) {
				logger.error("ftp put fail file=[{}] reply=[{}]", remote_file, client.getReplyString());
				throw new FileTransferFailException().addScene("FILE", remote_file);
			}
		} finally {
			monitor.end();
		}
	}

	public void get(String remote_file, OutputStream out, FileTransferMonitor monitor) throws IOException {
		client.setCopyStreamListener(listener(monitor));
		try {
			if (!client.retrieveFile(remote_file, out)) {
				logger.error("ftp get fail file=[{}] reply=[{}]", remote_file, client.getReplyString());
				throw new FileTransferFailException().addScene("FILE", remote_file);
			}
		} finally {
			monitor.end();
		}
	}

	/**
	 * Only the chunk size reaches the monitor; the running total and stream size are dropped, so
	 * the monitor itself adds up the count.
	 */
	private static CopyStreamAdapter listener(final FileTransferMonitor monitor) {
		return new CopyStreamAdapter() {
			@Override
			public void bytesTransferred(long total, int bytes, long size) {
				monitor.count(bytes);
			}
		};
	}

	public void disconnect() {
		try {
			if (client.isConnected()) {
				try {
					// Logout is tried first, and the finally still closes the socket if logout
					// fails. Any IOException is only logged, so disconnect never throws it.
					client.logout();
				} finally {
					client.disconnect();
				}
			}
		} catch (IOException e) {
			logger.warn("ftp disconnect fail", e);
		}
	}
}
