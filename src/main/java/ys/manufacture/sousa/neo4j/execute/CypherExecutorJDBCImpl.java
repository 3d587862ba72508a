/*
 * Runs Cypher modifications through the project's generic JDBC service with the Neo4j Bolt JDBC
 * driver. Each call fills a JDBCBean with the driver class, url, user and password plus the list
 * of statements, then hands it to executeModifySingleDB with no handler.
 */
package ys.manufacture.sousa.neo4j.execute;

import java.util.ArrayList;
import java.util.List;

import org.neo4j.driver.v1.StatementResult;

import ys.manufacture.framework.common.util.Assert;
import ys.manufacture.framework.remote.jc.bean.JDBCBean;
import ys.manufacture.framework.remote.jc.service.DbHander;
import ys.manufacture.framework.remote.jc.service.JDBCRCallService;
import ys.manufacture.sousa.neo4j.bean.CypherResultBean;

public class CypherExecutorJDBCImpl implements CypherExecutor {

	String url;
	String userName;
	String passwd;

	JDBCRCallService jdbc_svc;

	// Neo4j JDBC driver for jdbc:neo4j:bolt:// URLs
	private static final String NEO4J_JDBC_DRIVER = "org.neo4j.jdbc.bolt.BoltDriver";

	/**
	 * The values are stored as given, and the url reaches the JDBC service unchanged, unlike the
	 * driver implementation, which reformats it.
	 */
	CypherExecutorJDBCImpl(String url, String userName, String passwd) {
		this.url = url;
		this.userName = userName;
		this.passwd = passwd;
		this.jdbc_svc = new JDBCRCallService();
	}

	/**
	 * Wraps the single statement in a one-element list so it goes through the same batch call as
	 * executeModify(List).
	 */
	public void executeModify(String cypher) {
		Assert.assertNotEmpty(cypher, "cypher");

		JDBCBean input = new JDBCBean();
		setSource(input);
		List<String> c = new ArrayList<>();
		c.add(cypher);
		input.setSql_lst(c);
		
		// The cast fixes the type of the null handler argument for overload resolution.
		jdbc_svc.executeModifySingleDB(input, (DbHander) null);

	}

	/**
	 * Sends the whole list to the service as one statement list and returns null.
	 */
	public StatementResult executeModify(List<String> cypher) {
		Assert.assertNotEmpty(cypher, "cypher");

		JDBCBean input = new JDBCBean();
		setSource(input);
		input.setSql_lst(cypher);
		jdbc_svc.executeModifySingleDB(input, (DbHander) null);

		return null;
	}

	/**
	 * The connection values the executor was built with; the password is already plain.
	 */
	private void setSource(JDBCBean input) {
		input.setJdbc_driver(NEO4J_JDBC_DRIVER);
		input.setJdbc_url(url);
		input.setRemote_uname(userName);
		input.setRemote_passwd(passwd);
		// The url also serves as the source name given to the service.
		input.setSoc_name(url);
	}

	public StatementResult executeModify(String cypher, Object... params) {
		return null;
	}

	public StatementResult exeStmtNotOpenTx(String cypher) {
		return null;
	}

	public CypherResultBean cypherQuery(String cypher, Object... params) {
		return null;
	}

}
