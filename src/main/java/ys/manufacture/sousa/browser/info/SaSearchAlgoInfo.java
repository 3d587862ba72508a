/*
 * Row object for the search-algorithm table, mapped by the Table and PrimaryKey annotations, with
 * a plain getter and setter for each column. Each field has a matching CN constant that holds its
 * display label, and TABLECN labels the table itself.
 */
package ys.manufacture.sousa.browser.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.sousa.browser.enu.ACTIV_COL;

@Table("SA_SEARCH_ALGO")
@PrimaryKey(value={"search_key","algo_no"})
public class SaSearchAlgoInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "搜索算法记录表";

	private String search_key;//关键字
	public static final String SEARCH_KEYCN = "关键字";

	private String algo_no;//算法编号
	public static final String ALGO_NOCN = "算法编号";

	private String algo_text;//算法
	public static final String ALGO_TEXTCN = "算法";

	// Written per key-and-algorithm pair by updateHitRate; queryInfoByKey sorts on it in
	// descending order.
	private double hit_rate;//命中率
	public static final String HIT_RATECN = "命中率";

	private JaDateTime last_time;//上次访问时间
	public static final String LAST_TIMECN = "上次访问时间";

	// Moved by one at a time through updateHostKeyAlgo, whose decrement never takes it below zero,
	// or overwritten outright by updateSaSearchAlgo.
	private long valid_search;//有效搜索数
	public static final String VALID_SEARCHCN = "有效搜索数";

	// Holds one of the two ACTIV_COL constants, written together with last_time and valid_search
	// by updateSaSearchAlgo.
	private ACTIV_COL activ_col;//主动收藏
	public static final String ACTIV_COLCN = "主动收藏";

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public String getAlgo_no() {
		return algo_no;
	}

	public void setAlgo_no(String algo_no) {
		this.algo_no = algo_no;
	}

	public String getAlgo_text() {
		return algo_text;
	}

	public void setAlgo_text(String algo_text) {
		this.algo_text = algo_text;
	}

	public double getHit_rate() {
		return hit_rate;
	}

	public void setHit_rate(double hit_rate) {
		this.hit_rate = hit_rate;
	}

	public JaDateTime getLast_time() {
		return last_time;
	}

	public void setLast_time(JaDateTime last_time) {
		this.last_time = last_time;
	}

	public long getValid_search() {
		return valid_search;
	}

	public void setValid_search(long valid_search) {
		this.valid_search = valid_search;
	}

	public ACTIV_COL getActiv_col() {
		return activ_col;
	}

	public void setActiv_col(ACTIV_COL activ_col) {
		this.activ_col = activ_col;
	}

}
