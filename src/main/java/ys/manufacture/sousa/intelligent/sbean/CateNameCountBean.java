package ys.manufacture.sousa.intelligent.sbean;

/**
 * A category name with its number of reports (columns cate_name and count of the count queries).
 */
public class CateNameCountBean {
	private String cate_name;
	private int count;

	public String getCate_name() {
		return cate_name;
	}

	public void setCate_name(String cate_name) {
		this.cate_name = cate_name;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
