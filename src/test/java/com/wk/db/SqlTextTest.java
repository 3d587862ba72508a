package com.wk.db;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SqlTextTest {

	private List<Object> binds;

	private String run(String sql, boolean dynamic, Object... pairs) {
		Map<String, Object> values = new HashMap<String, Object>();
		for (int i = 0; i < pairs.length; i += 2) {
			values.put((String) pairs[i], pairs[i + 1]);
		}
		binds = new ArrayList<Object>();
		return SqlText.render(dynamic ? SqlText.prune(sql, values) : sql, values, binds);
	}

	@Test
	public void listAfterInIsBoundItemByItem() {
		assertEquals("select * from t where c in (?, ?)", run("select * from t where c in ${codes}", false, "codes", "('a','b')"));
		assertEquals(Arrays.<Object>asList("a", "b"), binds);
		assertEquals("select * from t where c IN (?, ?)", run("select * from t where c IN (:types)", false, "types", "3,7"));
		assertEquals(Arrays.<Object>asList("3", "7"), binds);
		assertEquals("select * from t where c in (NULL) and d = ?", run("select * from t where c in ${codes::1 = 0} and d = :d", true, "codes", "", "d", 1));
	}

	@Test
	public void emptyConditionIsLeftOutWithItsConnector() {
		String sql = "select * from t where (a like :a) or (b like :b) order by a";
		assertEquals("select * from t where (b like ?) order by a", run(sql, true, "a", null, "b", "x"));
		assertEquals("select * from t where (a like ?)  order by a", run(sql, true, "a", "y", "b", ""));
		assertEquals("select * from t  order by a", run(sql, true, "a", null, "b", null));
		assertEquals("select * from t where x = ?", run("select * from t where ((a = :a) or (b = :b)) and x = :x", true, "a", null, "b", null, "x", 2));
	}

	@Test
	public void emptyConditionWithAltBecomesAlt() {
		assertEquals("select count(*) from t where (1=0) and (s = ?)", run("select count(*) from t where (d in ${dept::1=0}) and (s = :s)", true, "dept", null, "s", "n"));
		assertEquals(Arrays.<Object>asList("n"), binds);
	}

	@Test
	public void parameterInLiteralBecomesConcat() {
		assertEquals("select * from t where (n like CONCAT('%', ?, '%'))", run("select * from t where (n like '%${name}%')", true, "name", "ab"));
		assertEquals("select * from t where n = ?", run("select * from t where n = '$name'", false, "name", "ab"));
		assertEquals(Arrays.<Object>asList("ab"), binds);
	}

	@Test
	public void castsAndColonsInLiteralsAreText() {
		assertEquals("select x::int, '10:30' from t where a = ?", run("select x::int, '10:30' from t where a = :a", false, "a", 1));
	}
}
