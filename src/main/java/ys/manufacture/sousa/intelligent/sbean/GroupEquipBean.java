/*
 * Groups query records into EquipBean lists keyed by ggxh. setSourceData stores the records and
 * builds the map at once, and getEquipBean reads from it. The getter throws until a non-empty list
 * has been set, because the map is only created in init.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.neo4j.driver.v1.Record;

import ys.manufacture.framework.exc.RuntimeBussinessException;
import ys.manufacture.sousa.neo4j.tools.RecordUtil;

public class GroupEquipBean {
	private List<Record> sourceData;
	private Map<String, List<EquipBean>> equipBeanMap;

	/**
	 * A null list throws, and an empty list leaves any earlier map in place.
	 */
	public void setSourceData(List<Record> sourceData) {
		this.sourceData = sourceData;
		init();
	}

	public List<EquipBean> getEquipBean(String ggxh) {
		if (equipBeanMap == null) {
			throw new RuntimeBussinessException("");
		}
		// Returns null for a ggxh that no record carried.
		return equipBeanMap.get(ggxh);
	}

	private void init() {
		if (sourceData == null) {
			throw new RuntimeBussinessException("");
		}
		if (sourceData.size() == 0) {
			return;
		}

		equipBeanMap = new HashMap<>();
		Iterator<Record> iterator = sourceData.iterator();
		while (iterator.hasNext()) {
			Record record = iterator.next();
			EquipBean bean = createBean(record);
			if (equipBeanMap.containsKey(bean.getGgxh())) {
				equipBeanMap.get(bean.getGgxh()).add(bean);
			} else {
				// The first record with a ggxh creates its list, and later records with that key
				// are appended in input order.
				equipBeanMap.put(bean.getGgxh(), new ArrayList<>());
				equipBeanMap.get(bean.getGgxh()).add(bean);
			}
		}

	}

	/**
	 * Each field is read as a string from the column named by its escaped key, without parsing.
	 */
	private EquipBean createBean(Record record) {
		EquipBean bean = new EquipBean();
		bean.setGgxh(RecordUtil.getValueStr(record, "\u89c4\u683c\u578b\u53f7"));
		bean.setSbmc(RecordUtil.getValueStr(record, "\u8bbe\u5907\u540d\u79f0"));
		bean.setSbwz(RecordUtil.getValueStr(record, "\u8bbe\u5907\u4f4d\u7f6e"));
		return bean;
	}

}
