/*
 * Turns query records into one EfficientBean per sbwz. setSourceData triggers init, which groups
 * the records by sbwz, merges each group with combine and keeps the merged beans as a list.
 * getEfficientList sorts that list in place by bqxl, ascending, and returns it. The getter throws
 * until setSourceData has been called with a non-empty list, since the list is only built in init.
 */
package ys.manufacture.sousa.intelligent.sbean;

import com.wk.util.Decimal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.math3.stat.descriptive.DescriptiveStatistics;
import org.neo4j.driver.v1.Record;

import ys.manufacture.framework.exc.RuntimeBussinessException;
import ys.manufacture.sousa.intelligent.enu.RISE_FALL;
import ys.manufacture.sousa.neo4j.tools.RecordUtil;

public class GroupEfficientBeanYX {
	private List<Record> sourceData;

	private List<EfficientBean> efficientList;

	/**
	 * A null list throws, and an empty list returns early, keeping any list built by an earlier
	 * call.
	 */
	public void setSourceData(List<Record> sourceData) {
		this.sourceData = sourceData;
		init();
	}

	public List<EfficientBean> getEfficientList() {
		if (this.efficientList == null) {
			throw new RuntimeBussinessException("");
		}
		// The stored list is sorted on every call, so any reference a caller already holds also
		// sees the ascending order.
		Collections.sort(this.efficientList, new Comparator<EfficientBean>() {
			@Override
			public int compare(EfficientBean o1, EfficientBean o2) {
				return Double.compare(o1.getBqxl(), o2.getBqxl());
			}
		});
		return efficientList;
	}

	private void init() {
		if (sourceData == null) {
			throw new RuntimeBussinessException("");
		}
		if (sourceData.size() == 0) {
			return;
		}
		Map<String, List<EfficientBean>> efficientBeanMap = new HashMap<>();
		for (Record record : sourceData) {
			EfficientBean efficientBean = createEfficientBean(record);
			String sbwz = efficientBean.getSbwz();
			if (efficientBeanMap.containsKey(sbwz)) {
				List<EfficientBean> list = efficientBeanMap.get(sbwz);
				list.add(efficientBean);
			} else {
				List<EfficientBean> list = new ArrayList<>();
				list.add(efficientBean);
				efficientBeanMap.put(sbwz, list);
			}
		}
		// Reduces each sbwz group to one bean. The order of the resulting list follows HashMap
		// iteration, not input order, until the getter sorts it.
		Map<String, EfficientBean> efficientMap = new HashMap<String, EfficientBean>();
		Set<String> keySet = efficientBeanMap.keySet();
		for (String key : keySet) {
			efficientMap.put(key, combine(efficientBeanMap.get(key)));
		}

		Set<String> keys = efficientMap.keySet();
		this.efficientList = new ArrayList<>();
		for (String key : keys) {
			this.efficientList.add(efficientMap.get(key));
		}
	}

	/**
	 * Averages bqxl and sqxl and passes each mean to Decimal.round with 2. It takes sbwz and
	 * rise_fall from the first bean and leaves other fields unset. Example: bqxl values 0.8 and
	 * 0.9 give a mean of 0.85 before rounding.
	 */
	private EfficientBean combine(List<EfficientBean> beans) {
		if (beans == null || beans.size() == 0) {
			return null;
		}
		// A single bean is returned as it is, without rounding.
		if (beans.size() == 1) {
			return beans.get(0);
		}

		EfficientBean combine = new EfficientBean();
		double[] bqxlAry = new double[beans.size()];
		double[] sqxlAry = new double[beans.size()];
		List<RISE_FALL> rise_falls = new ArrayList<>();
		for (int i = 0; i < beans.size(); i++) {
			bqxlAry[i] = beans.get(i).getBqxl();
			sqxlAry[i] = beans.get(i).getSqxl();
			rise_falls.add(beans.get(i).getRise_fall());
		}
		combine.setBqxl(Decimal.round(avg(bqxlAry), 2));
		combine.setSqxl(Decimal.round(avg(sqxlAry), 2));
		combine.setSbwz(beans.get(0).getSbwz());
		// The group's rise_fall is the first record's value, whatever the later records hold.
		combine.setRise_fall(rise_falls.get(0));
		return combine;
	}

	/**
	 * Uses the DescriptiveStatistics mean, which is NaN for no values. combine only calls this
	 * with two or more values.
	 */
	private double avg(double[] values) {
		DescriptiveStatistics function = new DescriptiveStatistics();
		for (double value : values) {
			function.addValue(value);
		}
		return function.getMean();
	}

	private EfficientBean createEfficientBean(Record record) {
		EfficientBean bean = new EfficientBean();
		bean.setSbwz(RecordUtil.getValueStr(record, "\u8bbe\u5907\u4f4d\u7f6e"));
		bean.setBqxl(Double.valueOf(RecordUtil.getValueStr(record, "\u672c\u671f\u6548\u7387")));
		bean.setSqxl(Double.valueOf(RecordUtil.getValueStr(record, "\u4e0a\u671f\u6548\u7387")));
		// The column is parsed as a double and truncated to int. So 1 and 1.0 give RISE, 1.9 also
		// truncates to 1 and gives RISE, and 0, 2 or -1 give FALL.
		int rf = Double.valueOf(RecordUtil.getValueStr(record, "rise_fall")).intValue();
		if (rf == 1) {
			bean.setRise_fall(RISE_FALL.RISE);
		} else {
			bean.setRise_fall(RISE_FALL.FALL);
		}
		return bean;
	}
}
