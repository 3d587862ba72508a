/*
 * Builds a fixed list of seven date strings in ascending order when constructed, whatever argument
 * is passed, and hands it out through getDates.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.ArrayList;

public class DateInterval {
	
	// interval 未使用, 始终返回固定的日期列表
	public DateInterval(String interval){
		ArrayList<String> dates = new ArrayList<String>();
		dates.add("2019-03-01");
		dates.add("2019-03-02");
		dates.add("2019-03-03");
		dates.add("2019-03-04");
		dates.add("2019-03-05");
		dates.add("2019-03-06");
		dates.add("2019-03-07");
		this.dates = dates;
	}
	
	private ArrayList<String> dates;
	
	/**
	 * Returns the same list object each time, so a caller who changes it changes what every later
	 * call sees.
	 */
	public ArrayList<String> getDates() {
		return dates;
	}
	
}
