/*
 * Tests the static HTTP helpers of CypherExecutor: substituting variables into a Cypher text, then
 * posting one statement and reading its row content, graph content and errors. httpSource must run
 * first so that Neo4jSource is loaded while kgbHttp is named. A class is initialized only once per
 * class loader, so if another test loaded Neo4jSource earlier, its source stays in place.
 */
package ys.manufacture.sousa.neo4j.executor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.CfgTool;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;
import ys.manufacture.sousa.neo4j.info.ResponseResult;

/**
 * The HTTP executor posting to /db/data/transaction/commit of this machine's Neo4j. Neo4jSource takes the source
 * named by neo4j.entity.source once, when it loads (after the application started): here the HTTP row kgbHttp.
 */
public class CypherExecutorTest extends AppTestBase {

	private static void httpSource() throws Exception {
		Properties p = CfgTool.getProperties();
		try {
			p.setProperty("neo4j.entity.source", "kgbHttp");
			// Class.forName initializes Neo4jSource while the property is set; the property can be
			// removed right after because only this load reads it.
			Class.forName("ys.manufacture.sousa.neo4j.connect.Neo4jSource");
		} finally {
			p.remove("neo4j.entity.source");
		}
	}

	@Test
	public void postsCypherAndReadsRowsGraphAndErrors() throws Exception {
		httpSource();
		Neo4jTryGraph.reset();
		Map<String, Object> para = new HashMap<String, Object>();
		para.put("t", "it's");
		para.put("q", 3);
		para.put("label", "设备");
		// ${label} is pasted inside the backticks while #{t} and #{q} become values; the
		// apostrophe in "it's" must come back intact and q must stay a number.
		String cypher = CypherExecutor.replaceCypherVariable(
				"CREATE (a:`${label}` {title:#{t}, qty:#{q}})-[r:`属于` {w:1}]->(b:`产线` {title:'L1'}) RETURN a, r, b", para);
		ResponseResult rr = CypherExecutor.singleStatementExecution(cypher,
				Arrays.asList(CypherExecutor.RESULT_DATA_CONTENT_ROW, CypherExecutor.RESULT_DATA_CONTENT_GRAPH));
		assertTrue(rr.getErrors().isEmpty());
		ResponseResult.Result res = rr.getResults().get(0);
		assertEquals(Arrays.asList("a", "r", "b"), res.getColumns());
		ResponseResult.Data data = res.getData().get(0);
		assertEquals("it's", ((Map<?, ?>) data.getRow().get(0)).get("title"));
		// The JSON number is expected back as an Integer, which is what assertEquals(3, ...)
		// compares against.
		assertEquals(3, ((Map<?, ?>) data.getRow().get(0)).get("qty"));
		assertEquals(2, data.getGraph().getNodes().size());
		Map<String, Object> rel = data.getGraph().getRelationships().get(0);
		assertEquals("属于", rel.get("type"));
		// Node order in the graph part is not fixed, so a is picked as the node whose id equals
		// the relationship's startNode.
		Map<String, Object> a = data.getGraph().getNodes().get(0).get("id").equals(rel.get("startNode"))
				? data.getGraph().getNodes().get(0) : data.getGraph().getNodes().get(1);
		assertEquals(Collections.singletonList("设备"), a.get("labels"));

		// graph only by default
		ResponseResult g = CypherExecutor.singleStatementExecution("MATCH (a:`设备`) RETURN a");
		// With only graph content requested, each data entry has a null row.
		assertNull(g.getResults().get(0).getData().get(0).getRow());
		assertEquals(1, g.getResults().get(0).getData().get(0).getGraph().getNodes().size());

		// A syntax error is reported in the errors list, with no results, rather than thrown.
		ResponseResult bad = CypherExecutor.singleStatementExecution("MATCH (a RETURN a");
		assertEquals(1, bad.getErrors().size());
		assertTrue(bad.getResults().isEmpty());
	}
}
