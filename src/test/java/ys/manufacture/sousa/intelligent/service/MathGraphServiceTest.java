/*
 * Checks MathGraphService's statistics over Neo4j nodes. graph() resets the local graph once with
 * 产量 and 温度 nodes, cond builds the condition beans, and one unwraps the single-value result lists.
 * A further test counts Neo4j driver I/O thread groups to show that repeated calls reuse a driver.
 */
package ys.manufacture.sousa.intelligent.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.sousa.neo4j.Neo4jTryGraph;
import ys.manufacture.sousa.rdb.bean.NConditionBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;

/**
 * Statistics over the property qty of the label 产量 on this machine's Neo4j (kgbLocal): line L1 2, 4, 4, 8 and
 * L2 16.
 */
public class MathGraphServiceTest extends AppTestBase {

	@BeforeClass
	public static void graph() {
		Neo4jTryGraph.reset("UNWIND [['L1',2],['L1',4],['L1',4],['L1',8],['L2',16]] AS r CREATE (:`产量` {line:r[0], qty:r[1]})",
				"UNWIND [1.1, 2.2, 3000000000] AS t CREATE (:`温度` {t:t})");
	}

	private static NGConditionBean cond(String logic, String column, String operator, String value, String type) {
		NConditionBean n = new NConditionBean();
		n.setColumn_name(column);
		n.setOperator(operator);
		n.setValue(value);
		n.setData_type(type);
		NGConditionBean c = new NGConditionBean();
		c.setLogic_operator(logic);
		c.setNcondition(n);
		return c;
	}

	/**
	 * Every statistic returns a list of strings; this asserts there is exactly one entry and
	 * parses it.
	 */
	private static double one(List<String> rs) {
		assertEquals(1, rs.size());
		return Double.parseDouble(rs.get(0));
	}

	@Test
	public void statisticsOfALabelPropertyWithConditions() {
		MathGraphService svc = BeanTool.getBeanByClzz(MathGraphService.class);
		List<NGConditionBean> l1 = Arrays.asList(cond("and", "line", "=", "L1", "STRING"));
		List<NGConditionBean> none = null;
		// The L1 nodes are 2, 4, 4, 8: sum 18, count 4, max 8, min 2, mean 18 / 4 = 4.5.
		assertEquals(18, one(svc.sum("kgbLocal", "产量", "qty", l1)), 0);
		assertEquals(4, one(svc.count("kgbLocal", "产量", "qty", l1)), 0);
		assertEquals(8, one(svc.max("kgbLocal", "产量", "qty", l1)), 0);
		assertEquals(2, one(svc.min("kgbLocal", "产量", "qty", l1)), 0);
		assertEquals(4.5, one(svc.avg("kgbLocal", "产量", "qty", l1)), 1e-9);
		// two conditions joined by their logic operator
		assertEquals(16, one(svc.sum("kgbLocal", "产量", "qty",
				Arrays.asList(cond("and", "line", "=", "L1", "STRING"), cond(null, "qty", ">", "2", "int")))), 0);
		// A null condition list covers all five nodes. The sum is 34 and the product 2·4·4·8·16 =
		// 4096, so the geometric mean is 4096^(1/5); the median and the most frequent value are
		// both 4.
		assertEquals(34, one(svc.sum("kgbLocal", "产量", "qty", none)), 0);
		assertEquals(Math.pow(4096, 0.2), one(svc.geometricMean("kgbLocal", "产量", "qty", none)), 1e-4);
		assertEquals(4, one(svc.median("kgbLocal", "产量", "qty", none)), 0);
		assertEquals(Arrays.asList("4.0"), svc.majorityValue("kgbLocal", "产量", "qty", none));
		assertEquals(4096, one(svc.product("kgbLocal", "产量", "qty", none)), 0);
		// The mean is 6.8 and the squared deviations add up to 23.04 + 7.84 + 7.84 + 1.44 + 84.64
		// = 124.8. Divided by 5 this gives 24.96 for standardDeviation, and divided by 4 it gives
		// 31.2 for meanSquareDeviation.
		assertEquals(Math.sqrt(24.96), one(svc.standardDeviation("kgbLocal", "产量", "qty", none)), 1e-4);
		assertEquals(Math.sqrt(31.2), one(svc.meanSquareDeviation("kgbLocal", "产量", "qty", none)), 1e-4);
	}

	@Test
	public void repeatedCallsOpenNoDriverOfTheirOwn() {
		MathGraphService svc = BeanTool.getBeanByClzz(MathGraphService.class);
		// One call before the baseline makes sure the driver it uses already exists when the
		// threads are counted.
		svc.count("kgbLocal", "产量", "qty", null);
		long drivers = drivers();
		for (int i = 0; i < 3; i++) {
			svc.count("kgbLocal", "产量", "qty", null);
		}
		// a driver closed elsewhere may still be ending its threads
		assertTrue(drivers() <= drivers);
	}

	/** each driver has its own group of I/O threads, named Neo4jDriverIO-group-thread */
	private static long drivers() {
		// Thread names are cut at the last '-', so Neo4jDriverIO-2-1 and Neo4jDriverIO-2-3 count
		// as one driver.
		return Thread.getAllStackTraces().keySet().stream().map(Thread::getName).filter(n -> n.startsWith("Neo4jDriverIO-"))
				.map(n -> n.substring(0, n.lastIndexOf('-'))).distinct().count();
	}

	@Test
	public void decimalAndLargeValuesAreRead() {
		MathGraphService svc = BeanTool.getBeanByClzz(MathGraphService.class);
		// The 温度 values 1.1, 2.2 and 3000000000 mix decimals with a number beyond the int range;
		// their median is 2.2.
		assertEquals(2.2, one(svc.median("kgbLocal", "温度", "t", null)), 1e-9);
	}
}
