/*
 * Tests the executor CypherExecutorFactory gives for the kgbLocal source on this machine's Neo4j,
 * with emptyGraph clearing the graph before each test so that every count starts from zero. The
 * first test writes through executeModify and checks how cypherQuery turns one result row into
 * records of type node, rel, path and value. The second checks that a failing statement undoes the
 * whole list. The third checks that the neo4j.connect.mode property picks the JDBC executor.
 */
package ys.manufacture.sousa.neo4j.execute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;
import org.neo4j.driver.v1.exceptions.ClientException;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;
import ys.manufacture.sousa.neo4j.bean.CypherRecordBean;
import ys.manufacture.sousa.neo4j.bean.CypherResultBean;
import ys.manufacture.sousa.neo4j.bean.ResPathBean;

/**
 * The bolt executor of the DT_SOURCE row kgbLocal against the Neo4j of this machine.
 */
public class CypherExecutorFactoryTest extends AppTestBase {

	@Before
	public void emptyGraph() {
		Neo4jTryGraph.reset();
	}

	@Test
	public void queryGivesNodesRelationshipsPathsAndValues() {
		// Without neo4j.connect.mode set, kgbLocal gets the driver-based executor.
		CypherExecutor ex = CypherExecutorFactory.getExecutor("kgbLocal");
		assertTrue(ex instanceof CypherExecutorDriverImpl);
		ex.executeModify(Arrays.asList("CREATE (:`设备`:`机台` {title:' 高卷5# ', qty:3})",
				"MATCH (a:`设备`) CREATE (a)-[:`属于` {w:1}]->(:`产线` {title:'L1'})"));
		// The parameter d is bound by name, so qty goes from 3 to 3 + 2 = 5.
		ex.executeModify("MATCH (a:`设备`) SET a.qty = a.qty + $d", "d", 2);

		CypherResultBean out = ex.cypherQuery("MATCH p=(a:`设备`)-[r]->(b) RETURN a, r, b, p, a.qty AS qty");
		List<CypherRecordBean> lst = out.getResult_list();
		// The single matched row yields one record per returned column, in column order: a, r, b,
		// p, then qty.
		assertEquals(5, lst.size());
		assertEquals("node", lst.get(0).getType());
		// The stored title ' 高卷5# ' has spaces around it; the node bean is expected to carry it
		// trimmed.
		assertEquals("高卷5#", lst.get(0).getNode_bean().getTitle());
		assertEquals("设备:机台", lst.get(0).getNode_bean().getLabel_name());
		assertEquals("rel", lst.get(1).getType());
		assertEquals("属于", lst.get(1).getRel_bean().getType());
		assertEquals("高卷5#", lst.get(1).getRel_bean().getStart_name());
		assertEquals("L1", lst.get(1).getRel_bean().getEnd_name());
		// The relationship's end id must be the id of node b, the third record.
		assertEquals(lst.get(2).getNode_bean().getId(), lst.get(1).getRel_bean().getEnd_id());
		assertEquals("path", lst.get(3).getType());
		ResPathBean path = lst.get(3).getPath_bean();
		assertEquals(1, path.getLength());
		assertEquals(2, path.getNode_bean().size());
		assertEquals("属于", path.getRel_bean().get(0).getType());
		assertEquals("value", lst.get(4).getType());
		assertEquals(5, lst.get(4).getValue().getLongValue());
		// labels of the last node record
		assertEquals(Arrays.asList("产线"), out.getLables());

		assertEquals(1, ex.cypherQuery("MATCH (a) WHERE a.qty = $q RETURN a", "q", 5).getResult_list().size());
		// A query that matches nothing gives null, not an empty result bean.
		assertNull(ex.cypherQuery("MATCH (a:`无`) RETURN a"));
		assertEquals(1L, ex.exeStmtNotOpenTx("MATCH (a:`机台`) RETURN count(a) AS c").single().get("c").asLong());
	}

	@Test
	public void aFailingStatementRollsBackTheWholeList() {
		CypherExecutor ex = CypherExecutorFactory.getExecutor("kgbLocal");
		try {
			ex.executeModify(Arrays.asList("CREATE (:TxTry)", "CREATE (:TxTry {a:})"));
			fail();
		} catch (ClientException e) {
			// syntax error of the second statement
		}
		// A count of zero shows the first CREATE was undone as well, so both statements ran in one
		// transaction.
		assertEquals(0, Neo4jTryGraph.count("MATCH (n:TxTry) RETURN count(n)"));
	}

	@Test
	public void theConnectModeSelectsTheExecutor() {
		Properties p = CfgTool.getProperties();
		try {
			p.setProperty("neo4j.connect.mode", "JDBC");
			CypherExecutor ex = CypherExecutorFactory.getExecutor("kgbLocal");
			assertTrue(ex instanceof CypherExecutorJDBCImpl);
			assertNull(ex.cypherQuery("MATCH (n) RETURN n"));
			CypherExecutorFactory.getExecutor("jdbc:neo4j:bolt://127.0.0.1:7687", "neo4j", "")
					.executeModify(Arrays.asList("CREATE (:JdbcTry)", "CREATE (:JdbcTry)"));
			assertEquals(2, Neo4jTryGraph.count("MATCH (n:JdbcTry) RETURN count(n)"));
			p.setProperty("neo4j.connect.mode", "jdbc");
			// Lowercase jdbc selects no executor at all, so the mode value is matched case by
			// case.
			assertNull(CypherExecutorFactory.getExecutor("kgbLocal"));
		} finally {
			// Removing the property restores the default mode for the tests that run after this
			// one.
			p.remove("neo4j.connect.mode");
		}
	}
}
