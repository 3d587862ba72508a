/*
 * Builds a "start~end" date range string that ends yesterday, with the start moved back by an
 * amount chosen from the report kind.
 */
package ys.manufacture.sousa.intelligent.service;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import ys.manufacture.framework.common.cm.service.CommonService;

public class CreateDateRange {

	@Inject
	private CommonService comSvc;
	private static final Log logger = LogFactory.getLog();
	
	public String dateRange(String rep_kind) {
		String now = comSvc.getCurrentDateTime().toDateString();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String rep_range = "";
		try {
			Date date = sdf.parse(now);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			// The end date is yesterday; the start is then moved back further from that same
			// calendar value.
			cal.add(Calendar.DAY_OF_YEAR, -1);
			Date dt2 = cal.getTime();
			String endDate = sdf.format(dt2);
			// 开始时间
			switch (rep_kind) {
				case "1": break; // 日报;
				case "2": cal.add(Calendar.DAY_OF_YEAR, -7); break; // 周报;
				case "3": cal.add(Calendar.MONTH, -1); break; // 月报;
				case "4": cal.add(Calendar.MONTH, -3); break; // 季报;
				case "5": cal.add(Calendar.YEAR, -1); break; // 年报;
			}
			Date dt1 = cal.getTime();
			String startDate = sdf.format(dt1);
			rep_range = startDate + "~" + endDate;
		}catch(ParseException e) {
		}
		// On a parse failure the exception is dropped and an empty range string is logged and
		// returned.
		logger.info("报表时间范围[{}]", rep_range);
		return rep_range;
	}
}
