package ys.manufacture.framework.remote.agent.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Random;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.enu.IMPL_TYPE;
import ys.manufacture.framework.enu.PROTOCOL_TYPE;
import ys.manufacture.framework.exc.BaseException;
import ys.manufacture.framework.remote.agent.bean.Result;
import ys.manufacture.framework.remote.agent.bean.ShellBean;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.fp.bean.FTPBean;
import ys.manufacture.framework.remote.fp.service.FTPRCallService;
import ys.manufacture.framework.remote.sh.bean.ShExecRsBean;

/**
 * Starts the agent in this JVM on cms.agent.port and reaches it as the platform does.
 */
public class AgentServerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private static ServerSocket server;

	private static int port;

	@BeforeClass
	public static void startAgent() throws IOException {
		port = AgentCommonTool.getPort();
		server = BeanTool.getBeanByClzz(AgentServer.class).start(port);
	}

	@AfterClass
	public static void stopAgent() throws IOException {
		server.close();
	}

	@Test
	public void checkAgentAnswersHello() {
		Result result = CheckAgentExistService.checkAgent("127.0.0.1", port);
		assertEquals(CMD_STATUS.SUCCEED, result.getStatus());
		// The hello reply begins with the system line, so this check passes only where the agent
		// runs on Linux.
		assertTrue(result.getMsg(), result.getMsg().startsWith("System: Linux,"));
		assertEquals("linux", AgentCommonTool.checkRemoteEnv("127.0.0.1"));
		// Nothing is expected to listen on the next port up, so the existence check there gives
		// false.
		assertFalse(CheckAgentExistService.checkAgentExist("127.0.0.1", port + 1));
	}

	@Test
	public void shellLinesRunAsOneScript() {
		AgentRSession session = new AgentRSession("127.0.0.1", port, IMPL_TYPE.SHELL, 1, 1, true, "common/");
		// The if statement spans three of the four lines, so big is printed only if the lines
		// reach the shell as one script that shares n.
		ShExecRsBean ok = session.sendCmds(new String[]{"n=3", "if [ $n -gt 2 ];then", "echo big", "fi"});
		assertTrue(ok.getIs_succ());
		assertEquals("big\n", ok.getRs_msg());
		// Text on stderr and the non-zero exit status 4 make the reply unsuccessful, and the
		// stderr text lands in err_msg.
		ShExecRsBean fail = session.sendCmd("echo oops >&2; exit 4");
		assertFalse(fail.getIs_succ());
		assertEquals("oops\n", fail.getErr_msg());
	}

	@Test
	public void rootPathIsTheAgentsFolderAlone() {
		// new File("") resolves to this JVM's working directory, which is also the in-process
		// agent's directory.
		assertEquals(new File("").getAbsolutePath(), AgentCommonTool.getRootPath("127.0.0.1"));
	}

	@Test
	public void sqlRunsOnAgentdb() {
		AgentClient client = new AgentClient("sqltest", "127.0.0.1", port, IMPL_TYPE.SQL, 1, 1, null, null, 0, 0);
		ShExecRsBean reply = client.exeShell("select 6*7 as n", "10000");
		assertTrue(reply.getErr_msg(), reply.getIs_succ());
		// Rows come back as JSON in rs_msg under tbodys, one object per row keyed by column label;
		// 6*7 gives n = 42.
		assertTrue(reply.getRs_msg(), reply.getRs_msg().contains("\"tbodys\":[{\"n\":42}]"));
		// one statement a line; a blank line between them is passed over
		ShExecRsBean two = client.exeShell("select 6*7 as n\n\nselect 1 as m", "10000");
		assertTrue(two.getErr_msg(), two.getIs_succ());
		assertTrue(two.getRs_msg(), two.getRs_msg().contains("\"tbodys\":[{\"m\":1}]"));
	}

	@Test
	public void fileTravelsThroughFtpAgent() throws Exception {
		// 2 MiB plus 5 bytes, 2097157 in all; the fixed seed 3 gives the same content on every
		// run.
		byte[] data = new byte[1024 * 1024 * 2 + 5];
		new Random(3).nextBytes(data);
		File local = tmp.newFile("agent-up.bin");
		Files.write(local.toPath(), data);
		File remote_dir = tmp.newFolder("agent-remote");
		FTPBean bean = new FTPBean();
		bean.setProtocol_type(PROTOCOL_TYPE.AGENT);
		bean.setSoc_ip("127.0.0.1");
		bean.setSoc_port(port);
		bean.setTimeout(10);
		bean.setWork_seq("agent_test_seq");
		FTPRCallService svc = new FTPRCallService();
		svc.putFile(bean, local.getPath(), remote_dir.getPath() + "/put.bin");
		assertArrayEquals(data, Files.readAllBytes(new File(remote_dir, "put.bin").toPath()));
		File back = new File(tmp.getRoot(), "agent-down.bin");
		svc.getFile(bean, remote_dir.getPath() + "/put.bin", back.getPath());
		assertArrayEquals(data, Files.readAllBytes(back.toPath()));
		// a get of a missing file leaves the local one as it was
		try {
			svc.getFile(bean, remote_dir.getPath() + "/missing.bin", back.getPath());
			fail();
		} catch (BaseException e) {
			assertArrayEquals(data, Files.readAllBytes(back.toPath()));
		}
		// a slice that cannot be written is answered as failed
		ShellBean isbean = new ShellBean();
		// FtpAgent expects the shell text encrypted with DESUtil, and remote_dir lies under the
		// regular file just written, so put.bin cannot be created there.
		isbean.setShell(DESUtil.encrypt("put " + local.getPath()));
		isbean.setRemote_dir(local.getPath() + "/");
		isbean.setRemote_file_name("put.bin");
		isbean.setCur_num(1);
		ShellBean reply = new FtpAgent().execFTPCmd(isbean, new ShellBean());
		// The write failure comes back as rs_flag fail with exit status 1 rather than as an
		// exception.
		assertEquals("fail", reply.getRs_flag());
		assertEquals(1, reply.getExitStatus());
	}
}
