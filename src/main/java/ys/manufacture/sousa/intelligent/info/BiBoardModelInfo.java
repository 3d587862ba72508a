/*
 * Maps one board-template record as a serializable bean of four plain properties; the @PrimaryKey
 * annotation names board_model_no as its key. BiBoardDesignInfo has a field with the same name and
 * the same label, board_model_no.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * 看板使用的模板表 InfoBean.
 */
@Table (value = "BI_BOARD_MODEL")
@PrimaryKey (value="board_model_no")
public class BiBoardModelInfo implements Serializable{
	
	/**//** 序列化UID */
	private static final long serialVersionUID = 1L;

	/**//** 表中文名 */
	public static final String TABLECN = "看板模板表";
	
	/**//** 1：模板编号 */
	private String board_model_no;
	// Each *CN constant holds the Chinese display label of its column. It is separate from the
	// value stored in the matching field.
	public static final String BOARD_MODEL_NOCN = "模板编号";
	
	/**//** 2：模板名称 */
	private String board_model_name;
	public static final String BOARD_MODEL_NAMECN = "模板名称";
	
	/**//** 3：模板路径 */
	private String model_url;
	public static final String MODEL_URLCN = "模板路径";
	
	/**//** 4：新增时间 */
	private JaDateTime create_time;
	public static final String CREATE_TIMECN = "新增时间";
	
	public String getBoard_model_no(){
		return this.board_model_no;
	}
	public void setBoard_model_no(String board_model_no){
		this.board_model_no=board_model_no;
	}
	public String getBoard_model_name(){
		return this.board_model_name;
	}
	public void setBoard_model_name(String board_model_name){
		this.board_model_name=board_model_name;
	}
	public String getModel_url(){
		return this.model_url;
	}
	public void setModel_url(String model_url){
		this.model_url=model_url;
	}
	public JaDateTime getCreate_time(){
		return this.create_time;
	}
	public void setCreate_time(JaDateTime create_time){
		this.create_time=create_time;
	}

}
