/*
 * Maps one row of BI_LINK_RLAT, which ties a report template to a linked template and records that
 * link's direct parent template in up_model_no. The composite @PrimaryKey makes rep_model_id plus
 * link_model_no identify a row, so one report template can hold many linked templates but each one
 * only once.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

@Table("BI_LINK_RLAT")
@PrimaryKey({"rep_model_id", "link_model_no"})
public class BiLinkRlatInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "链接关系";
	//报表模板
	private String rep_model_id;
	public static final String REP_MODEL_IDCN = "报表模板";
	//链表模板
	private String link_model_no;
	public static final String LINK_MODEL_NOCN = "链表模板";
	//上级模板 直接上级
	private String up_model_no;
	public static final String UP_MODEL_NOCN = "上级模板 直接上级";
	//状态
	private int rcd_state;
	// The rcd_state field just above is a primitive int, so an unset value reads as 0 and can
	// never be null.
	public static final String RCD_STATECN = "状态";

	public String getRep_model_id() {
		return rep_model_id;
	}

	public void setRep_model_id(String rep_model_id) {
		this.rep_model_id = rep_model_id;
	}

	public String getLink_model_no() {
		return link_model_no;
	}

	public void setLink_model_no(String link_model_no) {
		this.link_model_no = link_model_no;
	}

	public String getUp_model_no() {
		return up_model_no;
	}

	public void setUp_model_no(String up_model_no) {
		this.up_model_no = up_model_no;
	}

	public int getRcd_state() {
		return rcd_state;
	}

	public void setRcd_state(int rcd_state) {
		this.rcd_state = rcd_state;
	}
	
}
