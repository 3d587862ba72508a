/*
 * Starts a remote tail of a temporary file through TailFileService over SSH to this machine,
 * appends lines, and waits until the lines containing ERR reach a local file. Lines written before
 * the tail started are expected as well, while lines without ERR are left out. The finally block
 * stops the task, appends two more lines so the remote processes end, then deletes both files.
 */
package ys.manufacture.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

import org.junit.Test;

import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

/**
 * Follows a file on 127.0.0.1 over SSH (user of .ci/remote-servers.sh) into a local file.
 */
public class TailFileServiceTest {

	@Test
	public void tailsMatchingLinesUntilStopped() throws Exception {
		File remote = File.createTempFile("tail_try", ".log");
		// Readable by every user, because the SSH user reading the file is not the one running the
		// test.
		remote.setReadable(true, false);
		File local = File.createTempFile("tail_local", ".log");
		append(remote, "a ERR 1\nb ok\n");
		DtSourceInfo soc = new DtSourceInfo();
		soc.setSoc_name("ssh_try");
		soc.setProtocol_type(PROTOCOL_TYPE.SSH);
		soc.setSoc_ip("127.0.0.1");
		soc.setSoc_port(22);
		soc.setRemote_uname("cmsremote");
		soc.setKey_remote_passwd(DESUtil.encrypt("k8"));
		// The password is encrypted with the plain key k8, while the key field holds
		// DESUtil.encrypt of k8.
		soc.setRemote_passwd(DESUtil.docryptAllowReverse(true, "k8", "cmsremote"));

		TailFileService svc = new TailFileService();
		// The task handle is needed later for stop and getState.
		TailFileService.TailFileTask task = svc.tailToFile(soc, remote.getPath(), local.getPath(), "ERR", 0, 0);
		try {
			// Gives the tail time to start before new lines are appended.
			Thread.sleep(1500);
			append(remote, "c ERR 2\nd ok\n");
			String got = "";
			// Polls every 100 ms for up to about 10 seconds, until the second ERR line has
			// arrived.
			for (int i = 0; i < 100 && !got.contains("c ERR 2"); i++) {
				Thread.sleep(100);
				got = new String(Files.readAllBytes(local.toPath()), StandardCharsets.UTF_8);
			}
			assertEquals("a ERR 1\nc ERR 2\n", got);
		} finally {
			svc.stop(task);
			assertFalse(svc.getState(task));
			// Waits for the stop to take effect before the closing appends.
			Thread.sleep(1500);
			// the next lines end the remote tail and grep, their output pipe being closed
			append(remote, "e ERR 3\n");
			Thread.sleep(200);
			append(remote, "f ERR 4\n");
			remote.delete();
			local.delete();
		}
	}

	private static void append(File f, String text) throws Exception {
		Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
	}
}
