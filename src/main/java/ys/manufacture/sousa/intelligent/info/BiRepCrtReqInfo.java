/*
 * Maps one row of BI_REP_CRTREQ, a register of report generation requests keyed by rep_crtreq_no.
 * Each row names the template to generate from, when the request was made, the generation method,
 * the cycle type, a generation expression, and the class and method to execute, all held as plain
 * values with no checks or parsing in this bean.
 */
package ys.manufacture.sousa.intelligent.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDateTime;

import java.io.Serializable;

@Table("BI_REP_CRTREQ")
@PrimaryKey("rep_crtreq_no")
public class BiRepCrtReqInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public static final String TABLECN = "报表生成请求登记簿";
	//请求编号
	private String rep_crtreq_no;
	public static final String REP_CRTREQ_NOCN = "请求编号";
	//模板编号
	private String rep_model_no;
	public static final String REP_MODEL_NOCN = "模板编号";
	//请求时间
	private JaDateTime rep_crtreq_time;
	public static final String REP_CRTREQ_TIMECN = "请求时间";
	//生成方式
	private String rep_crttype;
	public static final String REP_CRTTYPECN = "生成方式";
	//周期类型 1-日报 2-周报 3-月报 4-季报 5-年报
	private String cycle_type;
	/**
	 * The cycle_type field just above is a String, so the codes 1 to 5 in this label are compared
	 * as text such as "3", not as numbers.
	 */
	public static final String CYCLE_TYPECN = "周期类型 1-日报 2-周报 3-月报 4-季报 5-年报";
	//报表生成表达式
	private String rep_crtcron;
	/**
	 * The rep_crtcron field just above is kept as raw text; nothing here validates or evaluates
	 * it.
	 */
	public static final String REP_CRTCRONCN = "报表生成表达式";
	//执行类
	private String rep_crt_exctclass;
	/**
	 * The executing class and method are stored only as names; this bean does not resolve them to
	 * code.
	 */
	public static final String REP_CRT_EXCTCLASSCN = "执行类";
	//执行方法
	private String rep_crt_exctmethod;
	public static final String REP_CRT_EXCTMETHODCN = "执行方法";

	public String getRep_crtreq_no() {
		return rep_crtreq_no;
	}

	public void setRep_crtreq_no(String rep_crtreq_no) {
		this.rep_crtreq_no = rep_crtreq_no;
	}

	public String getRep_model_no() {
		return rep_model_no;
	}

	public void setRep_model_no(String rep_model_no) {
		this.rep_model_no = rep_model_no;
	}

	public JaDateTime getRep_crtreq_time() {
		return rep_crtreq_time;
	}

	public void setRep_crtreq_time(JaDateTime rep_crtreq_time) {
		this.rep_crtreq_time = rep_crtreq_time;
	}

	public String getRep_crttype() {
		return rep_crttype;
	}

	public void setRep_crttype(String rep_crttype) {
		this.rep_crttype = rep_crttype;
	}

	public String getCycle_type() {
		return cycle_type;
	}

	public void setCycle_type(String cycle_type) {
		this.cycle_type = cycle_type;
	}

	public String getRep_crtcron() {
		return rep_crtcron;
	}

	public void setRep_crtcron(String rep_crtcron) {
		this.rep_crtcron = rep_crtcron;
	}

	public String getRep_crt_exctclass() {
		return rep_crt_exctclass;
	}

	public void setRep_crt_exctclass(String rep_crt_exctclass) {
		this.rep_crt_exctclass = rep_crt_exctclass;
	}

	public String getRep_crt_exctmethod() {
		return rep_crt_exctmethod;
	}

	public void setRep_crt_exctmethod(String rep_crt_exctmethod) {
		this.rep_crt_exctmethod = rep_crt_exctmethod;
	}
	
}
