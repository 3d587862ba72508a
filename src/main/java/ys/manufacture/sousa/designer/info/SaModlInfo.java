/*
 * Holds one SA_MODL row as a serializable bean. The @Table and @PrimaryKey annotations name the
 * table and its key column modl_no, and each private field is read and written through its own
 * getter and setter pair. The public static CN strings are Chinese labels for the table and for
 * each column, kept apart from the data values. Algorithm language and scene are typed as the
 * ALGO_LANG and MODL_SCENE enums, creation date and time as JaDate and JaTime, and the other
 * columns as plain strings. No method checks or converts a value, so nulls and any text pass
 * through unchanged.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;
import com.wk.util.JaDate;
import com.wk.util.JaTime;

import java.io.Serializable;

import ys.manufacture.sousa.designer.enu.ALGO_LANG;
import ys.manufacture.sousa.designer.enu.MODL_SCENE;

/**<p>title:模型表</p> *
** <p>table:SA_MODL:模型表</p> *
** <p>primarykey:modl_no</p> **/
@Table("SA_MODL")@PrimaryKey("modl_no")
public class SaModlInfo implements Serializable{
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID=1L;
	  
	/**TABLECN:模型表*/
	public final static String TABLECN="模型表";
	/**modl_no:模型编号*/
	private String modl_no;
	/**MODL_NOCN:模型编号*/
	public final static String MODL_NOCN="模型编号";
	/**search_desc:检索描述*/
	private String search_desc;
	/**SEARCH_DESCCN:检索描述*/
	public final static String SEARCH_DESCCN="检索描述";
	/**modl_cm_name:模型名称*/
	private String modl_cm_name;
	/**MODL_CM_NAMECN:模型名称*/
	public final static String MODL_CM_NAMECN="模型名称";
	/**modl_algo:模型算法*/
	private String modl_algo;
	/**MODL_ALGOCN:模型算法*/
	public final static String MODL_ALGOCN="模型算法";
	/**algo_params:算法参数*/
	private String algo_params;
	/**ALGO_PARAMSCN:算法参数*/
	public final static String ALGO_PARAMSCN="算法参数";
	/**algo_lang:算法语言*/
	private ALGO_LANG algo_lang;
	/**ALGO_LANGCN:算法语言*/
	public final static String ALGO_LANGCN="算法语言";
	/**modl_scene:模型场景*/
	private MODL_SCENE modl_scene;
	/**MODL_SCENECN:模型场景*/
	public final static String MODL_SCENECN="模型场景";
	/**crt_user_name:创建人*/
	private String crt_user_name;
	/**CRT_USER_NAMECN:创建人*/
	public final static String CRT_USER_NAMECN="创建人";
	/**crt_date:创建日期*/
	private JaDate crt_date;
	/**CRT_DATECN:创建日期*/
	public final static String CRT_DATECN="创建日期";
	/**crt_time:创建时间*/
	private JaTime crt_time;
	/**CRT_TIMECN:创建时间*/
	public final static String CRT_TIMECN="创建时间";
	  

     public String getModl_no(){return this.modl_no;}
     public void setModl_no(String modl_no){this.modl_no=modl_no;}
     public String getModl_cm_name(){return this.modl_cm_name;}
     public void setModl_cm_name(String modl_cm_name){this.modl_cm_name=modl_cm_name;}
     public String getModl_algo(){return this.modl_algo;}
     public void setModl_algo(String modl_algo){this.modl_algo=modl_algo;}
     public String getAlgo_params(){return this.algo_params;}
     public void setAlgo_params(String algo_params){this.algo_params=algo_params;}
     /**
      * Enum-typed column: the field holds an ALGO_LANG constant or null, and this class does no
      * string conversion for it.
      */
     public ALGO_LANG getAlgo_lang(){return this.algo_lang;}
     public void setAlgo_lang(ALGO_LANG algo_lang){this.algo_lang=algo_lang;}
     public MODL_SCENE getModl_scene(){return this.modl_scene;}
     public void setModl_scene(MODL_SCENE modl_scene){this.modl_scene=modl_scene;}
     public String getCrt_user_name(){return this.crt_user_name;}
     public void setCrt_user_name(String crt_user_name){this.crt_user_name=crt_user_name;}
     /**
      * Creation date and time sit in two separate fields, a JaDate and a JaTime, so a full
      * creation timestamp needs both.
      */
     public JaDate getCrt_date(){return this.crt_date;}
     public void setCrt_date(JaDate crt_date){this.crt_date=crt_date;}
     public JaTime getCrt_time(){return this.crt_time;}
     public void setCrt_time(JaTime crt_time){this.crt_time=crt_time;}
	public String getSearch_desc() {
		return search_desc;
	}
	public void setSearch_desc(String search_desc) {
		this.search_desc = search_desc;
	}
}
