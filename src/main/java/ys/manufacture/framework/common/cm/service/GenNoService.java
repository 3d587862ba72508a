package ys.manufacture.framework.common.cm.service;

import com.wk.lang.Inject;
import com.wk.util.JaDate;

/**
 * Numbers are the date (yyyyMMdd) followed by a daily sequence of CM_SEQ.
 */
public class GenNoService {

	private static final String WORK_SEQ = "WORK_SEQ";

	private static final String DATA_SEQ = "DATA_SEQ";

	@Inject
	private BlockSeqService blkSvc;

	/**
	 * The work sequence of a request: yyyyMMdd and 12 digits. The blocks are reserved in
	 * CM_SEQ, so servers sharing the table never give the same number, whatever their name and
	 * port.
	 */
	public String getWorkSeq(JaDate sub_date, String server_name, int server_port) {
		return date(sub_date) + String.format("%012d", blkSvc.getNextSeqForBlock(WORK_SEQ, sub_date));
	}

	/**
	 * prefix, yyyyMMdd and 6 digits of the sequence named prefix, e.g. APPCNO20240101000001.
	 */
	public String getNo(String prefix, JaDate cur_date) {
		return prefix + date(cur_date) + String.format("%06d", blkSvc.getNextSeqForBlock(prefix, cur_date));
	}

	public String getTaskNo(JaDate cur_date) {
		return getNo("TK", cur_date);
	}

	public String getAlgono(JaDate cur_date) {
		return getNo("AG", cur_date);
	}

	public String getHostKeyNo(JaDate cur_date) {
		return getNo("HK", cur_date);
	}

	/**
	 * num numbers, each yyyyMMdd followed by 9 digits.
	 */
	public long[] getDatano(JaDate cur_date, int num) {
		long day = Long.parseLong(date(cur_date)) * 1000000000L;
		long[] nos = new long[num];
		for (int i = 0; i < num; i++) {
			nos[i] = day + blkSvc.getNextSeqForBlock(DATA_SEQ, cur_date);
		}
		return nos;
	}

	private static String date(JaDate d) {
		return d.toString().replace("-", "");
	}
}
