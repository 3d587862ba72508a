/*
 * Holds one SA_MODL_NODE row, keyed by the pair modl_no and node_no as @PrimaryKey lists them, so
 * one modl_no can have many node_no entries. node_pro_list is kept as an unparsed string, and the
 * CN constants are display labels only.
 */
package ys.manufacture.sousa.designer.info;

import com.wk.db.PrimaryKey;
import com.wk.db.Table;

import java.io.Serializable;

/**<p>title:模型节点表</p> *
** <p>table:SA_MODL_NODE:模型节点表</p> *
** <p>primarykey:modl_no node_no</p> **/
@Table("SA_MODL_NODE")@PrimaryKey({"modl_no","node_no"})
public class SaModlNodeInfo implements Serializable{
	private static final long serialVersionUID=1L;
	  
	/**TABLECN:模型节点表*/
	public final static String TABLECN="模型节点表";
	/**modl_no:模型编号*/
	private String modl_no;
	/**MODL_NOCN:模型编号*/
	public final static String MODL_NOCN="模型编号";
	/**node_no:节点编号*/
	private String node_no;
	/**NODE_NOCN:节点编号*/
	public final static String NODE_NOCN="节点编号";
	/**node_pro_list:节点属性列表*/
	private String node_pro_list;
	/**NODE_PRO_LISTCN:节点属性列表*/
	public final static String NODE_PRO_LISTCN="节点属性列表";
	  

     // Both key fields must be set before a row can be identified; neither setter checks for null
     // or empty values.
     public String getModl_no(){return this.modl_no;}
     public void setModl_no(String modl_no){this.modl_no=modl_no;}
     public String getNode_no(){return this.node_no;}
     public void setNode_no(String node_no){this.node_no=node_no;}
     public String getNode_pro_list(){return this.node_pro_list;}
     public void setNode_pro_list(String node_pro_list){this.node_pro_list=node_pro_list;}
  

}
