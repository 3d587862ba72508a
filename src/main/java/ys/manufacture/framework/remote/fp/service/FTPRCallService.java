/*
 * Moves files between local disk and a remote host according to protocol_type. SFTP and SSH use a
 * JSch session with an sftp channel, AGENT sends base64 slices through AgentClient to the agent's
 * FTP executor, and any other type uses PLTFTP. Every transfer reports bytes to a
 * FileTransferMonitor built from size, file name and work_seq. Downloads go to a temp file beside
 * the target and are moved into place only after the transfer returns. I/O and SFTP errors become
 * FileTransferFailException, while failed logins become FtpLoginFailException; monitor_map is
 * static and shared.
 */
package ys.manufacture.framework.remote.fp.service;

import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.service.AgentClient;
import ys.manufacture.framework.remote.exc.FileNotExistException;
import ys.manufacture.framework.remote.exc.FileTransferFailException;
import ys.manufacture.framework.remote.exc.FtpLoginFailException;
import ys.manufacture.framework.remote.fp.bean.FTPBean;
import ys.manufacture.framework.remote.fp.bean.MBean;

/**
 * File transfer: FTP (PLT_FTP) through PLTFTP, SFTP (SFTP, SSH) through JSch, AGENT through the
 * agent's FtpAgent in 1M slices. Progress goes to a FileTransferMonitor per transfer.
 */
public class FTPRCallService {
	private static final Log logger = LogFactory.getLog();

	/**
	 * 与FtpAgent的分片大小一致
	 */
	private static final int SLICE_SIZE = 1048576;

	/**
	 * The last monitor record of each file, by file name.
	 */
	private static final Map<String, MBean> monitor_map = new ConcurrentHashMap<String, MBean>();

	/**
	 * Returns a new client each call; connectFtp then calls connect on it.
	 */
	public PLTFTP getPFTPClient(FTPBean bean) {
		return new PLTFTP(bean);
	}

	/**
	 * Uploads local_file to remote_file (a path on the remote host).
	 */
	public void putFile(FTPBean bean, String local_file, String remote_file) {
		File file = new File(local_file);
		// Directories and missing paths are both reported as FileNotExistException before any
		// connection is made.
		if (!file.isFile()) {
			throw new FileNotExistException().addScene("FILE", local_file);
		}
		FileTransferMonitor monitor = new FileTransferMonitor(file.length(), file.getName(), bean.getWork_seq());
		logger.info("put file [{}] to [{}] by [{}]", local_file, remote_file, bean.getProtocol_type());
		try {
			PROTOCOL_TYPE type = bean.getProtocol_type();
			// SSH takes the same path as SFTP.
			if (type == PROTOCOL_TYPE.SFTP || type == PROTOCOL_TYPE.SSH) {
				Session session = openSftpSession(bean);
				try {
					ChannelSftp sftp = openSftp(session);
					sftp.put(local_file, remote_file, monitor, ChannelSftp.OVERWRITE);
					sftp.disconnect();
				} finally {
					session.disconnect();
				}
			} else if (type == PROTOCOL_TYPE.AGENT) {
				agentPut(bean, file, remote_file, monitor);
			} else {
				// connectFtp throws FtpLoginFailException, which the catch below does not map, so
				// it reaches the caller as is.
				PLTFTP ftp = connectFtp(bean);
				try (InputStream in = new FileInputStream(file)) {
					ftp.put(in, remote_file, monitor);
				} finally {
					ftp.disconnect();
				}
			}
		} catch (IOException | SftpException e) {
			logger.error(e.toString(), e);
			throw new FileTransferFailException().addScene("FILE", local_file);
		}
	}

	/**
	 * Downloads remote_file into local_file, replacing it; a failed get leaves local_file as it was.
	 */
	public void getFile(FTPBean bean, String remote_file, String local_file) {
		String fname = new File(remote_file).getName();
		logger.info("get file [{}] to [{}] by [{}]", remote_file, local_file, bean.getProtocol_type());
		try {
			PROTOCOL_TYPE type = bean.getProtocol_type();
			File target = new File(local_file);
			// The temp file sits in the target's own folder; if that folder is missing,
			// createTempFile throws and the call ends in FileTransferFailException.
			File tmp = File.createTempFile("get", ".tmp", target.getAbsoluteFile().getParentFile());
			try {
				if (type == PROTOCOL_TYPE.SFTP || type == PROTOCOL_TYPE.SSH) {
					Session session = openSftpSession(bean);
					try {
						ChannelSftp sftp = openSftp(session);
						// The remote size from lstat is read before get and becomes the monitor
						// total.
						FileTransferMonitor monitor = new FileTransferMonitor(sftp.lstat(remote_file).getSize(), fname,
								bean.getWork_seq());
						sftp.get(remote_file, tmp.getPath(), monitor, ChannelSftp.OVERWRITE);
						sftp.disconnect();
					} finally {
						session.disconnect();
					}
				} else if (type == PROTOCOL_TYPE.AGENT) {
					agentGet(bean, remote_file, tmp, fname);
				} else {
					PLTFTP ftp = connectFtp(bean);
					try {
						FileTransferMonitor monitor = new FileTransferMonitor(ftp.getFileSize(remote_file), fname,
								bean.getWork_seq());
						try (OutputStream out = new FileOutputStream(tmp)) {
							ftp.get(remote_file, out, monitor);
						}
					} finally {
						ftp.disconnect();
					}
				}
				// This move is reached only when the protocol branch returned without throwing,
				// and it replaces an existing target.
				Files.move(tmp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} finally {
				// After a successful move the temp file is already gone; after a failure this
				// removes the partial download.
				tmp.delete();
			}
		} catch (IOException | SftpException e) {
			logger.error(e.toString(), e);
			throw new FileTransferFailException().addScene("FILE", remote_file);
		}
	}

	/**
	 * A later record for the same file name replaces the earlier one.
	 */
	public static void updateMonitroFileSizeByFname(MBean bean) {
		monitor_map.put(bean.getFile_name(), bean);
	}

	private PLTFTP connectFtp(FTPBean bean) {
		PLTFTP ftp = getPFTPClient(bean);
		if (!ftp.connect()) {
			throw new FtpLoginFailException().addScene("SOC", bean.getSoc_name());
		}
		return ftp;
	}

	private Session openSftpSession(FTPBean bean) {
		try {
			Session session = new JSch().getSession(bean.getRemote_uname(), bean.getSoc_ip(), bean.getSoc_port());
			session.setPassword(bean.getRemote_passwd());
			session.setConfig("StrictHostKeyChecking", "no");
			// timeout is in seconds and is converted to milliseconds here and for agent sends.
			session.connect(bean.getTimeout() * 1000);
			return session;
		} catch (JSchException e) {
			logger.error(e.toString(), e);
			throw new FtpLoginFailException().addScene("SOC", bean.getSoc_name());
		}
	}

	private ChannelSftp openSftp(Session session) throws IOException {
		try {
			ChannelSftp sftp = (ChannelSftp) session.openChannel("sftp");
			sftp.connect();
			return sftp;
		} catch (JSchException e) {
			// Wrapping as IOException lets the callers' catch map a channel failure to
			// FileTransferFailException.
			throw new IOException(e);
		}
	}

	private AgentClient agentClient(FTPBean bean) {
		String id = UUID.randomUUID().toString().replaceAll("\\-", "");
		// IMPL_TYPE.FTP makes AgentServer route these requests to its FtpAgent. All slices of one
		// transfer share this id, while send opens a new connection for each slice.
		return new AgentClient(id, bean.getSoc_ip(), bean.getSoc_port(), IMPL_TYPE.FTP, 1, 1, null, null, 0, 0);
	}

	private static String dirOf(String remote_file) {
		// The directory keeps its trailing slash: "/data/in/a.txt" gives "/data/in/" here and
		// "a.txt" from nameOf. A path with no slash gives "" here and the whole string from
		// nameOf.
		return remote_file.substring(0, remote_file.lastIndexOf('/') + 1);
	}

	private static String nameOf(String remote_file) {
		return remote_file.substring(remote_file.lastIndexOf('/') + 1);
	}

	private void agentPut(FTPBean bean, File file, String remote_file, FileTransferMonitor monitor) throws IOException {
		AgentClient client = agentClient(bean);
		long size = file.length();
		// Ceiling division: 2621440 bytes gives (2621440 + 1048575) / 1048576 = 3 slices, and an
		// empty file gives 0.
		int total_num = (int) ((size + SLICE_SIZE - 1) / SLICE_SIZE);
		try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
			// cur_num == 1 forces one request even for an empty file, which sends a zero-length
			// slice with total_num 0.
			for (int cur_num = 1; cur_num == 1 || cur_num <= total_num; cur_num++) {
				// The last slice holds the remainder, for example 2621440 - 2 * 1048576 = 524288
				// bytes for slice 3.
				byte[] slice = new byte[(int) Math.min(SLICE_SIZE, size - (long) SLICE_SIZE * (cur_num - 1))];
				raf.readFully(slice);
				ShellBean isbean = client.newShellBean("put " + remote_file);
				isbean.setRemote_dir(dirOf(remote_file));
				isbean.setRemote_file_name(nameOf(remote_file));
				isbean.setCur_num(cur_num);
				isbean.setTotal_num(total_num);
				isbean.setSlice_size(slice.length);
				isbean.setFile_content(new String(Base64.encode(slice)));
				// A failed slice throws and ends the loop, so no later slices are sent.
				checkAgentReply(client.send(isbean, bean.getTimeout() * 1000), remote_file);
				monitor.count(slice.length);
			}
		} finally {
			// The monitor is ended even when a slice fails.
			monitor.end();
		}
	}

	private void agentGet(FTPBean bean, String remote_file, File local_file, String fname) throws IOException {
		AgentClient client = agentClient(bean);
		FileTransferMonitor monitor = null;
		RandomAccessFile raf = null;
		try {
			// Starting at 1 lets the first request go out; each reply then sets the real slice
			// count.
			int total_num = 1;
			for (int cur_num = 1; cur_num <= total_num; cur_num++) {
				ShellBean isbean = client.newShellBean("get " + remote_file);
				isbean.setRemote_dir(dirOf(remote_file));
				isbean.setRemote_file_name(nameOf(remote_file));
				isbean.setCur_num(cur_num);
				ShellBean osbean = checkAgentReply(client.send(isbean, bean.getTimeout() * 1000), remote_file);
				if (monitor == null) {
					// The monitor and the local file are set up on the first reply, using its
					// file_total_size as the total.
					monitor = new FileTransferMonitor(osbean.getFile_total_size(), fname, bean.getWork_seq());
					// the local file is opened once the remote one has answered
					raf = new RandomAccessFile(local_file, "rw");
					raf.setLength(0);
				}
				// When a reply gives 0, the loop ends after this slice.
				total_num = osbean.getTotal_num();
				byte[] slice = Base64.decode(osbean.getFile_content());
				// Slices are appended in the order the requests were sent.
				raf.write(slice);
				monitor.count(slice.length);
			}
		} finally {
			if (raf != null) {
				raf.close();
			}
			if (monitor != null) {
				monitor.end();
			}
		}
	}

	/**
	 * FtpAgent puts the error text in result and leaves remote_dir unset when a slice fails.
	 */
	private ShellBean checkAgentReply(ShellBean osbean, String remote_file) {
		// AgentClient.send has already checked the MD5; here a slice fails when rs_flag is not
		// "ok" or remote_dir is null.
		if (!"ok".equals(osbean.getRs_flag()) || osbean.getRemote_dir() == null) {
			logger.error("agent transfer fail file=[{}] result=[{}]", remote_file, osbean.getResult());
			throw new FileTransferFailException().addScene("FILE", remote_file);
		}
		return osbean;
	}
}
