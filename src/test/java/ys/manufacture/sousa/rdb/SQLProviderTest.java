/*
 * Checks that SQLProvider.createProvide reads the database type and the dialect from the prefix of
 * a JDBC URL, and how two dialects write concat and Oracle paging.
 */
package ys.manufacture.sousa.rdb;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import ys.manufacture.framework.enu.DATABASE_TYPE;
import ys.manufacture.sousa.rdb.dialect.Dialect;

public class SQLProviderTest {

	@Test
	public void urlSelectsDialect() {
		Object[][] urls = { { "jdbc:db2://h:50000/d", DATABASE_TYPE.DB2, "DB2Dialect" },
				{ "jdbc:mysql://h/d", DATABASE_TYPE.MYSQL, "MySQLDialect" },
				{ "jdbc:interbase://h/d", DATABASE_TYPE.INTERBASE, "InterbaseDialect" },
				{ "jdbc:firebirdsql://h/d", DATABASE_TYPE.FIREBIRD, "FirebirdDialect" },
				{ "jdbc:sybase:Tds:h:5000/d", DATABASE_TYPE.SYBASE, "SybaseDialect" },
				{ "jdbc:sqlserver://h;databaseName=d", DATABASE_TYPE.SQLSERVER, "SQLServerDialect" },
				{ "jdbc:hsqldb:mem:d", DATABASE_TYPE.HSQL, "HSQLDialect" },
				{ "jdbc:h2:mem:d", DATABASE_TYPE.H2, "H2Dialect" },
				{ "jdbc:oracle:thin:@h:1521:d", DATABASE_TYPE.ORACLE, "OracleDialect" } };
		for (Object[] u : urls) {
			SQLProvider p = SQLProvider.createProvide((String) u[0]);
			// The URL is the message, so a failing row names itself.
			assertEquals((String) u[0], u[1], p.getDb_type());
			assertEquals((String) u[0], u[2], p.getDialect().getClass().getSimpleName());
		}
	}

	@Test
	public void concatIsAFunctionOrAnOperator() {
		// MySQL keeps concat as the CONCAT function; both dialects' results start with a space.
		assertEquals(" CONCAT('a', x)", SQLProvider.createProvide("jdbc:mysql://h/d").getDialect()
				.getFuncdtionSql("concat", Arrays.asList("'a'", "x")));
		Dialect oracle = SQLProvider.createProvide("jdbc:oracle:thin:@h:1521:d").getDialect();
		assertEquals(" ('a' || x)", oracle.getFuncdtionSql("concat", Arrays.asList("'a'", "x")));
		// getLimitString(sql, 20, 10) takes offset 20 and limit 10: the inner bound is rownum <=
		// 20 + 10 = 30 and the outer filter rownum_ > 20 keeps rows 21 to 30.
		assertEquals("select * from (select row_.*, rownum rownum_ from (select 1 from dual) row_ where rownum <= 30)"
				+ " where rownum_ > 20", oracle.getLimitString("select 1 from dual", 20, 10));
	}
}
