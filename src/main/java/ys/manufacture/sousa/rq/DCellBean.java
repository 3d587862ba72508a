package ys.manufacture.sousa.rq;

/**
 * One cell of a filled .raq report: row and column from 1 (row 1 holds the column titles) and
 * its text.
 */
public class DCellBean {
	private int row_no;
	private int col_no;
	private String cell_value;

	public int getRow_no() {
		return row_no;
	}
	public void setRow_no(int row_no) {
		this.row_no = row_no;
	}
	public int getCol_no() {
		return col_no;
	}
	public void setCol_no(int col_no) {
		this.col_no = col_no;
	}
	public String getCell_value() {
		return cell_value;
	}
	public void setCell_value(String cell_value) {
		this.cell_value = cell_value;
	}
}
