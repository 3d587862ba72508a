/*
 * Holds one SA_MODL_REL row, keyed by mode_no together with rel_no, so several relations can share
 * one mode_no. The from__pro_list, to__pro_list and rel_pro_list columns are kept as raw strings
 * with no parsing here. exc_time carries only a time of day as a JaTime, with no date field beside
 * it. The CN constants are labels for display.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaTime;

import java.io.Serializable;

/**<p>title:模型关系表</p> *
** <p>table:SA_MODL_REL:模型关系表</p> *
** <p>primarykey:mode_no rel_no</p> **/
@Table("SA_MODL_REL")@PrimaryKey({"mode_no","rel_no"})
public class SaModlRelInfo implements Serializable{
	private static final long serialVersionUID=1L;
	  
	/**TABLECN:模型关系表*/
	public final static String TABLECN="模型关系表";
	/**mode_no:模型编号*/
	private String mode_no;
	/**MODE_NOCN:模型编号*/
	public final static String MODE_NOCN="模型编号";
	/**rel_no:关系编号*/
	private String rel_no;
	/**REL_NOCN:关系编号*/
	public final static String REL_NOCN="关系编号";
	/**from__pro_list:开始节点属性名称*/
	private String from__pro_list;
	/**FROM__PRO_LISTCN:开始节点属性名称*/
	public final static String FROM__PRO_LISTCN="开始节点属性名称";
	/**to__pro_list:结束节点属性名称*/
	private String to__pro_list;
	/**TO__PRO_LISTCN:结束节点属性名称*/
	public final static String TO__PRO_LISTCN="结束节点属性名称";
	/**rel_pro_list:关系属性*/
	private String rel_pro_list;
	/**REL_PRO_LISTCN:关系属性*/
	public final static String REL_PRO_LISTCN="关系属性";
	/**exc_time:执行时间*/
	private JaTime exc_time;
	/**EXC_TIMECN:执行时间*/
	public final static String EXC_TIMECN="执行时间";
	  

     public String getMode_no(){return this.mode_no;}
     public void setMode_no(String mode_no){this.mode_no=mode_no;}
     public String getRel_no(){return this.rel_no;}
     public void setRel_no(String rel_no){this.rel_no=rel_no;}
     // The double underscore in from__pro_list and to__pro_list is part of the field name and
     // carries into the accessor names.
     public String getFrom__pro_list(){return this.from__pro_list;}
     public void setFrom__pro_list(String from__pro_list){this.from__pro_list=from__pro_list;}
     public String getTo__pro_list(){return this.to__pro_list;}
     public void setTo__pro_list(String to__pro_list){this.to__pro_list=to__pro_list;}
     public String getRel_pro_list(){return this.rel_pro_list;}
     public void setRel_pro_list(String rel_pro_list){this.rel_pro_list=rel_pro_list;}
     // Only a JaTime is stored, so the day of execution is not recorded in this row.
     public JaTime getExc_time(){return this.exc_time;}
     public void setExc_time(JaTime exc_time){this.exc_time=exc_time;}
  

}
