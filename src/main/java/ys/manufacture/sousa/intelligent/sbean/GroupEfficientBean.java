/*
 * Builds EfficientBean objects from two independent sources. Query records passed to setSourceData
 * are grouped by init into a map keyed by sbmc. A comma-separated file read by
 * setEfficientBeanList becomes a flat list. The map getters throw until setSourceData has been
 * given a non-empty list, because the map is only created inside init, and neither source feeds
 * the other.
 */
package ys.manufacture.sousa.intelligent.sbean;

import com.wk.lang.RuntimeBussinessException;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.neo4j.driver.v1.Record;

import ys.manufacture.sousa.neo4j.tools.RecordUtil;

public class GroupEfficientBean {
	private List<Record> sourceData;

	private Map<String, List<EfficientBean>> efficientBeanMap;

	private ArrayList<EfficientBean> efficientBeanList;

	/**
	 * Stores the records and rebuilds the grouping at once. A null list throws, and an empty list
	 * returns early, keeping any map from an earlier call.
	 */
	public void setSourceData(List<Record> sourceData) {
		this.sourceData = sourceData;
		init();
	}

	/**
	 * Replaces the list with beans parsed from the file at contentPath using the platform default
	 * charset. Each row has four columns: the first, second and fourth are kept as strings and the
	 * third is parsed as a double. A short row or a non-numeric third column turns into a business
	 * exception, and the rows read before it stay in the list.
	 */
	public void setEfficientBeanList(String contentPath) {
		this.efficientBeanList = new ArrayList<>();
		InputStreamReader isr = null;
		BufferedReader br = null;
		try {
			isr = new InputStreamReader(new FileInputStream(contentPath));
			br = new BufferedReader(isr);
			// the first line is a header and is skipped
			String line = br.readLine();
			while ((line = br.readLine()) != null) {
				// split drops trailing empty fields, so "a,b,1.5,c" gives four fields but
				// "a,b,1.5," gives three, and group[3] then throws.
				String[] group = line.split(",");

				EfficientBean bean = new EfficientBean(group[0], group[1], Double.valueOf(group[2]),
						group[3]);
				efficientBeanList.add(bean);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeBussinessException("");
		} finally {
			// Closing the buffered reader also closes the wrapped stream reader and file stream.
			if (br != null) {
				try {
					br.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public ArrayList<EfficientBean> getEfficientBeanList() {
		return efficientBeanList;
	}

	public String[] getEfficientMenu() {
		if (efficientBeanMap == null) {
			throw new ys.manufacture.framework.exc.RuntimeBussinessException("");
		}
		// Returns the distinct sbmc values in HashMap iteration order, not input order.
		return efficientBeanMap.keySet().toArray(new String[0]);
	}

	public List<EfficientBean> getEfficientBean(String sbmc) {
		if (efficientBeanMap == null) {
			throw new ys.manufacture.framework.exc.RuntimeBussinessException("");
		}
		// Returns null for an sbmc that no record produced.
		return efficientBeanMap.get(sbmc);
	}

	private void init() {
		if (sourceData == null) {
			throw new ys.manufacture.framework.exc.RuntimeBussinessException("");
		}
		if (sourceData.size() == 0) {
			return;
		}
		// A new map on each call, so groups from an earlier call are dropped.
		efficientBeanMap = new HashMap<>();
		for (Record record : sourceData) {
			EfficientBean efficientBean = createEfficientBean(record);
			// Records sharing an sbmc are appended to one list in input order.
			if (efficientBeanMap.containsKey(efficientBean.getSbmc())) {
				List<EfficientBean> list = efficientBeanMap.get(efficientBean.getSbmc());
				list.add(efficientBean);
			} else {
				List<EfficientBean> list = new ArrayList<>();
				list.add(efficientBean);
				efficientBeanMap.put(efficientBean.getSbmc(), list);
			}
		}

	}

	private EfficientBean createEfficientBean(Record record) {
		EfficientBean bean = new EfficientBean();
		bean.setSbwz(RecordUtil.getValueStr(record, "\u8bbe\u5907\u4f4d\u7f6e"));
		bean.setSbmc(RecordUtil.getValueStr(record, "\u8bbe\u5907\u540d\u79f0"));
		// Numeric columns arrive as strings and go through Double.valueOf, so a non-numeric value
		// throws and stops the whole grouping.
		bean.setBqxl(Double.valueOf(RecordUtil.getValueStr(record, "\u672c\u671f\u6548\u7387")));
		bean.setSqxl(Double.valueOf(RecordUtil.getValueStr(record, "\u4e0a\u671f\u6548\u7387")));
		return bean;
	}

}
