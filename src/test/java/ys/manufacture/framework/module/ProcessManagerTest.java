/*
 * Writes instance XML to the path XmlPathUtil gives for an id and reads it back with XmlReader.
 * ProcessManager turns it into a Process, and the tests run its phases one by one, checking status
 * and captured output. The first test runs eight phases in order against an SSH account and a
 * MariaDB database, and later phases rely on earlier ones, since the folder made in phase 1 is
 * used by FTP and CONFIG. Cleanup in finally drops the table and deletes the XML, the remote
 * folder and the local temp files. The other tests check that cleaning one ProcessContext
 * disconnects only its own sessions, and that interactive input sent through an agent is never
 * echoed back.
 */
package ys.manufacture.framework.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.UUID;

import org.junit.Test;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.common.util.DESUtil;
import ys.manufacture.framework.enu.CMD_STATUS;
import ys.manufacture.framework.module.entity.Instance;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.module.xml1.XmlPathUtil;
import ys.manufacture.framework.module.xml1.XmlReader;
import ys.manufacture.framework.remote.agent.service.AgentServer;
import ys.manufacture.framework.remote.agent.util.AgentCommonTool;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.remote.bean.RBean;
import ys.manufacture.framework.remote.sh.service.SSHRCallService;

/**
 * A deployment read from an instance XML and run phase by phase: SHELL over SSH, SQL on MariaDB,
 * FTP (SFTP), PYTHON3, CONFIG, stepping, skipping, an interactive SHELL and a failing SHELL. Needs
 * the SSH user of .ci/remote-servers.sh and MariaDB on 127.0.0.1.
 */
public class ProcessManagerTest {

	/**
	 * Key given to DESUtil when encrypting values for the SSH source and the phase script.
	 */
	private static final String KEY = "k8";

	@Test
	public void xmlDescriptorRunsThroughDefaultProcess() throws Exception {
		// A UUID without hyphens gives an id that also works as a table name and folder name.
		String id = "try_" + UUID.randomUUID().toString().replace("-", "");
		String dir = "upload/" + id + "/";
		String table = "mod_" + id;
		File local = Files.createTempDirectory("module").toFile();
		File txt = new File(local, "a.txt");
		Files.write(txt.toPath(), "deploy me\n".getBytes(StandardCharsets.UTF_8));
		File cfg = new File(local, "a.cfg");
		Files.write(cfg.toPath(), "k=v\n".getBytes(StandardCharsets.UTF_8));
		// the .csum file holds cksum's first two fields joined, as Config compares them
		java.lang.Process p = new ProcessBuilder("cksum", cfg.getPath()).start();
		// cksum prints checksum, byte count and path separated by spaces, so ck[0] + ck[1] joins
		// the first two.
		String[] ck = new String(readAll(p.getInputStream()), StandardCharsets.UTF_8).split(" ");
		Files.write(new File(local, "a.cfg.csum").toPath(), (ck[0] + ck[1]).getBytes(StandardCharsets.UTF_8));

		// The SSH source's password attributes are built with DESUtil from KEY, not written as
		// plain text.
		String ssh = "<module_source protocol_type=\"SSH\"><data>{}</data><dt_source soc_name=\"ssh_try\""
				+ " protocol_type=\"SSH\" soc_ip=\"127.0.0.1\" soc_port=\"22\" remote_uname=\"cmsremote\""
				+ " key_remote_passwd=\"" + DESUtil.encrypt(KEY) + "\" remote_passwd=\""
				+ DESUtil.docryptAllowReverse(true, KEY, "cmsremote") + "\" user_root_path=\"/home/cmsremote\"/>"
				+ "</module_source>";
		// JDBC source with an empty password, the same account connect() uses.
		String jdbc = "<module_source protocol_type=\"JDBC\"><data>{}</data><dt_source soc_name=\"db_try\""
				+ " protocol_type=\"JDBC\" jdbc_drv=\"org.mariadb.jdbc.Driver\""
				+ " jdbc_url=\"jdbc:mariadb://127.0.0.1:3306/manufacture\" remote_uname=\"root\""
				+ " remote_passwd=\"\" encoding_type=\"utf8\"/></module_source>";
		// The phase_param marked sensitive is the value that phase 1 echoes in plain text and that
		// the stored script masks.
		String xml = "<instance id=\"" + id + "\">"
				+ "<phase_param name=\"pw\" sensitive_flag=\"true\">s3cret</phase_param>"
				+ phase(1, "SHELL", "mkdir -p ~/" + dir + "\necho pw=" + DESUtil.encrypt("s3cret"), ssh)
				+ phase(2, "SQL", "create table " + table + " (id int)\ninsert into " + table + " values (7)", jdbc)
				+ phase(3, "FTP", "put " + txt + " /home/cmsremote/" + dir + "a.txt\nget /home/cmsremote/" + dir
						+ "a.txt " + local + "/b.txt", ssh)
				+ phase(4, "PYTHON3", "import sys\nprint('py', sum(range(5)))", ssh)
				+ "<instance_phase phaseno=\"5\" cnname=\"p5\" impl_type=\"CONFIG\" phase_type=\"try\">"
				+ "<source execute_soc=\"ssh_try\"><file>" + cfg + ";./" + dir + "a.cfg</file></source></instance_phase>"
				+ phase(6, "SHELL", "echo one\necho two", ssh)
				+ phase(7, "SHELL", "read name\necho hello $name", ssh)
				+ phase(8, "SHELL", "echo before\nls /no/such/dir", ssh)
				+ "</instance>";
		// XmlReader.read(new Instance(id)) finds the descriptor by id, so it must be written to
		// the path XmlPathUtil derives from that id.
		File xml_file = new File(XmlPathUtil.getXmlPath(id));
		xml_file.getParentFile().mkdirs();
		Files.write(xml_file.toPath(), xml.getBytes(StandardCharsets.UTF_8));
		try {
			Instance instance = XmlReader.read(new Instance(id));
			// CONFIG takes its FTP and shell sources from the node
			ModuleSourceInfo src = instance.getPhase().get(0).getModule_source_info();
			// Index 4 is phase 5, the CONFIG phase: phase lists are zero-based while phaseno
			// starts at 1.
			instance.getPhase().get(4).getSrv_soc().get(0).setModule_source_list(Arrays.asList(src, src));
			// One flag per phase, in phase order; only the CONFIG phase is given 1.
			Process proc = ProcessManager.instance.buildProcess(instance, Arrays.asList(0, 0, 0, 0, 1, 0, 0, 0));

			Result r = proc.run(0);
			assertEquals(CMD_STATUS.SUCCEED, r.getStatus());
			// The shell receives the decrypted parameter value, so the output shows it in plain
			// text.
			assertEquals("pw=s3cret\n", r.getMsg());
			// The second command kept in the context ends in asterisks, so the value is masked
			// there.
			assertTrue(proc.getCtx().getInstance_info().getPhase().get(0).getScript().getCmds()[1].endsWith("******"));

			assertEquals(CMD_STATUS.SUCCEED, proc.run(1).getStatus());
			// Verified through a separate JDBC connection.
			assertEquals(7, queryInt("select id from " + table));

			assertEquals(CMD_STATUS.SUCCEED, proc.run(2).getStatus());
			// The FTP put and get round-trip the file through the remote folder made in phase 1.
			assertEquals("deploy me\n", new String(Files.readAllBytes(new File(local, "b.txt").toPath()), "UTF-8"));

			r = proc.run(3);
			assertEquals(CMD_STATUS.SUCCEED, r.getStatus());
			// sum(range(5)) is 0+1+2+3+4 = 10.
			assertEquals("py 10\n", r.getMsg());

			r = proc.runStage(0, null, 4, false, false);
			assertEquals(CMD_STATUS.SUCCEED, r.getStatus());
			assertEquals("upload success\n", r.getMsg());

			// stepInto runs only the first command of phase 6, so the output is just "one\n"; the
			// second command and then the whole phase are skipped.
			r = proc.stepInto(5, 0);
			assertEquals("one\n", r.getMsg());
			assertEquals(CMD_STATUS.SKIP, proc.skipStep(5, 1).getStatus());
			assertEquals(CMD_STATUS.SKIP, proc.skip(5).getStatus());

			// Starts phase 7 asynchronously and feeds "world" to its read; the output is collected
			// by polling.
			proc.interactRun(0, null, 6, System.currentTimeMillis());
			proc.sendInteractCmd(0, 6, "world", false);
			StringBuilder out = new StringBuilder();
			// Polls up to 100 times at 100 ms, about ten seconds, appending messages until one
			// carries the end flag.
			for (int i = 0; i < 100; i++) {
				AsyncMsgBean msg = proc.getInteractMsg(0, 6);
				if (msg != null) {
					out.append(msg.getMsg());
					if (msg.isEnd_flag()) {
						break;
					}
				}
				Thread.sleep(100);
			}
			assertEquals("hello world\n", out.toString());
			proc.close(6);

			// In phase 8 the echo runs before ls fails, so the status is ERROR, the message keeps
			// "before\n" and the error text names the missing path.
			r = proc.runStage(0, null, 7, false, false);
			assertEquals(CMD_STATUS.ERROR, r.getStatus());
			assertEquals("before\n", r.getMsg());
			assertTrue(r.getError_msg().contains("/no/such/dir"));
		} finally {
			// Runs whether or not an assertion failed; the remote rm also removes any python3_*.py
			// files under ~/upload.
			execute("drop table if exists " + table);
			xml_file.delete();
			new SSHRCallService().executeScript(cmsremote(), "rm -rf ~/" + dir + " ~/upload/python3_*.py");
			// The folder must be empty for local.delete to succeed.
			for (File f : local.listFiles()) {
				f.delete();
			}
			local.delete();
		}
	}

	@Test
	public void endingOneRunLeavesAnotherRunsSessionOpen() {
		// Minimal session that only records whether disconnect was called; isConnected reports the
		// opposite.
		class TrySession implements ModuleSession {
			final String key = UUID.randomUUID().toString();
			boolean closed;
			public String getKey() { return key; }
			public boolean isConnected() { return !closed; }
			public void setRealDisconnect(boolean real) { }
			public void connect() { }
			public void disconnect() { closed = true; }
		}
		TrySession a = new TrySession();
		TrySession b = new TrySession();
		// b is bound to a second context that is never cleaned.
		ProcessContext run_a = new ProcessContext(null);
		new ProcessContext(null).bindSession(b);
		run_a.bindSession(a);
		// Cleaning run_a disconnects a but leaves b connected, so sessions are tracked per
		// context.
		run_a.clean();
		assertTrue(a.closed);
		assertFalse(b.closed);
	}

	@Test
	public void interactiveInputOverAgentIsRefused() throws Exception {
		// Starts the AgentServer bean on a port from AgentCommonTool; the socket is closed in
		// finally.
		int port = AgentCommonTool.getPort();
		ServerSocket agent = BeanTool.getBeanByClzz(AgentServer.class).start(port);
		String id = "try_" + UUID.randomUUID().toString().replace("-", "");
		String src = "<module_source protocol_type=\"AGENT\"><data>{}</data><dt_source soc_name=\"agent_try\""
				+ " protocol_type=\"AGENT\" soc_ip=\"127.0.0.1\" soc_port=\"" + port + "\"/></module_source>";
		File xml_file = new File(XmlPathUtil.getXmlPath(id));
		xml_file.getParentFile().mkdirs();
		Files.write(xml_file.toPath(), ("<instance id=\"" + id + "\">" + phase(1, "SHELL", "read name\necho hello $name", src)
				+ "</instance>").getBytes(StandardCharsets.UTF_8));
		try {
			Process proc = ProcessManager.instance.buildProcess(XmlReader.read(new Instance(id)), Arrays.asList(0));
			proc.interactRun(0, null, 0, System.currentTimeMillis());
			// After the input is sent with the true flag, the loop checks for about two seconds
			// that no message contains it.
			proc.sendInteractCmd(0, 0, "s3cret", true);
			for (int i = 0; i < 20; i++) {
				AsyncMsgBean msg = proc.getInteractMsg(0, 0);
				// msg is null when nothing is pending, and String.valueOf turns a null text into
				// "null" instead of throwing.
				assertFalse(msg != null && String.valueOf(msg.getMsg()).contains("s3cret"));
				Thread.sleep(100);
			}
		} finally {
			agent.close();
			xml_file.delete();
		}
	}

	/**
	 * Builds one instance_phase element whose script type repeats impl_type, e.g. phase(2, "SQL",
	 * ...) gives phaseno 2 and cnname p2.
	 */
	private static String phase(int no, String impl_type, String cmds, String source) {
		return "<instance_phase phaseno=\"" + no + "\" cnname=\"p" + no + "\" impl_type=\"" + impl_type
				+ "\" phase_type=\"try\"><script type=\"" + impl_type + "\">" + cmds + "</script>" + source
				+ "</instance_phase>";
	}

	/**
	 * SSH connection details with a plain password and a timeout of 10, used for remote cleanup
	 * outside the Process.
	 */
	private static RBean cmsremote() {
		RBean bean = new RBean();
		bean.setSoc_ip("127.0.0.1");
		bean.setSoc_port(22);
		bean.setRemote_uname("cmsremote");
		bean.setRemote_passwd("cmsremote");
		bean.setTimeout(10);
		return bean;
	}

	/**
	 * Reads until -1 so the whole cksum output is captured before it is split.
	 */
	private static byte[] readAll(java.io.InputStream in) throws java.io.IOException {
		java.io.ByteArrayOutputStream bo = new java.io.ByteArrayOutputStream();
		byte[] b = new byte[1024];
		int n;
		while ((n = in.read(b)) != -1) {
			bo.write(b, 0, n);
		}
		return bo.toByteArray();
	}

	private static Connection connect() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/manufacture", "root", "");
	}

	/**
	 * Returns the first column of the first row; with no rows, getInt throws an SQLException.
	 */
	private static int queryInt(String sql) throws Exception {
		try (Connection c = connect(); ResultSet rs = c.createStatement().executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	/**
	 * Opens a fresh connection for each statement and closes it afterwards.
	 */
	private static void execute(String sql) throws Exception {
		try (Connection c = connect()) {
			c.createStatement().execute(sql);
		}
	}
}
