/*
 * Lays SaTempParamInfo rows out as a grid of type strings, with one row per distinct trimmed line
 * and one column per distinct trimmed used value. setSourceData runs init, which collects both
 * distinct lists in first-seen order and then fills the grid from the types in input order. Every
 * getter throws until a non-empty list has been set.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.ArrayList;
import java.util.List;

import ys.manufacture.framework.exc.RuntimeBussinessException;
import ys.manufacture.sousa.intelligent.info.SaTempParamInfo;

/**
 * 设备线体分类
 */
public class GroupEquipTypeBean {

	private List<SaTempParamInfo> sourceData;

	private String[][] equipTypeBeanAry;

	private ArrayList<String> lineSet;

	private ArrayList<String> usedSet;

	public GroupEquipTypeBean() {
		super();
	}

	public void setSourceData(List<SaTempParamInfo> sourceData) {
		this.sourceData = sourceData;
		init();
	}

	public ArrayList<String> getLineSet() {
		if (lineSet == null) {
			throw new RuntimeBussinessException("");
		}
		return lineSet;
	}

	public ArrayList<String> getUsedSet() {
		if (usedSet == null) {
			throw new RuntimeBussinessException("");
		}
		return usedSet;
	}

	public int getLineCount() {
		if (lineSet == null) {
			throw new RuntimeBussinessException("");
		}
		return lineSet.size();
	}

	public int getUsedCount() {
		if (usedSet == null) {
			throw new RuntimeBussinessException("");
		}
		return usedSet.size();
	}

	public String[][] getEquipTypeBeanAry() {
		if (equipTypeBeanAry == null) {
			throw new RuntimeBussinessException("");
		}
		return equipTypeBeanAry;
	}

	private void init() {
		if (sourceData == null) {
			throw new RuntimeBussinessException("");
		}
		if (sourceData.size() == 0) {
			return;
		}

		this.lineSet = new ArrayList<>();
		this.usedSet = new ArrayList<>();
		List<String> types = new ArrayList<>();

		// Trimming before the contains check makes "A" and " A " the same line or usage. Type
		// values are stored untrimmed.
		for (SaTempParamInfo data : sourceData) {
			String line = data.getLine().trim();
			if (!this.lineSet.contains(line)) {
				this.lineSet.add(line);
			}
			String used = data.getUsed().trim();
			if (!this.usedSet.contains(used)) {
				this.usedSet.add(used);
			}
			types.add(data.getType());
		}
		// types are laid out row by row: one row per line, one column per usage
		equipTypeBeanAry = new String[lineSet.size()][usedSet.size()];
		// The grid is filled in input order, so rows must come sorted by line and then by used,
		// with each pair once. Example: (L1,U1,a), (L1,U2,b), (L2,U1,c), (L2,U2,d) give
		// [[a,b],[c,d]]. Fewer rows than lines times usages makes types.get throw
		// IndexOutOfBoundsException, and extra rows are ignored.
		int index = 0;
		for (int i = 0; i < equipTypeBeanAry.length; i++) {
			for (int j = 0; j < equipTypeBeanAry[i].length; j++) {
				equipTypeBeanAry[i][j] = types.get(index);
				index++;
			}

		}
	}
}
