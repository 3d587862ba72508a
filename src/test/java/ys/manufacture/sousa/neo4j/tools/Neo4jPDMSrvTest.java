/*
 * Tests Neo4jPDMSrv on the logic graph (kgbLogic), where model nodes and relations are created and
 * deleted. It also tests it on the entity graph (kgbLocal), where the service queries, updates and
 * runs the Cypher texts it builds. model inserts one SA_NODE row, N_NEO_EQU named 设备, and one
 * SA_REL row, R_NEO_BELONG named 属于; relProDel and nodeDel later look these up by number. rollback
 * undoes both rows after each test and closes the sessions of the handle made in model.
 */
package ys.manufacture.sousa.neo4j.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.types.Node;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.dao.SaRelDaoService;
import ys.manufacture.sousa.designer.enu.IS_SHOW;
import ys.manufacture.sousa.designer.enu.IS_TITLE;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.designer.info.SaRelInfo;
import ys.manufacture.sousa.designer.sbean.ProperBean;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;
import ys.manufacture.sousa.neo4j.bean.ResNodeBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;

/**
 * The graph model service on this machine's Neo4j (kgbLogic and kgbLocal); the SA_NODE / SA_REL rows it reads are
 * written in the thread's transaction and rolled back.
 */
public class Neo4jPDMSrvTest extends AppTestBase {

	private Neo4jPDMSrv srv;

	private SessionHandle handle;

	@Before
	public void model() {
		handle = new SessionHandle();
		srv = BeanTool.getBeanByClzz(Neo4jPDMSrv.class);
		SaNodeInfo node = new SaNodeInfo();
		node.setNode_no("N_NEO_EQU");
		node.setNode_cm_name("设备");
		node.setIndex_pro_list("title;code");
		BeanTool.getBeanByClzz(SaNodeDaoService.class).insertInfo(node);
		SaRelInfo rel = new SaRelInfo();
		rel.setRel_no("R_NEO_BELONG");
		rel.setRel_cm_name("属于");
		rel.setFrom_ent_proper("line_no");
		rel.setTo_ent_proper("no");
		BeanTool.getBeanByClzz(SaRelDaoService.class).insertInfo(rel);
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	private static ProperBean pro(String name, String val, IS_TITLE title, IS_SHOW show) {
		ProperBean p = new ProperBean();
		p.setPro_name(name);
		p.setPro_val(val);
		p.setIs_title(title);
		p.setIs_show(show);
		return p;
	}

	@Test
	public void createsAndDeletesModelNodesAndRelationsInTheLogicGraph() {
		Neo4jTryGraph.reset();
		ProperBean look = new ProperBean();
		look.setNode_color("#123456");
		// The first ProperBean holds only the look of the node (its colour); each later one
		// becomes a property named by pro_name with pro_val as its value.
		long id = srv.cypherNodeCreate("设备", new ProperBean[] { look, pro("code", "编号", IS_TITLE.NO, IS_SHOW.SHOW),
				pro("title", "名称", IS_TITLE.YES, IS_SHOW.SHOW) }, null, "kgbLogic");
		Node n = Neo4jTryGraph.query("MATCH (n) WHERE id(n) = $id RETURN n", "id", id).get(0).get("n").asNode();
		assertEquals("设备", n.get("node_name").asString());
		assertEquals("#123456", n.get("in$_color").asString());
		// No size was given, so the node is expected to get size 10.
		assertEquals(10, n.get("in$_size").asInt());
		assertEquals("title", n.get("in$_title").asString());
		// in$_title names the one property marked IS_TITLE.YES, while in$_show joins every shown
		// property with ';' in the order passed.
		assertEquals("code;title", n.get("in$_show").asString());
		assertEquals("编号", n.get("code").asString());
		srv.cypherNodeCreate("产线", new ProperBean[] { new ProperBean(), pro("no", "线号", IS_TITLE.NO, IS_SHOW.NO) }, null, "kgbLogic");

		// The relation keeps the two property names as its start and end values, which the count
		// below matches on.
		srv.nodeRelaCreate("设备", "属于", "line_no", "no", "产线", null, "kgbLogic");
		assertEquals(1, Neo4jTryGraph.count("MATCH (:`设备`)-[r:`属于` {start:'line_no', end:'no'}]->(:`产线`) RETURN count(r)"));
		// another relation with the same start and end properties stays
		srv.nodeRelaCreate("设备", "位于", "line_no", "no", "产线", null, "kgbLogic");
		// relProDel finds the relation by the number of the SA_REL row written in model, whose
		// name is 属于, and deletes relationships of that name.
		srv.relProDel("R_NEO_BELONG");
		assertEquals(0, Neo4jTryGraph.count("MATCH ()-[r:`属于`]->() RETURN count(r)"));
		assertEquals(1, Neo4jTryGraph.count("MATCH ()-[r:`位于`]->() RETURN count(r)"));

		srv.nodeRelaCreate("设备", "属于", "line_no", "no", "产线", null, "kgbLogic");
		// 属于 is made again first, so nodeDel of N_NEO_EQU must remove a 设备 node that still has a
		// relationship; the 产线 node at its other end stays.
		srv.nodeDel("N_NEO_EQU");
		assertEquals(0, Neo4jTryGraph.count("MATCH (n:`设备`) RETURN count(n)"));
		assertEquals(1, Neo4jTryGraph.count("MATCH (n:`产线`) RETURN count(n)"));
	}

	@Test
	public void queriesAndUpdatesTheEntityGraphAndRunsTheBuiltCypher() {
		// The graph holds one model node labelled node, two 设备 entities with qty 3 and 5, and one
		// L1 line that both belong to.
		Neo4jTryGraph.reset("CREATE (:node {node_name:'sa_try.person'})",
				"CREATE (l:`产线` {name:'L1', title:'L1', code:'L1'})"
						+ " CREATE (:`设备` {name:'高卷5#', title:'高卷5#', code:'E1', qty:3})-[:`属于`]->(l)"
						+ " CREATE (:`设备` {name:'高包5#', title:'高包5#', code:'E2', qty:5})-[:`属于`]->(l)");
		assertEquals(1, srv.matchNodeByNodeName("sa_try.person").size());
		assertEquals(2, srv.queryProByLabel("kgbLocal", "设备", "title").size());
		NGConditionBean c = new NGConditionBean();
		c.setColumn_name("设备.qty");
		c.setOperator(">");
		c.setValue("4");
		c.setData_type("int");
		// Of qty 3 and 5 only 5 is greater than 4, so one row comes back.
		List<Record> big = srv.queryProValue("kgbLocal", "设备", "title", c);
		assertEquals(1, big.size());
		assertEquals("高包5#", big.get(0).get("title").asString());
		c.setColumn_name("设备.code");
		c.setOperator("=");
		c.setValue("E1");
		c.setData_type("STRING");
		assertEquals("高卷5#", srv.queryProValue("kgbLocal", "设备", "title", c).get(0).get("title").asString());
		c.setColumn_name("code");
		try {
			srv.queryProValue("kgbLocal", "设备", "title", c);
			fail("a column not written as label.property is refused");
		} catch (CorsManagerSystemErrorException e) {
			assertEquals("COLUMN_NAME_FORMAT_ERROR", e.getErrorCode());
		}
		assertEquals(2, srv.matchByPro("属于").size());
		assertEquals(2, srv.queryResultBeanByCypher("kgbLocal", "MATCH (n:`设备`) RETURN n").getResult_list().size());

		srv.executeModify("kgbLocal", "MATCH (n:`设备` {code:'E1'}) SET n.qty = 4");
		ResNodeBean e1 = new ResNodeBean();
		// updateProperties is given only an id and a property map, so the id is read from the
		// server first.
		e1.setId(srv.queryRecordByCypher("kgbLocal", "MATCH (n:`设备` {code:'E1'}) RETURN n").get(0).get("n").asNode().id());
		Map<String, Object> props = new HashMap<String, Object>();
		props.put("title", "高卷5#A");
		props.put("qty", 6);
		e1.setProperty(props);
		// Both title and qty are overwritten, qty going from 4 to 6.
		srv.updateProperties("kgbLocal", e1);
		Node n = Neo4jTryGraph.query("MATCH (n) WHERE id(n) = $id RETURN n", "id", e1.getId()).get(0).get("n").asNode();
		assertEquals("高卷5#A", n.get("title").asString());
		assertEquals(6, n.get("qty").asInt());

		// the built statements run on the server
		assertEquals(1, srv.queryRecordByCypher("kgbLocal", srv.getGlobalSearchCypher("卷5")).size());
		assertEquals(3, srv.queryRecordByCypher("kgbLocal", srv.getGlobalSearchCypher("$")).size());
		assertEquals(1, srv.queryRecordByCypher("kgbLocal", srv.getNodesSearchCypher(Arrays.asList("设备"), Arrays.asList("E2"))).size());
		// The two 设备 nodes reach each other only through L1, so the path found is two
		// relationships long.
		Record p = srv.queryRecordByCypher("kgbLocal", srv.getShortestCypher("设备", "高卷5#", "设备", "高包5#", "3")).get(0);
		assertEquals(2, p.get("p").asPath().length());
		assertEquals(4, srv.queryRecordByCypher("kgbLocal", srv.getRelPilterCypher(Arrays.asList("属于", "其他"))).size());
		assertEquals(4, srv.queryRecordByCypher("kgbLocal", srv.getRelCypher(Arrays.asList("属于"))).size());
		assertEquals(2, srv.queryRecordByCypher("kgbLocal", srv.getNodeFilterCypher(Arrays.asList("设备", "产线"))).size());
	}
}
