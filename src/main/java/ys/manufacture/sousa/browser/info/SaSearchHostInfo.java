/*
 * Row object for the search-hotspot table, keyed by host_no alone, with a getter and setter for
 * each column and a CN display-label constant for each field. The DAO finds rows by search_key or
 * pinyin_key and counts their popularity in host_num. The class also offers a shallow copy through
 * clone.
 */
package ys.manufacture.sousa.browser.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

import ys.manufacture.sousa.browser.enu.HOST_TYPE;

@Table("SA_SEARCH_HOST")
@PrimaryKey(value={"host_no"})
public class SaSearchHostInfo implements Serializable,Cloneable {

	private static final long serialVersionUID = 1L;

	public static final String TABLECN = "搜索热点表";

	private String host_no;//热点编号
	public static final String HOST_NOCN = "热点编号";

	// Raised by one per matching row in updateSaSearchHost and summed per keyword by
	// getHostNumByKey.
	private long host_num;//热点数
	public static final String HOST_NUMCN = "热点数";

	private HOST_TYPE host_type;//热点类别
	public static final String HOST_TYPECN = "热点类别";

	private String host_node_name;//热点标签
	public static final String HOST_NODE_NAMECN = "热点标签";

	// The lookup, increment and pattern queries all test this column alongside search_key, so a
	// row can be found by its pinyin spelling as well as by its keyword.
	private String pinyin_key;//拼音
	public static final String PINYIN_KEYCN = "拼音";

	private String search_key;//关键字
	public static final String SEARCH_KEYCN = "关键字";

	private String key_label;//关键字标记
	public static final String KEY_LABELCN = "关键字标记";

	private JaDateTime last_time;//上次搜索时间
	public static final String LAST_TIMECN = "上次搜索时间";

	public String getHost_no() {
		return host_no;
	}

	public void setHost_no(String host_no) {
		this.host_no = host_no;
	}

	public long getHost_num() {
		return host_num;
	}

	public void setHost_num(long host_num) {
		this.host_num = host_num;
	}

	public HOST_TYPE getHost_type() {
		return host_type;
	}

	public void setHost_type(HOST_TYPE host_type) {
		this.host_type = host_type;
	}

	public String getHost_node_name() {
		return host_node_name;
	}

	public void setHost_node_name(String host_node_name) {
		this.host_node_name = host_node_name;
	}

	public String getPinyin_key() {
		return pinyin_key;
	}

	public void setPinyin_key(String pinyin_key) {
		this.pinyin_key = pinyin_key;
	}

	public String getSearch_key() {
		return search_key;
	}

	public void setSearch_key(String search_key) {
		this.search_key = search_key;
	}

	public String getKey_label() {
		return key_label;
	}

	public void setKey_label(String key_label) {
		this.key_label = key_label;
	}

	public JaDateTime getLast_time() {
		return last_time;
	}

	public void setLast_time(JaDateTime last_time) {
		this.last_time = last_time;
	}

	// A field-by-field copy from Object.clone. Strings, the enum value and the last_time object
	// are shared references between the original and the copy.
	@Override
	public SaSearchHostInfo clone() {
		try {
			return (SaSearchHostInfo) super.clone();
		} catch (CloneNotSupportedException e) {
			// Not expected in practice, because the class implements Cloneable; null is returned
			// instead of propagating the checked exception.
			return null;
		}
	}

}
