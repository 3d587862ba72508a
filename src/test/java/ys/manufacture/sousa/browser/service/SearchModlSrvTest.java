/*
 * Tests SearchModlSrv against a small Neo4j graph that is reset before each test, plus one SA_NODE
 * row inserted in the thread's transaction and rolled back afterwards. The setup gives the graph
 * one line node and two device nodes, each device linked to the line by 属于. It marks title and
 * code as the node's index properties and empties the service cache. The first test follows a host
 * key from the graph lookup into the cache and the database, then back out of the database once
 * the cache is cleared. The second test checks the Cypher the service builds by running it on the
 * graph and counting the rows.
 */
package ys.manufacture.sousa.browser.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.util.JaDateTime;

import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.AppTestBase;
import ys.manufacture.sousa.browser.dao.SaSearchAlgoDaoService;
import ys.manufacture.sousa.browser.dao.SaSearchHostDaoService;
import ys.manufacture.sousa.browser.enu.ACTIV_COL;
import ys.manufacture.sousa.browser.info.SaSearchAlgoInfo;
import ys.manufacture.sousa.browser.info.SaSearchHostInfo;
import ys.manufacture.sousa.designer.dao.SaNodeDaoService;
import ys.manufacture.sousa.designer.info.SaNodeInfo;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;
import ys.manufacture.sousa.neo4j.tools.Neo4jPDMSrv;

/**
 * Graph search on the entity graph of this machine's Neo4j, with the SA_NODE / SA_SEARCH_HOST / SA_SEARCH_ALGO rows
 * in the thread's transaction (rolled back).
 */
public class SearchModlSrvTest extends AppTestBase {

	private SearchModlSrv srv;

	private SessionHandle handle;

	@Before
	public void graphAndModel() {
		// Opened before the insert below; the same handle is passed to closeAllSession in
		// rollback().
		handle = new SessionHandle();
		// Both device titles contain 高, only 高卷5# contains 卷5, and each device has one 属于 link to
		// L1; every row count asserted below rests on this shape.
		Neo4jTryGraph.reset("CREATE (l:`产线` {name:'L1', title:'L1', code:'L1'})"
				+ " CREATE (:`设备` {name:'高卷5#', title:'高卷5#', code:'E1'})-[:`属于`]->(l)"
				+ " CREATE (:`设备` {name:'高包5#', title:'高包5#', code:'E2'})-[:`属于`]->(l)");
		SaNodeInfo node = new SaNodeInfo();
		node.setNode_no("N_NEO_EQU");
		node.setNode_cm_name("设备");
		// Semicolon-separated property list; the tests rely on 卷5 matching a title and E2 matching
		// a code.
		node.setIndex_pro_list("title;code");
		BeanTool.getBeanByClzz(SaNodeDaoService.class).insertInfo(node);
		srv = BeanTool.getBeanByClzz(SearchModlSrv.class);
		// Emptied so keys cached by an earlier test cannot answer this one.
		srv.clearCache();
	}

	@After
	public void rollback() {
		// Cleared before the rollback, so no cached entry outlives the database rows it was read
		// from.
		srv.clearCache();
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	/**
	 * Runs the Cypher on source kgbLocal and returns only the record count, which is all the
	 * assertions compare.
	 */
	private static int rows(String cypher) {
		Neo4jPDMSrv neo4j = BeanTool.getBeanByClzz(Neo4jPDMSrv.class);
		return neo4j.queryRecordByCypher("kgbLocal", cypher).size();
	}

	@Test
	public void hostKeysComeFromTheGraphThenTheCacheAndTheDatabase() {
		SaSearchHostDaoService hosts = BeanTool.getBeanByClzz(SaSearchHostDaoService.class);
		// An empty key yields null, not an empty list.
		assertNull(srv.getHostKeyInfoBeyShortKey(""));
		List<SaSearchHostInfo> lst = srv.getHostKeyInfoBeyShortKey("卷5");
		assertEquals(1, lst.size());
		SaSearchHostInfo info = lst.get(0);
		assertEquals("设备", info.getHost_node_name());
		// The graph lookup also stored exactly one host-key row for 卷5 in the database.
		assertEquals(1, hosts.queryKeyList("卷5").size());
		// now cached: the same info, also for a shorter key
		assertSame(info, srv.getHostKeyInfoBeyShortKey("卷").get(0));

		// The call returns 1, while host_num on both the cached info and the stored row ends at 2.
		assertEquals(1, srv.hostKeyClickNumPlus("卷5"));
		assertEquals(2, info.getHost_num());
		assertEquals(2, hosts.getInfoByKey(info.getHost_no()).getHost_num());

		SearchEvaluateModlSrv eva = BeanTool.getBeanByClzz(SearchEvaluateModlSrv.class);
		SaSearchHostInfo stored = hosts.getInfoByKey(info.getHost_no());
		assertFalse(eva.isTooLowHostRate(stored));
		// Moving last_time 40 days back flips the rate check to true; the 40L keeps the product
		// long, since 40*24*3600*1000 = 3,456,000,000 overflows int.
		stored.setLast_time(new JaDateTime(System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
		assertTrue(eva.isTooLowHostRate(stored));
		// For ACTIVE with 500 and 0.05 the rate must come out at exactly 0.65, within 1e-9.
		assertEquals(0.65, eva.getRate(ACTIV_COL.ACTIVE, 500, 0.05), 1e-9);

		// With the cache emptied, the next lookup must come from the database, keeping host_no and
		// the incremented count of 2.
		srv.clearCache();
		SaSearchHostInfo fromDb = srv.getHostKeyInfoBeyShortKey("卷5").get(0);
		assertEquals(info.getHost_no(), fromDb.getHost_no());
		assertEquals(2, fromDb.getHost_num());
	}

	@Test
	public void searchCypherIsMadeStoredRatedAndRunsOnTheGraph() {
		SaSearchAlgoDaoService algos = BeanTool.getBeanByClzz(SaSearchAlgoDaoService.class);
		// E2 is the code of 高包5#, so one algo comes back with hit_rate 0.101, and its Cypher finds
		// exactly one record.
		List<SaSearchAlgoInfo> lst = srv.getNodeSearchCypherByKey("E2", "设备");
		assertEquals(1, lst.size());
		SaSearchAlgoInfo algo = lst.get(0);
		assertEquals(0.101, algo.getHit_rate(), 1e-9);
		assertEquals(1, rows(algo.getAlgo_text()));
		// read back from the database, then cached
		List<SaSearchAlgoInfo> again = srv.getNodeSearchCypherByKey("E2", "设备");
		assertEquals(algo.getAlgo_no(), again.get(0).getAlgo_no());
		// The second call reads the stored algo (same algo_no); the third must return that very
		// list object from the cache.
		assertSame(again, srv.getNodeSearchCypherByKey("E2", "设备"));

		// Each call moves valid_search on the stored row by one: 1 to 2, then back to 1.
		srv.hostAlgoPlus("E2", algo.getAlgo_no());
		assertEquals(2, algos.getInfoByKey("E2", algo.getAlgo_no()).getValid_search());
		srv.hostAlgoReduce("E2", algo.getAlgo_no());
		assertEquals(1, algos.getInfoByKey("E2", algo.getAlgo_no()).getValid_search());

		// without a node name: the global search
		assertEquals(2, rows(srv.getNodeSearchCypherByKey("高", null).get(0).getAlgo_text()));
		assertEquals(1, rows(srv.getShortestCypher("设备", "高卷5#", "设备", "高包5#", null)));
		// Four rows come back for the two 属于 links in the graph.
		assertEquals(4, rows(srv.getRelCypher(Arrays.asList("属于"))));
		assertEquals(1, rows(srv.getRelationsAnalysisCypher(Arrays.asList("设备"), Arrays.asList("E1"))));
		assertEquals(4, rows(srv.getNodeRelFilterCypher(null, Arrays.asList("属于"))));

		SearchAuxiliarySrv aux = BeanTool.getBeanByClzz(SearchAuxiliarySrv.class);
		// The given text comes back unchanged as the algo text of the first entry.
		assertEquals("match (n) return n", aux.asSaSearchAlgoInfoList("match (n) return n").get(0).getAlgo_text());
	}
}
