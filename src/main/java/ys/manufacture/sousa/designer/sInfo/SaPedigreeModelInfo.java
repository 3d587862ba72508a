/*
 * Carries one pedigree-model row between the SA_PEDIGREE_MODL table and its callers, with one
 * field per column and a Chinese display label constant for each field and for the table. The
 * fields are plain mutable state set and read through getters and setters. The mapper fills them
 * from select * results and reads the first six when inserting.
 */
package ys.manufacture.sousa.designer.sInfo;

import com.wk.util.JaDateTime;

import java.io.Serializable;

/**
 * <p>谱系模型</p>
 */
public class SaPedigreeModelInfo implements Serializable{

	/**
	 * A fixed id keeps serialized forms readable across builds as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Each ...CN constant holds the Chinese display text for its field or for the table, and no
	 * code shown here reads them.
	 */
	public static final String   TABLECN = "谱系模型";

	/**谱系模型编号**/
    private String   pedigree_no;
    public static final String   PEDIGREE_NOCN = "谱系模型编号";

    /**谱系模型**/
    private String   pedigree_cm_name;
    public static final String   PEDIGREE_CM_NAMECN = "谱系模型";

    /**谱系模型节点**/
    private String   pedigree_node;
    public static final String   PEDIGREE_NODECN = "谱系模型节点";

    /**结构化查询语言**/
    private String   ddl_text;
    public static final String   DDL_TEXTCN = "结构化查询语言";

    /**查询结果描述**/
    private String   result_desc;
    public static final String   RESULT_DESCCN = "查询结果描述";

    /**创建人**/
    private String   crt_user_name;
    public static final String   CRT_USER_NAMECN = "创建人";

    /**更新人**/
    private String   updater;
    /**
     * updater, create_time and update_time are not part of the mapper's insert, so they only hold
     * values after a select returns those columns.
     */
    public static final String   UPDATERCN = "更新人";

    /**新增时间**/
    private JaDateTime   create_time;
    public static final String   CREATE_TIMECN = "新增时间";

    /**更新时间**/
    private JaDateTime   update_time;
    public static final String   UPDATE_TIMECN = "更新时间";


	/**
	 * Property names are the column names in lower case, which MyBatis auto-mapping matches
	 * because it compares names without regard to case.
	 */
	public String getPedigree_no() {
		return pedigree_no;
	}

	public void setPedigree_no(String pedigree_no) {
		this.pedigree_no = pedigree_no;
	}

	public String getPedigree_cm_name() {
		return pedigree_cm_name;
	}

	public void setPedigree_cm_name(String pedigree_cm_name) {
		this.pedigree_cm_name = pedigree_cm_name;
	}

	public String getPedigree_node() {
		return pedigree_node;
	}

	public void setPedigree_node(String pedigree_node) {
		this.pedigree_node = pedigree_node;
	}

	public String getDdl_text() {
		return ddl_text;
	}

	public void setDdl_text(String ddl_text) {
		this.ddl_text = ddl_text;
	}

	public String getResult_desc() {
		return result_desc;
	}

	public void setResult_desc(String result_desc) {
		this.result_desc = result_desc;
	}

	public String getCrt_user_name() {
		return crt_user_name;
	}

	public void setCrt_user_name(String crt_user_name) {
		this.crt_user_name = crt_user_name;
	}

	public String getUpdater() {
		return updater;
	}

	public void setUpdater(String updater) {
		this.updater = updater;
	}

	public JaDateTime getCreate_time() {
		return create_time;
	}

	public void setCreate_time(JaDateTime create_time) {
		this.create_time = create_time;
	}

	public JaDateTime getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(JaDateTime update_time) {
		this.update_time = update_time;
	}

	/**
	 * Prints every field, including ddl_text in full, so the text is as long as the stored
	 * statement.
	 */
	@Override
	public String toString() {
		return "SaPedigreeModelInfo [pedigree_no=" + pedigree_no
				+ ", pedigree_cm_name=" + pedigree_cm_name + ", pedigree_node="
				+ pedigree_node + ", ddl_text=" + ddl_text + ", result_desc="
				+ result_desc + ", crt_user_name=" + crt_user_name
				+ ", updater=" + updater + ", create_time=" + create_time
				+ ", update_time=" + update_time + "]";
	}


}
