/*
 * Runs one Cypher statement against Neo4j through the Bolt driver and turns the result into
 * project beans. Drivers are cached statically per url, user and password, so every Cypher built
 * for the same connection shares one driver, while each call opens its own session and closes it
 * afterwards. cypherQuery calls executeQuery, which runs the statement in a write transaction. For
 * each column of each record, executeQuery tries to read the value as a path, a node and a
 * relationship, keeping whichever conversions succeed. Relationship beans then get their start and
 * end titles from the node beans of the same record.
 */
package ys.manufacture.sousa.neo4j.execute;

import com.wk.cache.Cache;
import com.wk.cache.CacheObjectCreator;
import com.wk.cache.HashCache;
import com.wk.logging.Log;
import com.wk.logging.LogFactory;
import com.wk.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.neo4j.driver.v1.AuthTokens;
import org.neo4j.driver.v1.Config;
import org.neo4j.driver.v1.Driver;
import org.neo4j.driver.v1.GraphDatabase;
import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.Session;
import org.neo4j.driver.v1.StatementResult;
import org.neo4j.driver.v1.Transaction;
import org.neo4j.driver.v1.TransactionWork;
import org.neo4j.driver.v1.Value;
import org.neo4j.driver.v1.Values;
import org.neo4j.driver.v1.types.Node;
import org.neo4j.driver.v1.types.Path;
import org.neo4j.driver.v1.types.Relationship;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.sousa.neo4j.bean.CypherRecordBean;
import ys.manufacture.sousa.neo4j.bean.CypherResultBean;
import ys.manufacture.sousa.neo4j.bean.IValue;
import ys.manufacture.sousa.neo4j.bean.ResNodeBean;
import ys.manufacture.sousa.neo4j.bean.ResPathBean;
import ys.manufacture.sousa.neo4j.bean.ResRelBean;

public class Cypher {

	private final static Log logger = LogFactory.getLog();

	/**
	 * Shared with every other instance built for the same url, user and password through cache2;
	 * nothing here closes it.
	 */
	private Driver driver;

	private String cypher;
	
	
	/**
	 * Given to the driver config as the largest number of idle sessions it keeps pooled.
	 */
	private static final int MAX_POOL = 30;
	
	private static final Neo4jCreator NEO4J_CREATOR = new Neo4jCreator();
	// drivers cached by key "url;userName;password"
	private static final Cache<String, Driver> cache2 = new HashCache<String, Driver>(NEO4J_CREATOR);

	private static class Neo4jCreator implements CacheObjectCreator<String, Driver> {
		@Override
		public Driver create(String url) {
			// The key is split on the first two ";", so url and user name must not contain ";" or the
			// parts shift.
			String[] val = url.split(";", 3);
			Config config = Config.build().withMaxIdleSessions(MAX_POOL).toConfig();
			logger.debug("create driver connection cache url=[{}] size=[{}]", val[0], cache2.size());
			// The first part is the Bolt url and the other two are user and password; the split
			// limit of 3 keeps any ";" inside the password within the third part.
			return GraphDatabase.driver(val[0], AuthTokens.basic(val[1], val[2]), config);
		}

	}

	/**
	 * The driver cached for this url, user and password, created on first use.
	 */
	static Driver driver(String url, String userName, String password) {
		// Equal url, user and password return the same cached driver, whereas changing only the
		// password creates a second driver.
		return cache2.get(url + ";" + userName + ";" + password);
	}

	protected static Cypher build(String cypher, String url, String userName, String password) {

		return new Cypher(cypher, url, userName, password);
	}

	/**
	 * Only url and user are logged; the password goes into the cache key but not into the log.
	 */
	private Cypher(String cypher, String url, String userName, String password) {

		logger.plog("url=[{}] userName=[{}] ", url, userName);
		driver = driver(url, userName, password);
		this.cypher = cypher;
	}

	/**
	 * params are alternating keys and values as Values.parameters expects, e.g. ("name", "x")
	 * binds $name. The statement runs in a managed write transaction, which the driver commits
	 * after tx.success() and may retry on transient errors.
	 */
	public StatementResult executeCypher0(Object... params){
		Session s = driver.session();
		Throwable thrown = null;
		try{
			return s.writeTransaction(new TransactionWork<StatementResult>() {
			 
					@Override
					public StatementResult execute(Transaction tx) {
						StatementResult res = tx.run(cypher, Values.parameters(params));
						tx.success();
						return res;
					}
				});		
		}
		catch(Throwable t){
			// Remembered so that a failure while closing the session is attached as suppressed
			// instead of replacing this error.
			thrown = t;
			throw t;
		}
		finally{
			sessionClose(s,thrown);
		}		
	}
	
	/**
	 * When an error is already propagating, a failure to close is added to it as suppressed, so
	 * the first error is the one the caller sees; otherwise a close failure propagates itself.
	 */
	private void sessionClose(Session s,Throwable thrown){
		if (s != null) {
			if (thrown != null) {
				try {
					s.close();
				} catch (Throwable e) {
					thrown.addSuppressed(e);;
				}
			} else {
				s.close();
			}
		}		
	}
	
	/**
	 * Runs the statement without parameters in an auto-commit session run, with no explicit
	 * transaction, then closes the session.
	 */
	public StatementResult exeStmtNotOpenTx(){
		Session s = driver.session();
		Throwable thrown = null;
		try{
		  return s.run(cypher);	
		}catch(Throwable t){
			thrown = t;
			throw t;
		}finally{
			sessionClose(s,thrown);
		}
		
	}

	/**
	 * Returns null, not an empty bean, when the query yields no records. Otherwise the labels list
	 * comes from the last record with a node whose label_name is non-empty, split on ':'. For
	 * example, "Person:Employee" gives [Person, Employee]; with no such record the labels are set
	 * to null.
	 */
	public CypherResultBean cypherQuery(Object... params) {

		logger.debug("--cypher query beging -----");

		CypherResultBean out = new CypherResultBean();
		List<CypherRecordBean> records = executeQuery(params);
		
		List<String> lst = null;
		if (Assert.isEmpty(records)) {
			logger.debug("--cypher end, result is null -----");
			return null;
		}else{
			out.setResult_list(records);	
		}
		
		for(CypherRecordBean record:records){
			if(record.getNode_bean() != null){
				if(Assert.isEmpty(record.getNode_bean().getLabel_name())){
							
				}else {
					String[] labels = StringUtil.split(record.getNode_bean().getLabel_name(), ':');
					logger.plog("lables = [{}]", (Object[]) labels);
					lst = Arrays.asList(labels);
					}
				}	
		}
		out.setLables(lst);			

		logger.debug("--cypher query end-----");
		return out;

	}

	/**
	 * Each column of each record becomes one CypherRecordBean. Its type is overwritten in the
	 * order value, path, node, rel, so the last successful conversion decides the type, while
	 * beans set by earlier steps stay attached. Returns null rather than an empty list.
	 */
	private List<CypherRecordBean> executeQuery(Object... params) {
		Assert.assertNotEmpty(cypher, "cypher");
		List<CypherRecordBean> lst_cyp = new ArrayList<CypherRecordBean>();

		logger.debug("--cypher=[{}]", cypher);
		StatementResult res = executeCypher0(params);
		
		while (res.hasNext()) {
			Record record = res.next();
			List<String> keys = record.keys();
			logger.debug("--cypher result key size =[{}]", keys.size());
			List<CypherRecordBean> lst = new ArrayList<CypherRecordBean>();
			for (String key : keys) {
				CypherRecordBean cyp_bean = new CypherRecordBean();

				ResPathBean res_path = new ResPathBean();
				ResNodeBean res_node = new ResNodeBean();
				ResRelBean res_rel = new ResRelBean();
				IValue value = new IValue();

				Value val = record.get(key);

				if (val != null) {
					value.setValue(val);
					cyp_bean.setType("value");
					cyp_bean.setValue(value);
				}

				// Each conversion that does not fit logs a warning, so a plain scalar column logs
				// three warnings and a node column logs two.
				Path path = getPathFromValue(val, res_path);

				if (path != null) {

					logger.debug("--cypher result path =[{}]", res_path);

					res_path.setPath(path);
					cyp_bean.setType("path");
					cyp_bean.setPath_bean(res_path);
				}

				Node node = getNodeFromValue(val, res_node);

				if (node != null) {

					logger.debug("--cypher result node =[{}]", res_node);

					res_node.setNode(node);
					cyp_bean.setType("node");
					cyp_bean.setNode_bean(res_node);

				}

				Relationship rel = getRelationFromValue(val, res_rel);

				if (rel != null) {

					logger.debug("--cypher result relationship =[{}]", res_rel);

					res_rel.setRelationship(rel);
					cyp_bean.setType("rel");
					cyp_bean.setRel_bean(res_rel);

				}

				lst.add(cyp_bean);

			}
			// Titles are looked up only among nodes of the same record, so a relationship whose
			// end nodes appear only in other records gets null names.
			setRelNodeName(lst);
			lst_cyp.addAll(lst);

		}
		if(lst_cyp.size() == 0){
			return null;
		}
		return lst_cyp;
	}

	/**
	 * Collects node beans in a first pass and then sets each rel bean's start_name and end_name
	 * from them, changing the beans in place; it returns only the relationship records.
	 */
	private List<CypherRecordBean> setRelNodeName(List<CypherRecordBean> lst){
          List<ResNodeBean> nodes = new ArrayList<ResNodeBean>();
          List<CypherRecordBean> nlst = new ArrayList<CypherRecordBean>();
		  lst.forEach(record -> {
			   if(record.getType().equals("node")){
				   nodes.add(record.getNode_bean());
			   }
		   });
		   
		   lst.forEach(record -> {
			   if(record.getType().equals("rel")){
				   long start_id = record.getRel_bean().getStart_id();
				   long end_id = record.getRel_bean().getEnd_id();
				   record.getRel_bean().setStart_name(getTitleName(nodes, start_id));
				   record.getRel_bean().setEnd_name(getTitleName(nodes, end_id));
				   nlst.add(record);
			   }
		   });
		return nlst;
		}
	
	/**
	 * Linear scan by node id that returns the first matching title, or null when no node in the
	 * list has that id.
	 */
	private String getTitleName(List<ResNodeBean> nodes ,long id){
		for(ResNodeBean n : nodes){
			if(n.getId() == id){
				return n.getTitle();
			}
		}
			return null;
		}


	/**
	 * Returns null when the value is not a relationship, logging and swallowing the conversion
	 * exception. getResRelNode fills and returns the same bean, so the caller's res_rel is updated
	 * in place.
	 */
	private Relationship getRelationFromValue(Value val, ResRelBean res_rel) {
		try {
			Relationship _r = val.asRelationship();
			res_rel = getResRelNode(_r, res_rel);
			if (logger.isPerfEnabled()) {
					logger.plog(res_rel.toString());
				}
			return _r;
		} catch (Exception e) {
			logger.warn("Value asRelationship throw exception, may be query result type not be relationship!!!");
			logger.plog(ys.manufacture.framework.common.util.StringUtil.execptionToStr(e));
			return null;
		}
	}
		
		/**
		 * Returns null when the value is not a node; otherwise it fills res_node with the id,
		 * properties, title and labels.
		 */
		private Node getNodeFromValue(Value val,ResNodeBean res_node){
		  try {
				Node _n = val.asNode();
			    setResNode(_n, res_node);
			    
			    if (logger.isPerfEnabled()) {
					logger.plog(res_node.toString());
				}
			    return _n;
			} catch (Exception e) {
				logger.warn("Value asNodes throw exception, may be query result type not be nodes!!!");
				logger.plog(ys.manufacture.framework.common.util.StringUtil.execptionToStr(e));
				return null;
			}		
		
	  }

		/**
		 * Returns null when the value is not a path. Otherwise it records the start id, end id and
		 * length, which is the relationship count, then one bean per node and per relationship in
		 * path order. For example, (a)-[r]->(b) gives length 1, two node beans and one rel bean.
		 */
		private Path getPathFromValue(Value val, ResPathBean res_path) {
			try {
				Path path = val.asPath();

				// The labelled block only groups these statements; nothing breaks out of it.
				image: {
					res_path.setStart_id(path.start().id());
					res_path.setEnd_id(path.end().id());
					res_path.setLength(path.length());
					if (logger.isPerfEnabled()) {
						logger.plog("path start=[{}] end=[{}] length=[{}]", res_path.getStart_id(),
								res_path.getEnd_id(), String.valueOf(res_path.getLength()));
					}
				}
				;

				
				List<ResNodeBean> lst_node = new ArrayList<ResNodeBean>();
				getNodeFromPath(path, lst_node);
				res_path.setNode_bean(lst_node);

				
				
				List<ResRelBean> lst_rel = new ArrayList<ResRelBean>();
				getRelationFromPath(path, lst_rel);
				res_path.setRel_bean(lst_rel);

				return path;

			} catch (Exception e) {
				logger.warn("Value asPath throw exception, may be result not path type!!!");
				logger.plog(ys.manufacture.framework.common.util.StringUtil.execptionToStr(e));
				return null;
			}

		}

		/**
		 * Appends one bean per node to lst_node and returns the raw nodes. On error it returns
		 * null, and lst_node keeps the beans converted so far.
		 */
		private List<Node> getNodeFromPath(Path path, List<ResNodeBean> lst_node) {
			try {
				Iterable<Node> nodes = path.nodes();
				List<Node> _lst_node = new ArrayList<Node>();
				for (Node node : nodes) {
					_lst_node.add(node);
					ResNodeBean res_node = new ResNodeBean();
					setResNode(node, res_node);
					lst_node.add(res_node);
					if (logger.isPerfEnabled()) {
						logger.plog(res_node.toString());
					}
				}
				return _lst_node;
			} catch (Exception e) {
				logger.warn("Path asNodes throw exception, may be query result type not be nodes!!!");
				logger.plog(ys.manufacture.framework.common.util.StringUtil.execptionToStr(e));
				return null;
			}
		}

		/**
		 * Appends one bean per relationship to lst_rel and returns the raw relationships. On error
		 * it returns null, and lst_rel keeps the beans converted so far.
		 */
		private List<Relationship> getRelationFromPath(Path path, List<ResRelBean> lst_rel) {
			try {
				Iterable<Relationship> rels = path.relationships();
				List<Relationship> _lst_rel = new ArrayList<Relationship>();
				for (Relationship rel : rels) {
					_lst_rel.add(rel);
					ResRelBean rel_bean = new ResRelBean();
					getResRelNode(rel, rel_bean);
					lst_rel.add(rel_bean);
					if (logger.isPerfEnabled()) {
						logger.plog(rel_bean.toString());
					}

				}
				return _lst_rel;
			} catch (Exception e) {
				logger.warn("Path asNodes throw exception, may be query result type  not be relationship");
				logger.plog(ys.manufacture.framework.common.util.StringUtil.execptionToStr(e));
				return null;
			}
		}

		/**
		 * Copies the id and all properties, and sets title to the trimmed text of the title
		 * property. label_name joins the labels with ':', e.g. Person and Employee give
		 * "Person:Employee", and a node without labels gives an empty string.
		 */
		private void setResNode(Node fn, ResNodeBean tn) {

			tn.setId(fn.id());
			tn.setProperty(fn.asMap());
			String title = String.valueOf(tn.getProperty().get("title"));
			if (Assert.notEmpty(title)) {
				tn.setTitle(title.trim());
			}
			Iterable<String> labels = fn.labels();

			// labels joined with ":"
			StringBuilder sl = new StringBuilder();
			int i = 0;
			for (String label : labels) {
				// The separator goes before every label except the first.
				if (i++ != 0) {
					sl.append(":");
					sl.append(label);
				} else
					sl.append(label);
			}
			tn.setLabel_name(sl.toString());

		}

		/**
		 * Copies the ids, type and properties into the given bean and returns that same bean;
		 * start_name and end_name are left for setRelNodeName.
		 */
		private ResRelBean getResRelNode(Relationship fr, ResRelBean rel_bean) {

			rel_bean.setStart_id(fr.startNodeId());
			rel_bean.setEnd_id(fr.endNodeId());
			rel_bean.setId(fr.id());
			rel_bean.setType(fr.type());
			rel_bean.setProperty(fr.asMap());

			return rel_bean;
		}
}
