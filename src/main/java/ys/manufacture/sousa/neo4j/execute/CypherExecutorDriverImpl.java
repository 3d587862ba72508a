/*
 * Implements the executor over the Neo4j Bolt driver. The constructor converts the url with
 * Neo4jPDMSrv.formatDriverURL and fetches the shared cached driver. executeModify(List) runs its
 * batch directly, and the single-statement methods build a Cypher for each call and delegate to
 * it.
 */
package ys.manufacture.sousa.neo4j.execute;

import com.wk.logging.Log;
import com.wk.logging.LogFactory;

import java.util.List;

import org.neo4j.driver.v1.Driver;
import org.neo4j.driver.v1.Session;
import org.neo4j.driver.v1.StatementResult;
import org.neo4j.driver.v1.Transaction;

import ys.manufacture.sousa.neo4j.bean.CypherResultBean;
import ys.manufacture.sousa.neo4j.tools.Neo4jPDMSrv;

/**
 * Every method goes through the driver that Cypher caches for the url, user and password;
 * executeModify(List) opens a session for its call and closes it.
 */
public class CypherExecutorDriverImpl implements CypherExecutor {

	private final static Log logger = LogFactory.getLog();

	private String url;
	private String userName;
	private String password;
	private Driver driver;

	/**
	 * The formatted url is stored instead of the raw one, so the driver fetched here and every
	 * Cypher built later use the same cache key.
	 */
	CypherExecutorDriverImpl(String url, String userName, String password) {
		// url is converted to the driver's format
		this.url = Neo4jPDMSrv.formatDriverURL(url);
		this.userName = userName;
		this.password = password;
		this.driver = Cypher.driver(this.url, userName, password);
	}

	/**
	 * Runs all statements in one explicit transaction and returns the result of the last one, or
	 * null for an empty list. If any statement throws, success is never marked, so closing the
	 * transaction rolls it back.
	 */
	public StatementResult executeModify(List<String> cypher) {

		StatementResult res = null;
		Transaction tx = null;
		Session session = driver.session();
		Throwable thrown = null;
		try {
			tx = session.beginTransaction();
			logger.debug("begin transaction");
			for (String c : cypher) {
				res = tx.run(c);
			}
			tx.success();
			logger.debug("success transaction");
		} catch (Throwable t) {
			thrown = t;
			throw t;
		} finally {
			// A failure while closing the transaction is added to the pending error as suppressed;
			// when there is no pending error, the close failure propagates.
			if (tx != null) {
				if (thrown != null) {
					try {
						tx.close();
					} catch (Throwable e) {
						thrown.addSuppressed(e);
					}
				} else {
					tx.close();
				}
			}
			session.close();
		}
		return res;
	}

	/**
	 * A new Cypher is built for each call, but it reuses the cached driver, so only the statement
	 * text differs between calls.
	 */
	public StatementResult executeModify(String cypher, Object... params){	
       return Cypher.build(cypher, url, userName, password).executeCypher0(params);
	}
	
	public StatementResult exeStmtNotOpenTx(String cypher){	
       return Cypher.build(cypher, url, userName, password).exeStmtNotOpenTx();
	}
	
	public CypherResultBean cypherQuery(String cypher, Object... params){	
       return Cypher.build(cypher, url, userName, password).cypherQuery(params);
	}
	

}
