/*
 * Checks MathJsonService and MathService statistics on the mes try table. one calls math for a
 * method name over the qty column and parses its single result, line builds a one-value condition
 * on line_no, and NONE stands for no conditions. The data is rebuilt once for the class, and an
 * extra table without rows checks the zero result.
 */
package ys.manufacture.sousa.intelligent.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.BeforeClass;
import org.junit.Test;

import ys.manufacture.AppTestBase;
import ys.manufacture.framework.common.util.BeanTool;
import ys.manufacture.sousa.exc.MathNotSupportException;
import ys.manufacture.sousa.intelligent.MesTryData;
import ys.manufacture.sousa.intelligent.bean.CMathBean;

public class MathServiceTest extends AppTestBase {

	/** tables and columns are named schema.table(.column) */
	private static final String TABLE = "mes.bi_try_output";

	private static final CMathBean[] NONE = new CMathBean[0];

	@BeforeClass
	public static void tryData() throws Exception {
		MesTryData.create();
	}

	private static double one(String method, CMathBean[] condition) {
		MathJsonService svc = BeanTool.getBeanByClzz(MathJsonService.class);
		String[] values = svc.math("mes", method, TABLE, TABLE + ".qty", condition, "0");
		assertEquals(method, 1, values.length);
		return Double.parseDouble(values[0]);
	}

	private static CMathBean[] line(String value) {
		CMathBean c = new CMathBean();
		// The condition value has the form schema.table.column:value, for example
		// mes.bi_try_output.line_no:L1.
		c.setColomn_value(TABLE + ".line_no:" + value);
		c.setData_type("varchar");
		return new CMathBean[] { c };
	}

	@Test
	public void statisticsOverTheSourceTable() {
		// The L1 rows are 2, 4, 4, 8: sum 18, mean 4.5, count 4.
		assertEquals(18, one("sum", line("L1")), 0);
		assertEquals(4.5, one("avg", line("L1")), 1e-4);
		assertEquals(2, one("min", line("L1")), 0);
		assertEquals(8, one("max", line("L1")), 0);
		assertEquals(4, one("count", line("L1")), 0);
		assertEquals(34, one("sum", NONE), 0);
		// all five rows: 2 4 4 8 16
		assertEquals(Math.pow(4096, 0.2), one("pow", NONE), 1e-4);
		assertEquals(4, one("midValue", NONE), 0);
		assertEquals(4, one("majorityValue", NONE), 0);
		assertEquals(4096, one("product", NONE), 0);
		// The mean is 6.8, the squared deviations add up to 124.8, and 124.8 / 5 = 24.96.
		assertEquals(Math.sqrt(24.96), one("standardDeviation", NONE), 1e-4);
		// root mean square error from the predicted value 0
		assertEquals(Math.sqrt(71.2), one("meanSquareDeviation", NONE), 1e-4);
		// An unknown method name gives an empty array.
		assertArrayEquals(new String[0], BeanTool.getBeanByClzz(MathJsonService.class).math("mes", "none", TABLE, TABLE + ".qty", NONE, null));
	}

	@Test
	public void aTableWithoutRowsGivesZero() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mysql://127.0.0.1:3306/mes", "root", "");
				Statement s = c.createStatement()) {
			// The table is created but never filled, so it stays empty across runs; each of these
			// four methods must give "0.00" instead of failing.
			s.execute("create table if not exists bi_try_empty (qty int)");
		}
		MathJsonService svc = BeanTool.getBeanByClzz(MathJsonService.class);
		for (String method : new String[] { "pow", "midValue", "majorityValue", "product" }) {
			assertArrayEquals(method, new String[] { "0.00" },
					svc.math("mes", method, "mes.bi_try_empty", "mes.bi_try_empty.qty", NONE, "0"));
		}
	}

	@Test
	public void aMultiValueConditionIsNotSupported() throws Exception {
		MathService svc = BeanTool.getBeanByClzz(MathService.class);
		try {
			// line("L1:L2") puts two values into one condition, which median must reject with
			// MathNotSupportException.
			svc.median("mes", TABLE, TABLE + ".qty", line("L1:L2"));
			fail();
		} catch (MathNotSupportException e) {
			// expected
		}
	}
}
