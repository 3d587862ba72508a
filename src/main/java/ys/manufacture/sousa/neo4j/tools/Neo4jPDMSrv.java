/*
 * Builds Cypher statements as strings for creating, linking, deleting, searching and updating
 * nodes and relationships in Neo4j stores, and either returns the text or runs it through a
 * CypherExecutor that CypherExecutorFactory looks up by source name. Node and relationship
 * metadata comes from the injected DAO services, which supply labels, index property lists and
 * relationship endpoint values. Several capitalised methods fill in the logical store from CfgTool
 * and delegate to their lower-case counterparts. The search builders share private helpers that
 * must number node aliases the same way, so that the match, where and return clauses name the same
 * variables. Values bound for single-quoted literals in the search, filter and update paths go
 * through escapeCypherStr.
 */
package ys.manufacture.sousa.neo4j.tools;

import com.wk.lang.Inject;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.StatementResult;
import org.neo4j.driver.v1.Value;
import org.neo4j.driver.v1.types.Node;
import org.neo4j.driver.v1.types.Type;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.framework.exc.RecordNotFoundException;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.enu.IS_SHOW;
import ys.manufacture.sousa.designer.enu.IS_TITLE;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.neo4j.bean.CypherResultBean;
import ys.manufacture.sousa.neo4j.bean.ResNodeBean;
import ys.manufacture.sousa.neo4j.execute.CypherExecutor;
import ys.manufacture.sousa.neo4j.execute.CypherExecutorFactory;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;

/**
 * neo4j 数据模型 服务
 *
 */
public class Neo4jPDMSrv {
 
	/**
	 * Supplies node records by key or by name, and the ';'-separated index property lists that
	 * drive the global and per-node search builders. It is set only by injection, and main calls
	 * only methods that do not use it.
	 */
	@Inject
	private SaNodeDaoService saNodeDaoService;
	
	/**
	 * Used only by relProDel, to look up a relationship's type name and its start and end property
	 * values.
	 */
	@Inject
	private SaRelDaoService  saRelDaoService;
	
	
    private static final Log logger = LogFactory.getLog();
    
    /**
     * getShortestCypher fills in the placeholders. The undirected -[r*..@level]- pattern allows
     * paths of up to level hops in either direction, e.g. level "3" becomes r*..3.
     */
    private static final String SHORTEST ="match p=shortestPath((m:@Node1{name:'@param1'})-[r*..@level]-(n:@Node2{name:'@param2'})) return p";
    /**
     * Caps the rows returned by the match queries that append a limit clause.
     */
    private static final int LIMIT = 2000;
    
    
    /**
     *
     * 创建节点
     *
     * @param node_cm_name
     * @param properties
     * @return
     */
    public long cypherNodeCreate(String node_cm_name, ProperBean[] properties,String kgb_soc,String logic_soc){
    	 
		// properties[0] carries only display settings (color, size, icon) and never becomes a node
		// property, which is why the loop below starts at index 1. The array must hold at least
		// one element, or properties[0] throws.
		StringBuilder pro_name = new StringBuilder();
		
		// Defaults apply when the first bean has no color (#48CB7C), a size of 0 (10) or no icon
		// (the bundled image path).
		String color = Assert.isEmpty(properties[0].getNode_color()) ? "#48CB7C":properties[0].getNode_color();
		int size = properties[0].getNode_size() == 0 ? 10:properties[0].getNode_size();
		
		String image = Assert.isEmpty(properties[0].getNode_icon()) ? 
				"./images/data-icon.png":properties[0].getNode_icon();

    	/*
    	 * 组合节点图标信息
    	 * */
		pro_name.append(",in$_color:").append("\"").append(color).append("\"");   //节点颜色
		// Each fragment starts with a comma because pro_name is appended after the in$_label_id
		// pair inside the merge map. The size is numeric and so stays unquoted.
		pro_name.append(",in$_size:").append(size); //节点大小
		pro_name.append(",image:").append("\"").append(image).append("\"");  //节点图标地址
    	
		/*
		 * 是否显示 标题
		 * */
		StringBuilder show = new StringBuilder();
		// show_Val collects the names of properties flagged IS_SHOW.SHOW, joined by ';'. title_val
		// holds the name of the first property flagged IS_TITLE.YES.
		StringBuilder show_Val  = new StringBuilder();
		StringBuilder title = new StringBuilder();
		String title_val = "";
		/*
		 * 图标标签
		 * */
		show.append(",").append("in$_show");
		/*
		 * 显示标题
		 * */
		title.append(",").append("in$_title");
		
		// Once set, this flag stops later IS_TITLE.YES properties from replacing the first title.
		boolean has_title = false;
		
		for(int i = 1; i < properties.length; i++){
			ProperBean pr = properties[i];
			if(pr.getIs_title() == IS_TITLE.YES && !has_title){
				has_title = true;
				title_val = pr.getPro_name();
			}
			if(pr.getIs_show() == IS_SHOW.SHOW){
				if(show_Val.length() > 0){
					show_Val.append(";");
				}
				show_Val.append(pr.getPro_name());
			}
			// Backslashes are doubled before double quotes are escaped, because the value sits
			// inside double quotes. Reversing the order would double the backslashes just added.
			// Example: a"b\ becomes "a\"b\\". A null value becomes the text null through
			// String.valueOf.
			pro_name.append(",").append(properties[i].getPro_name()).append(":\"").append(String.valueOf(properties[i].getPro_val()).replace("\\", "\\\\").replace("\"", "\\\"")).append("\"");
		}
		// When nothing is flagged, in$_title and in$_show get "no". Example: beans [display,
		// {name, title YES, show}, {code, show}] yield in$_show:"name;code" and in$_title:"name".
		if(Assert.notEmpty(title_val)){
			title.append(":\"").append(title_val).append("\"");
		}else{
			title.append(":\"").append("no").append("\""); ;
		}
		
		if(Assert.notEmpty(show_Val)){
			show.append(":\"").append(show_Val).append("\"");
		}else{
			show.append(":\"").append("no").append("\""); ;
		}
		pro_name.append(show);
		pro_name.append(title);
		
		//-- 拼接 node_name,in$_label_id
		String cypher = new StringBuilder().append("merge (n:").append(node_cm_name).append("{node_name:\"").
						append(node_cm_name).append("\",").
						append("in$_label_id").append(":\"").append("ct$_").append(node_cm_name).append("\"").
						append(pro_name).
		                append("}) return id(n) as id").toString();
		
		// The label, node_name and in$_label_id (ct$_ plus the name) all come from node_cm_name.
		// MERGE matches on the whole property map, so a node that differs in any value produces a
		// new node rather than updating the existing one.
		logger.debug("create cypher = [{}]",cypher);
		
		StatementResult sr = null;
		// Each store runs only when its name is non-empty. When both are given, sr holds the
		// kgb_soc result because that store runs last.
		if(Assert.notEmpty(logic_soc)){
			CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(logic_soc);
			sr = cyhterext.exeStmtNotOpenTx(cypher);
		}
		
		if(Assert.notEmpty(kgb_soc)){
			CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(kgb_soc);
			sr = cyhterext.exeStmtNotOpenTx(cypher);
		}
		
		// id stays -1 when neither store name is given.
		long id = -1;
		if(Assert.notEmpty(sr)){
			// Only the first record is read. The statement returns the single column id, so the
			// key loop reads that one value.
			org.neo4j.driver.v1.Record record = sr.next();
			List<String> keys = record.keys();
			for (String key : keys) {
				Value val = record.get(key);
				id = val.asLong();
				logger.debug("key=[{}]--val=[{}]", key, id);
			}
		}
		return id;
		
      }
    
    /**
     * 连接 XX_R节点和目录树；
     * @param node_name 类型名称
     * @param kgb_soc 实体库
     */
    public void createCategoriesAndEntityRel(String node_name,String kgb_soc){
    	 	 
		// Pairs every node with label node_name whose in$_label_id is ct$_node_name (as
		// cypherNodeCreate writes it) with every node labelled node_name_R other than itself.
		// Example: for "pump", pump nodes are linked to pump_R nodes. MERGE leaves an existing 实体
		// edge alone, so reruns add no duplicates.
		String cypher = new StringBuilder().append("match (n:").append(node_name).append("),").
								append("(m:").append(node_name).append("_R) ").
								append("where n.").append("in$_label_id").append("=\"").append("ct$_").append(node_name).append("\" and").
								append(" id(n) <> id(m) ").
								append(" merge (n)-[r:`实体`]->(m)").
								append(" return n,r,m").toString(); //如果连线已经存在 会根据条件去判定；
		CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(kgb_soc);
		cyhterext.exeStmtNotOpenTx(cypher);
		
    }
    
    /**
     * 连接 XX_R节点和目录树；
     * @param node_name 类型名称
     * @param id XX_R节点id
     * @param kgb_soc 实体库
     */
    public void createCategoriesAndEntityRelById(String node_name,long id,String kgb_soc){
    	 	
		// Same pairing as createCategoriesAndEntityRel, but m is restricted to the single _R node
		// with the given internal id. The returned rows are not read.
		String cypher = new StringBuilder().append("match (n:").append(node_name).append("),").
								append("(m:").append(node_name).append("_R)").
								append(" where id(m)=").append(id).
								append(" and n.").append("in$_label_id").append("=\"").append("ct$_").append(node_name).append("\"").
								append(" merge (n)-[r:`实体`]->(m)").
								append(" return n,r,m").toString(); //如果连线已经存在 会根据条件去判定；
		CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(kgb_soc);
		logger.debug("create entity rel cypher=[{}]",cypher);
		cyhterext.exeStmtNotOpenTx(cypher);

    }
    
    /**
     *
     * 创建节点
     *
     * @param node_cm_name
     * @param properties
     */
    public void CypherNodeCreate(String node_cm_name, ProperBean[] properties){
    	
    	// Writes only to the logical store from CfgTool and discards the node id.
    	cypherNodeCreate(node_cm_name,properties,null,CfgTool.getLogicKGB());
    	
      }
    
    
    /**
     * 删除节点
     * @param node_no 节点编号
     */
    public void nodeDel(String node_no){
    	// DETACH DELETE removes every node carrying the looked-up label together with all of its
    	// relationships. The label is backticked so non-ASCII names work.
    	SaNodeInfo info = saNodeDaoService.getInfoByKey(node_no);
    	String node_cm_name = info.getNode_cm_name();
    	String cypher = "MATCH (n:`$1`) detach delete n";
    	cypher = StringUtil.replace(cypher, "$1", node_cm_name);
    	//执行cypher
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getLogicKGB());
		cyhterext.exeStmtNotOpenTx(cypher);
    }
    
    /**
     *
     * 创建节点关系
     *
     * @param from_node_name  起始节点名称；
     * @param rel_cm_name   关系名称；
     * @param from_ent_proper  起始节点属性；
     * @param to_ent_proper   终止节点属性；
     * @param end_node_name  终止节点名称；
     */
    public void nodeRelaCreate(String from_node_name,String rel_cm_name,String from_ent_proper,String to_ent_proper,String end_node_name,
    		String kgb_soc,String logic_soc){
    	
		 	// The endpoints are matched by their node_name property on any label. The relationship
		 	// stores from_ent_proper and to_ent_proper as its start and end properties, and
		 	// relProDel later matches on those same two properties to remove it.
		 	String cypher = "match(start{node_name:'"+from_node_name+"'}),(end{node_name:'"+end_node_name+"'})merge (start)-[rela:"+rel_cm_name+"{"
		 			+ "start:\""+from_ent_proper+"\""+","
		 			+ "end:\""+to_ent_proper+"\"}]->(end)";
			 
		 	// The same statement is sent to the logical store and then to the entity store, each
		 	// only when its name is non-empty.
		 	if(Assert.notEmpty(logic_soc)){
		 		logger.debug("nodeRelaCreate logic_soc cypher=[{}]",cypher);
		 		CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(logic_soc);
				cyhterext.exeStmtNotOpenTx(cypher);
				
		 	}
		 	
		 	if(Assert.notEmpty(kgb_soc)){
		 		logger.debug("nodeRelaCreate kgb_soc cypher=[{}]",cypher);
		 		CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(kgb_soc);
				cyhterext.exeStmtNotOpenTx(cypher);
		 	}
		
		 	
		}
    
    /**
     *
     * 创建节点关系
     *
     * @param from_node_name  起始节点名称；
     * @param rel_cm_name   关系名称；
     * @param from_ent_proper  起始节点属性；
     * @param to_ent_proper   终止节点属性；
     * @param end_node_name  终止节点名称；
     */
    public void NodeRelaCreate(String from_node_name,String rel_cm_name,String from_ent_proper,String to_ent_proper,String end_node_name){
    	
    	 // Logical store only; no entity store is written.
    	 nodeRelaCreate(from_node_name, rel_cm_name, from_ent_proper, to_ent_proper, end_node_name,null,CfgTool.getLogicKGB());

    }
    
    
    /**
     * 关系删除
     * @param rel_no
     */
    public void relProDel(String rel_no){
    	
    	// Deletes every relationship of the stored type whose start and end properties equal the
    	// stored values, in the logical store only. The endpoint nodes are kept.
    	SaRelInfo saRelInfo = saRelDaoService.getInfoByKey(rel_no);
    	/*
    	 * 获取关系属性
    	 * */
    	String start = saRelInfo.getFrom_ent_proper();
    	String end = saRelInfo.getTo_ent_proper();
    	String cypher = "MATCH p=()-[r:`"+saRelInfo.getRel_cm_name()+"`]->() where r.start='"+start+"' and "
    			+ "r.end='"+end+"' delete r";
    	//执行cypher
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getLogicKGB());
		cyhterext.exeStmtNotOpenTx(cypher);
    	
    }
    
    /**
     * 查找mysql表名一致node
     * 
     * @param node_name
     * @return
     */
    public List<org.neo4j.driver.v1.Record> matchNodeByNodeName(String node_name){
    	
    	// Matches nodes labelled node whose node_name equals the argument, in the entity store, up
    	// to LIMIT records.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());
    	String cypher = new StringBuilder().append("match(n:node{node_name:'").append(node_name).append("'}) return n limit ").append(LIMIT).toString();	
    	StatementResult sr = cyhterext.exeStmtNotOpenTx(cypher);
    	List<org.neo4j.driver.v1.Record>  list = sr.list();
    	if(list != null)
		{
		  return list;
		}
		return null;
    }
    
    /**
     * 根据节点label查询该节点的所有属性值
     * @param label_name label
     * @param pro_name 查询条件
     * @return
     */
    public List<org.neo4j.driver.v1.Record> queryProByLabel(String soc_name,String label_name,String pro_name){
    	
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(soc_name);
    	// Returns one column, aliased to the property name. Under Cypher semantics, nodes that
    	// lack the property give null in that column.
    	String cypher = "MATCH (n:`"+label_name+"`) RETURN n."+pro_name+" as "+pro_name;
    			
    	StatementResult sr = cyhterext.exeStmtNotOpenTx(cypher);
    	List<org.neo4j.driver.v1.Record>  list = sr.list();
    	if(list != null)
		{
		  return list;
		}
		return null;
    	
    }
    
    /**
     * 根据label,业务类型，查询该label下的某个属性的所有值
     * @param soc_name
     * @param label_name
     * @param pro_name
     * @param conditions
     * @return
     */
    public List<org.neo4j.driver.v1.Record> queryProValue(String soc_name,String label_name,String pro_name,NGConditionBean conditions){
    	
    	// Without conditions every node of the label is returned. With conditions a single where
    	// clause is added.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(soc_name);
    	StringBuilder cypher = new StringBuilder("MATCH (n:`"+label_name+"`)");
    	
		/*
		 * 如果筛选条件不为空
		 * */
		if(!Assert.isEmpty(conditions)){   
			String value = conditions.getValue();
			String operator = conditions.getOperator();
			
			// column_name must have the form prefix.property with exactly two parts, and only the
			// part after the dot is used. Example: "热力.PK$_name" filters on n.PK$_name. Anything
			// else raises COLUMN_NAME_FORMAT_ERROR.
			String[] dt= StringUtil.split(conditions.getColumn_name(), ".");
			
			if(conditions.getColumn_name().contains(".") && dt.length == 2){
				
			}else{
				logger.error("column_name=[{}]",conditions.getColumn_name());
				throw new CorsManagerSystemErrorException("COLUMN_NAME_FORMAT_ERROR")
				.addScene("VALUE",conditions.getColumn_name());
			}
			
			String condition_pro = dt[1];
			
			// Only a data_type equal to STRING (any case) is escaped and single-quoted. Other
			// types are appended as is, so they must already be valid Cypher literals. The
			// operator is inserted without spaces. Example: t.age, ">", 5, INT gives where
			// n.age>5.
			String data_type = conditions.getData_type();
			
			/*
			 * 如果是string，将value 两端加'；
			 * */
			if(data_type.equalsIgnoreCase("STRING")){
				value = "'"+escapeCypherStr(value)+"'";
			}
			
			/*
			 * 拼装查询条件
			 * */
			String ction = "n."+condition_pro+operator+value;
			
			cypher.append(" where "+ ction);
		}
		
		cypher.append(" RETURN n."+pro_name+ " as "+pro_name);
		
		logger.debug("PDM cypher = [{}]",cypher.toString());
			
    	StatementResult sr = cyhterext.exeStmtNotOpenTx(cypher.toString());
    	List<org.neo4j.driver.v1.Record>  list = sr.list();
    	return list;
    	
    }
    
    /**
     * 创建cypher语句，根据节点名称
     * 
     * @param node_name
     * @return
     */
    public String createCypherByNodeName(String node_name){
    	
    	// Runs the same query as matchNodeByNodeName but returns the query text instead of the
    	// records.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());
    	String cypher = new StringBuilder().append("match(n:node{node_name:'").append(node_name).append("'}) return n limit ").append(LIMIT).toString();	
    	StatementResult sr = cyhterext.exeStmtNotOpenTx(cypher);
    	List<org.neo4j.driver.v1.Record>  list = sr.list();
    	if(list != null)
		{
		  return cypher;
		}
		return null;
    	
    }
    
    /**
     * mysql关系
     * match p=()-[:rela$_xmrela{}]->() return p
     * @param node_name
     * @return
     */
    public List<org.neo4j.driver.v1.Record> matchByPro(String node_name){
    	
    	// The argument is used as a relationship type, not a label. Each record holds one matched
    	// path p, up to LIMIT records.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());
    	String cypher = new StringBuilder().append("match p=()-[:").append(node_name).
    			append("]->()").
    			append(" return p limit ").append(LIMIT).toString();
    	StatementResult sr = cyhterext.exeStmtNotOpenTx(cypher);
    	List<org.neo4j.driver.v1.Record>  list = sr.list();
    	if(list != null){
		  return list;
		}
		return null;
    	
    }
    
    
    /**
     * 根据关系生成cypher语句
     * @param node_name
     * @return
     */
    public String createCypherByRelation(String node_name){
    	
    	// Runs the same path query as matchByPro and returns its text instead of the records.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(CfgTool.getEntityKGB());
    	String cypher = new StringBuilder().append("match p=()-[:").append(node_name).
    			append("]->()").
    			append(" return p limit ").append(LIMIT).toString();
    	StatementResult sr = cyhterext.exeStmtNotOpenTx(cypher);
    	List<org.neo4j.driver.v1.Record>  list = sr.list();
    		if(list != null)
		{
		  return cypher;
		}
		return null;
    	
    }
    
    /**
     * jdbc连接串转换成bolt://...形式
     * 
     * @param jurl
     * @return
     */
    public static String formatDriverURL(String jurl)
	{
		if (jurl.trim().startsWith("jdbc:"))
		{
			String[] bolt = jurl.split(":bolt");
			return "bolt" + bolt[1];
		}
		return jurl;
	}
    
    /**
	 * 获取全局查询语句；
	 * 
	 * @param search_key
	 * @return
	 */
	public String getGlobalSearchCypher(String search_key)
	{
		// Gathers the ';'-separated index lists of all node records, skipping empty ones, and
		// merges them without duplicates in first-seen order. Example: "name;code" and "code;desc"
		// give [name, code, desc], so each node is tested with a regex on name, code or desc,
		// joined by or.
		Assert.assertNotEmpty(search_key, "search_key");
		List<String> idx_list = new ArrayList<String>();
		Iterator<String> it = saNodeDaoService.queryIdxListAll();
		while(it.hasNext()){
			String res= it.next();
			if (Assert.isEmpty(res)){
				continue;
			}
			List<String> idx = Arrays.asList(StringUtil.split(res, ';'));
			add_idx(idx_list,idx);
		}
		
		if (Assert.isEmpty(idx_list))
		{
			throw new CorsManagerSystemErrorException("APP_GLOBAL_NODE_INDEX_IS_NULL");
		}
		
		final String ENSCYPHER = "match (n) where ";
		final String RETRUN = " return n";
		String c = ENSCYPHER + this.getWhereStr("n", idx_list, search_key) + RETRUN;
		logger.debug("generate global cypher[\n{}]", c);
		return c;
	}

	/**
	 * 合并idx
	 * 
	 * @param container
	 * @param idxs
	 */
	private void add_idx(List<String> container, List<String> idxs)
	{
		// Keeps first-appearance order, because getWhereStr emits the properties in list order.
		for (String idx : idxs)
		{
			if (!container.contains(idx))
			{
				container.add(idx);
			}
		}
	}
	
	/**
	 * 生成全局查询where语句
	 * 
	 * 参数处理逻辑: 如果search_key不为空,则用它作为具体属性值 否则为@param+序号的占位形式
	 * 
	 * 
	 * @param node_name
	 * @param idx_list
	 * @param search_key
	 * @return
	 */
	private String getWhereStr(String node_name, List<String> idx_list, String search_key)
	{
		// An empty result lets callers append nothing for this node.
		if (Assert.isEmpty(idx_list))
		{
			return "";
		}
		boolean field_rpl = true;
		if (Assert.isEmpty(idx_list))
		{
			return "";
		}
		if (Assert.isEmpty(search_key))
		{
			field_rpl = false;
		}
		if (field_rpl)
		{
			// '$' in the search key acts as a wildcard: "ab$cd" becomes "ab.*cd", and with the
			// wrapping in getFieldValStr this gives =~'.*ab.*cd.*'. Other regex characters in the
			// key keep their regex meaning.
			search_key = search_key.replaceAll("\\$", ".*");
		}
		StringBuilder prostr = new StringBuilder();
		int i = 0;
		for (String pro : idx_list)
		{
			String val = "";
			if (Assert.isEmpty(pro))
			{
				continue;
			}
			if (field_rpl)
			{
				val = search_key;
			}
			else
			{
				// Without a search key, numbered placeholders are emitted instead, one per
				// non-empty property: @param0, @param1, and so on.
				val = "@param" + i;
			}
			// i counts only non-empty properties, so the first property actually emitted gets no
			// leading " or ", even when empty entries come before it.
			if (i++ != 0)
			{
				prostr.append(" or ").append(getFieldValStr(node_name, pro, val));
			}
			else
			{
				prostr.append(getFieldValStr(node_name, pro, val));
			}

		}
		return prostr.toString();
	}
	
	/**
	 * 拼接field 的cypher字符串
	 * @param node_name
	 * @param field
	 * @param field_val
	 * @return
	 */
	private String getFieldValStr(String node_name, String field, String field_val)
	{
		// Example: node n, field name and value a'b give " (n.name =~'.*a\'b.*') ", a substring
		// match on that property.
		return " (" + node_name + "." + field + " =~'.*" + escapeCypherStr(field_val) + ".*') ";
	}
	
	/**
	 * 生成筛选实体库语句
	 * @param node_name_list
	 * @param search_key_list
	 * @return
	 */
	public String getNodesSearchCypher(List<String> node_name_list,List<String> search_key_list){
		
		// node_name_list and search_key_list are parallel, so the key list must be at least as
		// long as the name list. Example: [pump, valve, pump] with keys [k1, k2, k3] gives match
		// (pump0:pump),(valve1:valve) where <pump0 tests with k1> or <valve1 tests with k2> or
		// <pump0 tests with k3> return pump0,valve1.
		Assert.assertNotEmpty(node_name_list, "node_name_list");
		Assert.assertNotEmpty(search_key_list, "search_key_list");
		
		StringBuilder buf = new StringBuilder();
		buf.append(getMatchNodeStr(node_name_list));
		buf.append(" where ");
		
		int count = 0;
		List<String> has_nodes = new ArrayList<String>();
		for(String node_name : node_name_list){

			// A missing node record raises RecordNotFoundException, and an empty index list raises
			// APP_NODE_INDEX_IS_NULL, before any text is returned.
			SaNodeInfo info = saNodeDaoService.getInfoByName(node_name);
			
			if(info == null){
				throw new RecordNotFoundException()
				.addScene("TABLE", "节点表").addScene("FIELD", node_name);
			}
			
			if (Assert.isEmpty(info.getIndex_pro_list())){
				throw new CorsManagerSystemErrorException("APP_NODE_INDEX_IS_NULL").addScene("E", node_name);
			}
			
			List<String> lst = Arrays.asList(StringUtil.split(info.getIndex_pro_list(), ';'));
			
			//当node_name相同 不做新的别称
			if(!has_nodes.contains(node_name)){
				has_nodes.add(node_name);
			}
			// The alias suffix is the name's position among distinct names in first-seen order.
			// getMatchNodeStr and getReturnNodeStr number their aliases the same way, so the where
			// clause refers to declared variables.
			int i = has_nodes.indexOf(node_name);
			
			if (count != 0)
			{
				buf.append(" or ").append(getWhereStr(node_name+i, lst, search_key_list.get(count)));
			}
			else
			{
				buf.append(getWhereStr(node_name+i, lst, search_key_list.get(count)));
			}
			
			count++;
		}
		
		buf.append(getReturnNodeStr(node_name_list));
		
		String c = buf.toString();
		logger.debug("generate node cypher[\n{}]", c);
		
		return c;
	}
	
	/**
	 * Each distinct label is declared once as name plus index. c keeps the value before the
	 * increment, so the first distinct name gets suffix 0 and no leading comma.
	 */
	private String getMatchNodeStr(List<String> node_name_list){
		StringBuilder buf = new StringBuilder("match ");
		List<String> has_nodes = new ArrayList<String>();
		int i = 0;
		for(String name : node_name_list){
			
			if(has_nodes.contains(name)){
				continue;
			}
			
			int c=i;
			if(i++ != 0){
				buf.append(",").append("(").append(name).append(c).append(":").append(name).append(")");
			}else{
				buf.append("(").append(name).append(c).append(":").append(name).append(")");
			}
			
			has_nodes.add(name);
		}
		return buf.toString();
	}
	
	/**
	 * Mirrors getMatchNodeStr so that the return clause lists exactly the aliases declared in the
	 * match clause.
	 */
	private String getReturnNodeStr(List<String> node_name_list){
		StringBuilder buf = new StringBuilder(" return ");
		int i = 0;
		List<String> has_nodes = new ArrayList<String>();
		for(String name : node_name_list){
			
			if(has_nodes.contains(name)){
				continue;
			}
			int c=i;
			if(i++ != 0){
				buf.append(",").append(name+""+c);
			}else{
				buf.append(name+""+c);
			}
			
			has_nodes.add(name);
		}
		return buf.toString();
	}
	
	/**
	 * 根据最短路径实现语句
	 * match
	 * p=shortestPath((m:@Node1{name:'@param1'}
	 * )-[r*..@level]-(n:@Node2{name:'@param2'}
	 * )) return p
	 * @param from_node_name
	 * @param from_searh_key
	 * @param to_node_name
	 * @param to_search_key
	 * @param level
	 * @return
	 */
	public String getShortestCypher(String from_node_name,String from_searh_key,String to_node_name,String to_search_key,String level){
		// Only the two search keys are escaped. The labels and level are inserted as given.
		// Example: (pump, P1, valve, V2, 4) gives match
		// p=shortestPath((m:pump{name:'P1'})-[r*..4]-(n:valve{name:'V2'})) return p. The endpoints
		// match on name, not node_name.
		return StringUtil.replace(SHORTEST, new String[] { "@Node1", "@param1", "@level","@Node2", "@param2"},
				new String[] { from_node_name, escapeCypherStr(from_searh_key), level,to_node_name,escapeCypherStr(to_search_key)});
	}
	
	/**
	 * 根据关系过滤实现语句
	 * @param rel_name
	 * @return
	 */
	public String getRelPilterCypher(List<String> rel_name){
		
		// A null or empty list leaves [r] with no type, which matches any relationship. Example:
		// [A, B] gives match (n)-[r:A|B]-(m) return n,r,m limit 2000. The type names are not
		// backticked here.
		StringBuilder buf = new StringBuilder();
		buf.append("match (n)-");
		buf.append("[r");
		int i = 0;
		if(!Assert.isEmpty(rel_name)){
			for(String rel : rel_name){
				if(i++ != 0){
					buf.append("|").append(rel);
				}else{
					buf.append(":").append(rel);
				}
			}
		}
		buf.append("]-");
		buf.append("(m)").append(" return n,r,m").append(" limit ").append(LIMIT);
		return buf.toString();
	}
	
	/**
	 * 过滤节点值语句
	 * @param node_name
	 * @return
	 */
	public String getNodeFilterCypher(List<String> node_name){
		
		StringBuilder buf = new StringBuilder();
		
		// An empty list returns every node with no limit. Otherwise each label gets its own
		// variable. Example: [a, b] gives match (n0:a),(n1:b) return n0,n1 limit 2000, one row per
		// combination of an a-node and a b-node.
		if(Assert.isEmpty(node_name)){
			return buf.append("match (n) return n").toString();
		}
		
		buf.append("match ");
		StringBuilder vbuf = new StringBuilder();
		for(int i = 0;i<node_name.size();i++){
			if(i!= 0){
				buf.append(",");
				vbuf.append(",");
			}
			
			buf.append("(n").append(i).append(":").append(node_name.get(i)).append(")");
			vbuf.append("n"+i);
		}
		
		return buf.append(" return ").append(vbuf.toString()).append(" limit ").append(LIMIT).toString();
	}
	
	/**
	 * 不带属性的
	 * @param rel_name
	 * @return
	 */
	public String getRelCypher(List<String> rel_name){
		
		// The list must be non-empty. Each type is backticked, e.g. [A, B] gives [r:`A`|`B`], and
		// no limit is added.
		Assert.assertNotEmpty(rel_name,"REL_NAME");
		
		StringBuilder buf = new StringBuilder();
		buf.append("match (n)-");
		buf.append("[r");
		int i = 0;
		if(!Assert.isEmpty(rel_name)){
			for(String rel : rel_name){
				if(i++ != 0){
					buf.append("|").append("`").append(rel).append("`");
				}else{
					buf.append(":").append("`").append(rel).append("`");
				}
			}
		}
		buf.append("]-");
		buf.append("(m)").append(" return n,r,m");
		
		return buf.toString();
	}
	
	/**
	 * 生成批量查询语句
	 * @param node_names
	 * @return
	 */
	public String queryChpher(String[] node_names){
		// Every name goes into the or-chain, including the first, which also forms the leading
		// equality. Example: [a, b] gives where n.node_name = 'a' or n.node_name = 'a' or
		// n.node_name = 'b'. An empty array makes node_names[0] throw.
		String cypher = "";
		for(String node_name : node_names){
			cypher += " or n.node_name = '"+node_name+"'";
		}
		cypher = new StringBuilder().append("match(n:`node`) where n.node_name = '").append(node_names[0]).append("'").
				append(cypher).
				append(" return n limit ").append(LIMIT).toString();
		return cypher;
	}
	
	/**
	 * 根据cypher查询节点信息
	 * @param cypher
	 * @return
	 */
	public List<Record> queryRecordByCypher(String soc_name,String cypher){

    	// Runs arbitrary text on the named source and reads all records into a list at once.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(soc_name);
    	
    	return cyhterext.exeStmtNotOpenTx(cypher).list();
    
	}
	
	/**
	 * 返回javabean
	 * @param cypher
	 * @param soc_name
	 * @return
	 */
	public CypherResultBean queryResultBeanByCypher(String soc_name,String cypher){
		
		// Maps the result into a CypherResultBean through the executor's cypherQuery.
		CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(soc_name);
    
		return cyhterext.cypherQuery(cypher);
		
	}
	
	/**
	 * 返回javabean
	 * @param cypher
	 * @param soc_name
	 * @return
	 */
	public CypherResultBean executeModify2(String soc_name,String cypher){
		
		// Goes through cypherQuery, the same call as queryResultBeanByCypher, not through the
		// executor's executeModify.
		CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(soc_name);
		return cyhterext.cypherQuery(cypher);
	}
	
	/**
	 * 执行修改语句 返回StatementResult
	 * @param cypher
	 * @param soc_name
	 * @return
	 */
	public StatementResult executeModify(String soc_name,String cypher){

    	// Passes the text to the executor's executeModify and returns its raw StatementResult.
    	CypherExecutor cyhterext = CypherExecutorFactory.getExecutor(soc_name);
		return cyhterext.executeModify(cypher);

	}
	
	/**
	 * 更新节点属性；
	 * @param soc_name
	 * @param nodes
	 * @return
	 */
	public StatementResult updateProperties(String soc_name,ResNodeBean nodes){
	
		// All four inputs must be non-empty. getUpdateCypher reads the node first, and when no
		// node has that id it returns empty text, so this returns null and no update runs.
		Assert.assertNotEmpty(soc_name, "soce_name");
		Assert.assertNotEmpty(nodes, "nodes");
		Assert.assertNotEmpty(nodes.getProperty(),"properties");
		Assert.assertNotEmpty(nodes.getId(),"id");
		
		String cyper = getUpdateCypher(soc_name,nodes);
		if(Assert.isEmpty(cyper)){
			return null;
		}
		return executeModify(soc_name,cyper);
	
	}
	
	/**
	 * 生成创建关系语句模板
	 * @param from_node_name
	 * @param from_ent_pro
	 * @param to_node_name
	 * @param to_ent_pro
	 * @param rel_name
	 * @return
	 */
	public String getMergeRelCypher(String from_node_name,List<String> from_ent_pro,String to_node_name,List<String> to_ent_pro,String rel_name){
		//判断节点属性大小要一致，不然无法匹配；
		if(from_ent_pro.size() != to_ent_pro.size()){
			throw new CorsManagerSystemErrorException("START_ENTITY_NOT_EQUALS_END_ENTITY_SIZE")
			                   .addScene("size", from_ent_pro.size())
			                   .addScene("size2", to_ent_pro.size());
		}
		
		// The property lists are paired by position: from [a, b] and to [x, y] give where n.a=m.x
		// and n.b=m.y. The pattern has no arrow, so an existing relationship in either direction
		// satisfies the merge.
		String cypher = "match (n:`@fromNode`),(m:`@toNode`) where @condition merge (n)-[r:`@relName`]-(m)";
		StringBuilder buf =  new StringBuilder();
		for(int i = 0;i < from_ent_pro.size() ; i ++){
			if(i != 0){
				buf.append(" and ");
			}
			String fpro = from_ent_pro.get(i);
			String tpro = to_ent_pro.get(i);
			buf.append("n.").append(fpro).append("=").append("m.").append(tpro);
		}
		cypher = StringUtil.replace(cypher, new String[]{"@fromNode","@toNode","@condition","@relName"}, new String[]{from_node_name,to_node_name,buf.toString(),rel_name});
		return cypher;
	}
	
	public String getRelMeagerCypherByID(long start_id,long end_id,String rel_name){
		
		// The ids are numeric and inserted unquoted. Example: (5, 9, owns) gives match (n),(m)
		// where id(n)=5 and id(m)=9 merge (n)-[r:`owns`]-(m).
		String cypher = "match (n),(m) where id(n)=@startID and id(m)=@endID merge (n)-[r:`@relName`]-(m)";
		return StringUtil.replace(cypher, new String[]{"@startID","@endID","@relName"}, new String[]{String.valueOf(start_id),String.valueOf(end_id),rel_name});
	}
	
	/**
	 * 生成创建节点语句模板
	 * 
	 * @param node_name
	 * @param props
	 * @return
	 */
	public String getNodeCreateCypher(String node_name,ProperBean[] props){

		Assert.assertNotEmpty(node_name, "node_name");
		Assert.assertNotEmpty(props, "props");
		
		StringBuilder buff = new StringBuilder();
		// Uses CREATE, so each call adds a new node, labelled node_name_R to match the pairing in
		// createCategoriesAndEntityRel. Example: sco_name with title string 中国 and logo int 123
		// gives create (n:`sco_name_R` {title:'中国',logo:123}) return id(n) as id.
		buff.append("create (n:`").append(node_name+"_R").append("` ").append("{");
		
		int i = 0;
		for(ProperBean pro : props){
			if(i++ != 0){
				buff.append(",");
			}
			
			buff.append(pro.getPro_name()).append(":").append(getValue(pro));
		}
		
		buff.append("}) return id(n) as id");
		
		return buff.toString();
	}
	
	/**
	 * 根据pro中的数据类型 判断value是否需要加引号；
	 * @param prop（key,value,data_type）
	 * @return
	 */
	private String getValue(ProperBean prop){
		
		// pro_type must be non-null. String values are single-quoted without escaping, and an
		// empty string becomes ''. Values of any other type are inserted raw, with null or empty
		// becoming 0, e.g. "" gives 0 and "1010" gives 1010.
		String proVal = prop.getPro_val();
		
		if(prop.getPro_type().equalsIgnoreCase("string")){
			return new StringBuilder().append("'").append(proVal).append("'").toString();
		}else{
			if(proVal == null || "".equalsIgnoreCase(proVal)){ //如果long值为空 默认设置为0；
				return "0";
			}else{
				return proVal;
			}
		}
	}
	
	/**
	 * 生成更新语句
	 * @param nodes
	 * @return
	 */
	private String getUpdateCypher(String soc_name,ResNodeBean nodes){
		
		// The node is read first so each property's stored type decides the quoting. A key the
		// node lacks has no type, so typeIsString returns false and its value is written unquoted.
		// SET items follow the property map's iteration order.
		String cypher = "match (n) where id(n)="+nodes.getId();
		List<Record> lst  =  queryRecordByCypher(soc_name,cypher+" return n");
		if(Assert.isEmpty(lst)){
			return "";
		}
		
		// A lookup by internal id returns at most one record, so only the first is used.
		Node node = lst.get(0).get("n").asNode();
		Map<String, Type> map = RecordUtil.getNodeType(node);
		
		StringBuilder buff = new StringBuilder();
		buff.append(cypher).append(" ").append("set ");
		int i = 0;
		for(Map.Entry<String, Object > entity : nodes.getProperty().entrySet()){
			if(i++ != 0){
				buff.append(",");
			}
			
			if(typeIsString(map.get(entity.getKey()))){
				buff.append("n.").append(entity.getKey()).append("=").append("'").append(escapeCypherStr(String.valueOf(entity.getValue()))).append("'");
			}else{
				buff.append("n.").append(entity.getKey()).append("=").append(entity.getValue());
			}
			
		}
		
		buff.append(" return n");
		
		String upd = buff.toString();
		logger.debug(upd);
		return upd;
	}
	
	/**
	 * Backslashes are doubled before single quotes are escaped, so the escape just added is not
	 * doubled again. Example: it's becomes it\'s. A null value passes through as null, and a
	 * caller that concatenates it gets the text null.
	 */
	private static String escapeCypherStr(String s){
		if(s == null){
			return null;
		}
		return s.replace("\\", "\\\\").replace("'", "\\'");
	}
	
	private boolean typeIsString(Type type){
		if(type == null){
			return false;
		}
		
		// The type's name is compared with "string" ignoring case. Any other type, or a missing
		// one, counts as non-string.
		if(type.name().equalsIgnoreCase("string")){
			return true;
		}
		return false;
	}
	
	/**
	 * Prints sample outputs of the split, getUpdateCypher, getNodeCreateCypher and getValue. The
	 * getUpdateCypher call queries the entity store from CfgTool, so it needs that database to be
	 * reachable.
	 */
	public static void main(String[] args) {
		
		String[] dt= StringUtil.split("热力.PK$_name", ".");
		System.out.println(dt[0]);
		System.out.println(dt[1]);
		
		ResNodeBean nodes= new ResNodeBean();
		nodes.setId(59558L);
		Map<String,Object> mp = new HashMap<String,Object>();
		mp.put("title", "bad");
		mp.put("pk$_机台", "sss");
		nodes.setProperty(mp);
		
		Neo4jPDMSrv n = new Neo4jPDMSrv();
		
		System.out.println(new Neo4jPDMSrv().getUpdateCypher(CfgTool.getEntityKGB(),nodes));
		
		ProperBean[] properBeans= new ProperBean[2];
		
		ProperBean b1 = new ProperBean();
		b1.setPro_name("title");
		b1.setPro_val("中国");
		b1.setPro_type("string");
		
		ProperBean b2 = new ProperBean();
		b2.setPro_name("logo");
		b2.setPro_type("int");
		b2.setPro_val("123");
		
		properBeans[0] = b1;
		properBeans[1] = b2;
		
		String cypher = n.getNodeCreateCypher("sco_name",properBeans);
		System.out.println(cypher);
		
		ProperBean b3 = new ProperBean();
		b3.setPro_type("int");
		b3.setPro_val("");
		
		System.out.println(new Neo4jPDMSrv().getValue(b3)); 
		
		ProperBean b4 = new ProperBean();
		b4.setPro_type("int");
		b4.setPro_val("1010");
		
		System.out.println(new Neo4jPDMSrv().getValue(b4)); 
		
		ProperBean b5 = new ProperBean();
		b5.setPro_type("string");
		b5.setPro_val("");
		
		System.out.println(new Neo4jPDMSrv().getValue(b5)); 
		
		ProperBean b6 = new ProperBean();
		b6.setPro_type("string");
		b6.setPro_val("abcd");
		
		System.out.println(new Neo4jPDMSrv().getValue(b6)); 
		
	}
	
}
