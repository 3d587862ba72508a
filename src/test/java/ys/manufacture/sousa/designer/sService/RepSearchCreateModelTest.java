package ys.manufacture.sousa.designer.sService;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.wk.db.DBTransaction;
import com.wk.db.SessionHandle;
import com.wk.util.JaDateTime;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.sousa.intelligent.dao.BiRepCateDaoService;
import ys.manufacture.sousa.intelligent.info.BiRepCateInfo;
import ys.manufacture.sousa.intelligent.info.BiRepInstanceInfo;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;

/**
 * Report instances written into the entity graph of this machine's Neo4j (kgbLocal); the category row is in the
 * thread's transaction (rolled back).
 */
public class RepSearchCreateModelTest extends AppTestBase {

	private SessionHandle handle;

	@Before
	public void transaction() {
		handle = new SessionHandle();
	}

	@After
	public void rollback() {
		DBTransaction.get().rollback();
		DBTransaction.get().closeAllSession(handle, true);
	}

	private static BiRepInstanceInfo rep(String no, String name, String kind) {
		BiRepInstanceInfo bri = new BiRepInstanceInfo();
		bri.setReport_no(no);
		bri.setReport_name(name);
		bri.setReport_kind(kind);
		bri.setReport_type_no("C_NEO");
		bri.setCrt_time(new JaDateTime("2024-03-15 08:00:00"));
		return bri;
	}

	private static long paths(String cypher) {
		return Neo4jTryGraph.count(cypher);
	}

	@Test
	public void dailyMonthlyAndYearlyReportsHangUnderTheTimeChainAndTheirCategory() {
		Neo4jTryGraph.reset();
		BiRepCateInfo cate = new BiRepCateInfo();
		cate.setCate_no("C_NEO");
		cate.setCate_name("生产报表");
		BeanTool.getBeanByClzz(BiRepCateDaoService.class).insertInfo(cate);
		RepSearchCreateModel model = BeanTool.getBeanByClzz(RepSearchCreateModel.class);

		model.repNodeCreate(rep("R1", "日产量", "1"));
		assertEquals(1, paths("MATCH (:`报表`)-[:`属于`]->(:`2024年`)-[:`属于`]->(:`03月`)-[:`属于`]->(:`14日` {year:'2024年'})"
				+ "-[:`属于`]->(r:`日产量` {report_kind:'日报', report_no:'R1', crt_time:'2024-03-15 08:00:00'})"
				+ "<-[:`属于`]-(:`生产报表`)<-[:`属于`]-(:`报表`) RETURN count(r)"));
		// the report of the next day hangs under its own day only
		BiRepInstanceInfo next = rep("R7", "日产量", "1");
		next.setCrt_time(new JaDateTime("2024-03-16 08:00:00"));
		model.repNodeCreate(next);
		assertEquals(1, paths("MATCH (:`15日` {year:'2024年'})-[:`属于`]->(r:`日产量`) RETURN count(r)"));

		model.repNodeCreate(rep("R3", "月产量", "3"));
		assertEquals(1, paths("MATCH (:`报表`)-[:`属于`]->(:`2024年`)-[:`属于`]->(:`2月`)-[:`属于`]->(r:`月产量` {report_kind:'月报'})"
				+ "<-[:`属于`]-(:`生产报表`) RETURN count(r)"));

		model.repNodeCreate(rep("R5", "年产量", "5"));
		assertEquals(1, paths("MATCH (:`报表`)-[:`属于`]->(:`2023年`)-[:`属于`]->(r:`年产量` {report_kind:'年报'})"
				+ "<-[:`属于`]-(:`生产报表`) RETURN count(r)"));

		// on the first of a month the day and month before are those of the month and year before
		BiRepInstanceInfo first = rep("R6", "元旦产量", "1");
		first.setCrt_time(new JaDateTime("2031-01-01 08:00:00"));
		model.repNodeCreate(first);
		assertEquals(1, paths("MATCH (:`2030年`)-[:`属于`]->(:`12月`)-[:`属于`]->(:`31日`)-[:`属于`]->(r:`元旦产量`) RETURN count(r)"));
		first.setReport_kind("3");
		model.repNodeCreate(first);
		assertEquals(1, paths("MATCH (:`2030年`)-[:`属于`]->(:`12月`)-[:`属于`]->(r:`元旦产量` {report_kind:'月报'}) RETURN count(r)"));

		// one root, one category, and a second run merges into the same nodes
		model.repNodeCreate(rep("R1", "日产量", "1"));
		long all = paths("MATCH (n) RETURN count(n)");
		assertEquals(1, paths("MATCH (n:`报表`) RETURN count(n)"));
		assertEquals(1, paths("MATCH (n:`生产报表`) RETURN count(n)"));
		// kinds other than 1, 3, 5 write nothing
		model.repNodeCreate(rep("R2", "周产量", "2"));
		assertEquals(all, paths("MATCH (n) RETURN count(n)"));
	}
}
