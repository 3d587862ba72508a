/*
 * Builds one query description, an NTableBean, and checks that NSQLProvider turns it into SQL that
 * runs on a MariaDB server reached through a mysql URL and on a PostgreSQL server. Both servers
 * must return the same single row. A further test checks that an unsupported URL is refused.
 * sources runs TrySources.create once before the tests.
 */
package ys.manufacture.sousa.rdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import ys.manufacture.framework.exc.CorsManagerSystemErrorException;
import ys.manufacture.sousa.designer.service.TrySources;
import ys.manufacture.sousa.rdb.bean.NColumnBean;
import ys.manufacture.sousa.rdb.bean.NConditionBean;
import ys.manufacture.sousa.rdb.bean.NGConditionBean;
import ys.manufacture.sousa.rdb.bean.NTableBean;

/**
 * A grouped, ordered and paged query over the try table person, generated for MariaDB (mysql URL) and PostgreSQL
 * and run there.
 */
public class NSQLProviderTest {

	@BeforeClass
	public static void sources() throws Exception {
		TrySources.create();
	}

	/**
	 * Selects dept_id and max(amt) as max_amt from sa_try.person where name is not cid and amt >
	 * 5, grouped and ordered by dept_id; offset 1 with limit 1 skips the first group and keeps the
	 * next.
	 */
	private static NTableBean maxAmtByDept() {
		NColumnBean dept = new NColumnBean();
		dept.setColumn_name("sa_try.person.dept_id");
		NColumnBean max = new NColumnBean();
		max.setColumn_name("max_amt");
		max.setFx_name("max");
		max.setFx_params(new String[] { "sa_try.person.amt" });
		NTableBean table = new NTableBean();
		table.setTable_name("sa_try.person");
		table.setColumn_list(Arrays.asList(dept, max));
		table.setCondition_list(Arrays.asList(cnd("sa_try.person.name", "<>", "cid", "varchar"),
				cnd("sa_try.person.amt", ">", "5", "decimal")));
		table.setGroup_col(Arrays.asList("sa_try.person.dept_id"));
		table.setOrder_col(Arrays.asList("sa_try.person.dept_id"));
		table.setOffset(1);
		table.setLimit(1);
		return table;
	}

	/**
	 * Wraps one condition in a group joined with and, so every condition built here must hold.
	 */
	private static NGConditionBean cnd(String column, String operator, String value, String type) {
		NConditionBean c = new NConditionBean();
		c.setColumn_name(column);
		c.setOperator(operator);
		c.setValue(value);
		c.setData_type(type);
		NGConditionBean g = new NGConditionBean();
		g.setLogic_operator("and");
		g.setNcondition(c);
		return g;
	}

	@Test
	public void generatesAndRunsOnMariaDbAndPostgres() throws Exception {
		String[][] sources = { { "jdbc:mysql://127.0.0.1:3306/sa_try", "root" },
				{ "jdbc:postgresql://127.0.0.1:5432/postgres", "postgres" } };
		for (String[] src : sources) {
			String sql = NSQLProvider.createProvider(src[0], maxAmtByDept(), false).generateSQL();
			try (Connection c = DriverManager.getConnection(src[0], src[1], "");
					Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
				List<String> rows = new ArrayList<String>();
				while (rs.next()) {
					// The row is read by the label dept_id and the alias max_amt, so the generated
					// SQL must expose those names on both servers.
					rows.add(rs.getInt("dept_id") + ":" + rs.getBigDecimal("max_amt"));
				}
				// ann (dept 1) and bob (dept 2) pass the conditions; the second group is the one page row
				assertEquals(sql, Arrays.asList("2:20.00"), rows);
			}
		}
	}

	@Test
	public void unsupportedUrlIsRefused() {
		try {
			// A SQLite URL is outside the supported ones, so the two-argument factory throws.
			NSQLProvider.createProvider("jdbc:sqlite:/tmp/try.db", maxAmtByDept());
			fail();
		} catch (CorsManagerSystemErrorException e) {
			assertEquals("UNSPORT_DBTYPE", e.getErrorCode());
			// The error must carry at least one scene.
			assertFalse(e.getScenes().isEmpty());
		}
	}
}
