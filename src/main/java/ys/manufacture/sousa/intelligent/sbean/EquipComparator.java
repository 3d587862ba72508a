/*
 * Orders equipment number strings. Each string is split at its first run of digits into a leading
 * part and an integer; leading parts of different length decide the order, otherwise the integer
 * does.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ys.manufacture.framework.exc.RuntimeBussinessException;

public class EquipComparator implements Comparator<String> {

	@Override
	public int compare(String o1, String o2) {
		EquipNo equipNo1 = new EquipNo(o1);
		EquipNo equipNo2 = new EquipNo(o2);
		return equipNo1.compareTo(equipNo2);
	}

	private class EquipNo {
		private String type;
		private int no;
		private String suffix;
		private Pattern p;

		/**
		 * For example, "AB12C" gives type "AB", no 12 and suffix "C"; a string with no digit
		 * throws RuntimeBussinessException, and a digit run too long for int makes Integer.valueOf
		 * throw.
		 */
		private EquipNo(String equipNo) {
			p = Pattern.compile("\\d+");
			Matcher matcher = p.matcher(equipNo);
			if (!matcher.find()) {
				throw new RuntimeBussinessException("EquipNo is invalid");
			}

			String number = matcher.group(0);
			int index = equipNo.indexOf(number);
			this.type = equipNo.substring(0, index);
			this.no = Integer.valueOf(number);
			this.suffix = equipNo.substring(index + number.length());
		}

		/**
		 * Only the length of type is compared, never its text, and suffix is not read: "AB12C"
		 * sorts after "X3" because 2 > 1, while "A12" against "B3" returns 12 - 3 = 9.
		 */
		private int compareTo(EquipNo e) {
			int len = this.type.length();
			int elen = e.type.length();
			if (len == elen) {
				return this.no - e.no;
			}

			if (len > elen) {
				return 1;
			}

			return -1;
		}
	}
}
