/*
 * Maps one board-design record as a serializable bean with plain getters and setters; the @Table
 * and @PrimaryKey annotations name its table and its key, board_no. The reports a board shows are
 * kept as one JSON text in show_report_no. init_show_report_no writes that text from an array of
 * ShowReportNoBean, and find_show_report_no reads it back as such an array. Code that sets the
 * field directly through setShow_report_no has to use the same JSON array form, or
 * find_show_report_no cannot parse it.
 */
package ys.manufacture.sousa.intelligent.info;

import com.alibaba.fastjson.JSON;
import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import ys.manufacture.sousa.intelligent.sbean.ShowReportNoBean;

/**
 * 看板设计件 InfoBean.
 */
@Table (value = "BI_BOARD_DESIGN")
@PrimaryKey (value="board_no")
public class BiBoardDesignInfo implements Serializable{
	
	/**//** 序列化UID */
	private static final long serialVersionUID = 1L;

	/**//** 表中文名 */
	public static final String TABLECN = "看板设计";
	
	/**//** 1：看板主键 */
	private String board_no;
	public static final String BOARD_NOCN = "看板主键";
	
	/**//** 2：看板名称 */
	private String board_name;
	public static final String BOARD_NAMECN = "看板名称";
	
	/**//** 3：展示报表编号 JSON数组 [{iden, no}] */
	private String show_report_no;
	public static final String SHOW_REPORT_NOCN = "展示报表主键";
	
	/**//** 4：刷新间隔 */
	private String refresh_interval;
	public static final String REFRESH_INTERVALCN = "刷新间隔";
	
	/**//** 5：新增时间 */
	private JaDateTime create_time;
	public static final String CREATE_TIMECN = "新增时间";
	
	/**//** 6：模板编号 */
	private String board_model_no;
	public static final String BOARD_MODEL_NOCN = "模板编号";
	
	public String getBoard_model_no() {
		return board_model_no;
	}
	public void setBoard_model_no(String board_model_no) {
		this.board_model_no = board_model_no;
	}
	public String getBoard_no(){
		return this.board_no;
	}
	public void setBoard_no(String board_no){
		this.board_no=board_no;
	}
	public String getBoard_name(){
		return this.board_name;
	}
	public void setBoard_name(String board_name){
		this.board_name=board_name;
	}
	public String getShow_report_no(){
		return this.show_report_no;
	}
	public void setShow_report_no(String show_report_no){
		this.show_report_no=show_report_no;
	}
	public String getRefresh_interval(){
		return this.refresh_interval;
	}
	public void setRefresh_interval(String refresh_interval){
		this.refresh_interval=refresh_interval;
	}
	public JaDateTime getCreate_time(){
		return this.create_time;
	}
	public void setCreate_time(JaDateTime create_time){
		this.create_time=create_time;
	}

	// Parses the stored text with fastjson into new ShowReportNoBean objects on every call.
	// Changes made to the returned beans do not reach show_report_no until they are passed to
	// init_show_report_no again.
	public ShowReportNoBean[] find_show_report_no(){
		return JSON.parseObject(this.show_report_no, ShowReportNoBean[].class);
	}
	
	// Rebuilds show_report_no from scratch. Each input bean is copied into a fresh
	// ShowReportNoBean that gets only iden and no, so any other value the input holds is not
	// serialized. An empty array gives an empty JSON array, and a null array throws
	// NullPointerException in the loop.
	public void init_show_report_no(ShowReportNoBean [] barr){
		List<ShowReportNoBean> lst = new ArrayList<ShowReportNoBean>();
		for(ShowReportNoBean part :barr){
			ShowReportNoBean b =new ShowReportNoBean();
			b.setIden(part.getIden());
			b.setNo(part.getNo());
			lst.add(b);
		}	
		this.show_report_no = JSON.toJSONString(lst);
	}	
}
