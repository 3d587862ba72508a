/*
 * Tracks the progress of an SFTP transfer: JSch calls count with each chunk's byte total, the
 * first call starts a java.util.Timer, and on every interval the timer calls run, which records
 * the byte totals through FTPRCallService and logs percent and speed. The transfer thread and the
 * timer thread share the counters and the end flag, so these go through synchronized methods. end
 * marks completion, and the next timer tick stops the timer.
 */
package ys.manufacture.framework.remote.fp.service;

import com.jcraft.jsch.SftpProgressMonitor;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.TimerTask;

import ys.manufacture.framework.remote.fp.bean.MBean;

/**
 * 文件传输监控类 定时查看文件传输情况
 * 
 */
public class FileTransferMonitor extends TimerTask implements SftpProgressMonitor {
	/**
	 * LOG
	 */
	private static final Log logger = LogFactory.getLog();
	/**
	 * 设置监控间隔5000ms记录一次
	 */
	private long progressInterval = 5000; // 默认间隔时间为5秒,每5秒计算一下
	private boolean isEnd = false; // 记录传输是否结束
	private long transfered; // 文件已传输的字节数
	private long lastsize; // 设置上一次的传输量
	private long cursize;
	private long fileSize; // 记录文件的总字节数
	private String fname; // 正在传输的文件名
	private String work_seq;
	private java.util.Timer timer; // 定时器对象
	private boolean isScheduled = false; // 记录是否已启动timer记时器

	/**
	 * 构造方法
	 */
	FileTransferMonitor(long fileSize, String fname, String wor_seq) {
		this.fileSize = fileSize;
		this.fname = fname;
		this.work_seq = wor_seq;
	}

	@Override
	public void run() {
		// Runs on every tick, including the one that stops the timer, so the last byte total is
		// still recorded.
		this.setCurSize();
		if (!isEnd()) { // 判断传输是否已结束
			logger.info("Transfer monitor runing");
			long transfered = getTransfered();
			// Reaching exactly fileSize also marks the end here; the timer is then stopped on the
			// following tick.
			if (transfered != fileSize) { // 判断当前已传输字节数与文件总字节数是否相等
				sendProgressMessage(transfered);
			} else {
				setEnd(true);
			}
		} else {
			logger.info("Monitor Transfer file=[{}] over, size=[{}]", fname, fileSize);
			stop();
		}
	}

	void stop() {
		logger.info("Try to end monitor");
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
			isScheduled = false;
		}
	}

	void start() {
		logger.info("Try to start monitor");
		if (timer == null)
			timer = new java.util.Timer();
		// The first run comes after 1000 ms, then one every progressInterval; a TimerTask can be
		// scheduled only once, and isScheduled guards against a second call from count.
		timer.schedule(this, 1000, progressInterval);
		isScheduled = true;
	}

	private void sendProgressMessage(long transfered) {
		if (fileSize != 0L) {
			logger.info("Monitor transfered size=[{}]", transfered);
			// With 250 of 1000 bytes this gives 25; a speed of 512 is logged as 512 KB/s, and 5120
			// as 5120/1024 = 5 MB/s.
			double d = ((double) transfered * 100) / (double) fileSize;
			java.text.DecimalFormat df = new java.text.DecimalFormat("#.##");
			long s = this.getTransSpeed();
			double mb = 0.0;
			if (s > 1000 && s <= 1000000) {
				mb = s / 1024.0;
				logger.info("file [{}] Already transfered =[{}%] transfer speed=[{}MB/s]", fname,
						df.format(d), df.format(mb));
			} else if (s > 1000000) {
				mb = s / (1024.0 * 1024.0);
				logger.info("file [{}] Already transfered =[{}%] transfer speed=[{}GB/s]", fname,
						df.format(d), df.format(mb));
			} else {
				mb = s;
				logger.info("file [{}] Already transfered =[{}%] transfer speed=[{}KB/s]", fname,
						df.format(d), df.format(mb));
			}
		} else
			logger.warn("Monitor transfer file size is zero");
	}

	/**
	 * 开启监控传输字节数线程--监控功能
	 */
	public boolean count(long count) {
		// Returning false tells JSch to cancel the transfer, so counting stops once end has been
		// seen.
		if (isEnd())
			return false;
		if (!isScheduled)
			start();
		add(count);
		return true;
	}

	/**
	 * 停止监控--监控功能
	 */
	public void end() {
		logger.debug("Monitor detected transfer end");
		setEnd(true);
	}

	/**
	 * Left empty; the total comes from the constructor's fileSize, not from max.
	 */
	public void init(int op, String src, String dest, long max) {
	}

	synchronized private void add(long count) {
		transfered = transfered + count;
	}

	synchronized public long getTransfered() {
		return transfered;
	}

	synchronized public void setTransfered(long transfered) {
		this.transfered = transfered;
	}

	public String getFname() {
		return fname;
	}

	public long getFileSize() {
		return fileSize;
	}

	synchronized private void setEnd(boolean isEnd) {
		this.isEnd = isEnd;
	}

	synchronized private boolean isEnd() {
		return isEnd;
	}

	synchronized private void setCurSize() {
		lastsize = cursize;
		cursize = transfered;
		MBean bean = new MBean();
		bean.setFile_name(fname);
		bean.setTrans_size(cursize);
		bean.setFile_size(fileSize);
		bean.setTrans_speed(getTransSpeed());
		bean.setWork_seq(work_seq);
		FTPRCallService.updateMonitroFileSizeByFname(bean);
	}

	synchronized private long getTransSpeed() {
		// Integer bytes per millisecond: 2,560,000 bytes over 5000 ms gives 512.
		return getIntevalSize() / progressInterval;// b/ms ==>kb/s
	}

	synchronized private long getIntevalSize() {
		return cursize - lastsize;
	}
}
