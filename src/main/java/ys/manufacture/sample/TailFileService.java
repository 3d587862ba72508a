/*
 * Streams a file from a data source into a local file by running tail -f through a framework
 * Shell. tailToFile builds the command, wraps the Shell in a TailFileTask, submits it to the
 * shared thread pool and returns the task as a handle. stop and getState then clear or read the
 * task's volatile running flag, which ends the task's once-a-second polling loop.
 */
package ys.manufacture.sample;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.threadpool.Task;
import com.wk.threadpool.ThreadPool;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.module.impl.Shell;
import ys.manufacture.framework.module.info.ModuleSourceInfo;
import ys.manufacture.framework.remote.bean.AsyncMsgBean;
import ys.manufacture.framework.system.dt.dao.DtSourceDaoService;
import ys.manufacture.framework.system.dt.info.DtSourceInfo;

public class TailFileService {
	@Inject
	private DtSourceDaoService dtSourceDaoService;
	private static final Log log = LogFactory.getLog();

	/**
	 * 通过shell 的形式在本地创建对应的文件
	 * 
	 * @param soc_ck
	 * @param remote_file
	 *            源文件
	 * @param local_file
	 *            目标文件
	 */
	public TailFileTask tailToFile(DtSourceInfo soc_ck, String remote_file, String local_file, String key_work,
			int before, int after) {
		ModuleSourceInfo info = new ModuleSourceInfo(soc_ck, soc_ck);
		Shell shell = null;
		String cmd = "";
		// With no keyword the raw tail output is streamed; otherwise it is piped through grep,
		// where --line-buffered makes grep emit each match at once instead of holding it in a
		// block buffer.
		if (Assert.isEmpty(key_work)) {
			cmd = "tail -f " + quote(remote_file);
			shell = new Shell(info, new String[] { cmd });
		} else {
			// 文件名和关键字放在单引号中，其中的单引号需转义
			cmd = "tail -f " + quote(remote_file) + " | grep --line-buffered " + quote(key_work);
			shell = new Shell(info, new String[] { cmd });
		}
		log.debug("执行命令：[{}]", cmd);
		TailFileTask tailFileTask = new TailFileTask(shell, local_file);
		ThreadPool.getThreadPool().execute(tailFileTask);
		return tailFileTask;
	}

	/**
	 * Wraps the argument in single quotes for the shell and turns each embedded quote into '\''
	 * (close, escaped quote, reopen); for example it's becomes 'it'\''s'.
	 */
	private static String quote(String arg) {
		return "'" + arg.replace("'", "'\\''") + "'";
	}

	public void stop(TailFileTask task) {
		task.running = false;
	}

	public boolean getState(TailFileTask task) {
		return task.running;
	}

	class TailFileTask extends Task {
		Shell shell;
		String local_file;
		/**
		 * Volatile so that a stop() call from another thread is seen by the polling loop on its
		 * next pass.
		 */
		volatile boolean running = true;

		public TailFileTask(Shell shell, String local_file) {
			this.shell = shell;
			this.local_file = local_file;
		}

		@Override
		protected void execute() throws InterruptedException {
			// 1.循环从异步消息中取数据
			// 2.将数据写入到本地文件中
			File file = new File(local_file);
			if (!file.exists()) {
				try {
					file.createNewFile();
				} catch (IOException e) {
				}
			}
			BufferedWriter bw = null;
			try {
				// FileWriter without append mode truncates any existing content, so each task
				// starts the local file empty.
				bw = new BufferedWriter(new FileWriter(file));
				// 1.让shell进入到等待异步消息的模式中
				shell.interactRun("logmonitor/");
				// 2.循环从异步消息中取数据
				while (running) {
					AsyncMsgBean bean = shell.getInteractMsg();
					if (bean != null) {
						String msg = bean.getMsg();
						// 2.将数据写入到本地文件中
						bw.write(msg);
						bw.flush();
					}
					// One-second pause between polls, whether or not a message arrived; an
					// interrupt here leaves the loop through the finally block.
					Thread.sleep(1000);
				}
			} catch (IOException e) {
				log.error("写入本地文件失败：[{}] {}", local_file, e.getMessage());
			} finally {
				// However the task ends (stop, write error, interrupt), it no longer runs.
				running = false;
				if (bw != null) {
					try {
						bw.close();
					} catch (IOException e) {
					}
					// The shell session is closed only when the writer had been opened.
					shell.sessionClose();
				}
			}
		}
	}
}
