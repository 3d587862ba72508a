package com.wk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;

import com.wk.sdo.ServiceData;

public class ConverterUtilTest {

	public static class Kind {
		static final Kind A = new Kind(1);
		static final Kind B = new Kind(2);
		final int value;

		private Kind(int value) {
			this.value = value;
		}

		public static Kind valueOf(Class<?> c, int v) {
			return v == 1 ? A : v == 2 ? B : null;
		}
	}

	public static class Item {
		private String item_no;

		public String getItem_no() {
			return item_no;
		}

		public void setItem_no(String item_no) {
			this.item_no = item_no;
		}
	}

	public static class In {
		private int page_no = 7;
		private JaDate bk_date;
		private Kind kind;
		private List<Item> items;
		private Item[] more;
		private String note;

		public void setBk_date(JaDate bk_date) {
			this.bk_date = bk_date;
		}
	}

	@Test
	public void requestJsonFillsBeanByFieldName() {
		ServiceData sd = JSON.toServiceData("{\"page_no\":\"\",\"bk_date\":\"2024-03-05\",\"kind\":\"2\","
				+ "\"items\":[{\"item_no\":\"x1\"}],\"more\":[{\"item_no\":\"x2\"}],\"unknown\":1}");
		In in = ConverterUtil.serviceData2Bean(sd, In.class);
		assertEquals(7, in.page_no);
		assertEquals(new JaDate("20240305"), in.bk_date);
		assertEquals(Kind.B, in.kind);
		assertEquals("x1", in.items.get(0).getItem_no());
		assertEquals("x2", in.more[0].getItem_no());
		assertNull(in.note);
	}

	@Test
	public void datesAreWrittenAsText() {
		Item[] a = new Item[0];
		ServiceData sd = new ServiceData();
		sd.putBean("d", new JaDate("2024-03-05"));
		sd.putBean("t", new JaDateTime("2024-03-05 08:09:10"));
		sd.putBean("a", a);
		assertEquals("{\"d\":\"2024-03-05\",\"t\":\"2024-03-05 08:09:10\",\"a\":[]}", JSON.fromServiceData(sd, JSONCaseType.DEFAULT));
	}

	@Test
	public void intervalCountsCalendarDaysFromSecondToFirst() {
		JaDateTime late = new JaDateTime("2024-03-01 00:10:00");
		JaDateTime early = new JaDateTime("2024-01-31 23:50:00");
		assertEquals(30, JaDateTime.getIntervalDays(late, early));
		assertEquals(-30, JaDateTime.getIntervalDays(early, late));
	}
}
