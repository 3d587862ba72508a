package ys.manufacture.framework.remote.jc.bean;

/**
 * A JDBCBean with the row range of a paged query.
 */
public class JDBCBeanExtend extends JDBCBean {
	private int start_num;//起始行
	private int end_num;//结束行

	public int getStart_num() {
		return start_num;
	}
	public void setStart_num(int start_num) {
		this.start_num = start_num;
	}
	public int getEnd_num() {
		return end_num;
	}
	public void setEnd_num(int end_num) {
		this.end_num = end_num;
	}
}
