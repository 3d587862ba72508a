/*
 * Row bean for the CM_SEQ counter. CmSeqDaoService.getSeqByKey adds step to seq_value under a row
 * lock: with step 50, a row at 100 becomes 150 and the caller owns 101 to 150. A missing row is
 * inserted with seq_value equal to step.
 */
package ys.manufacture.framework.common.cm.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;

import java.io.Serializable;

/**
 * Table CM_SEQ: one counter per name and date; seq_value is the last number handed out on seq_date.
 */
@Table("CM_SEQ")
@PrimaryKey(value = { "seq_name", "seq_date" })
public class CmSeqInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "序列表";

	private String seq_name;
	public static final String SEQ_NAMECN = "序列名称";

	private JaDate seq_date;
	public static final String SEQ_DATECN = "序列日期";

	// A long, so daily counts beyond the int range still fit.
	private long seq_value;
	public static final String SEQ_VALUECN = "序列当前值";

	public String getSeq_name() {
		return seq_name;
	}

	public void setSeq_name(String seq_name) {
		this.seq_name = seq_name;
	}

	public JaDate getSeq_date() {
		return seq_date;
	}

	public void setSeq_date(JaDate seq_date) {
		this.seq_date = seq_date;
	}

	public long getSeq_value() {
		return seq_value;
	}

	public void setSeq_value(long seq_value) {
		this.seq_value = seq_value;
	}
}
