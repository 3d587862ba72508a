/*
 * Declares the operations a Cypher backend offers: batch and parameterized modification, a run
 * without an explicit transaction, and a query that returns result beans.
 */
package ys.manufacture.sousa.neo4j.execute;

import java.util.List;

import org.neo4j.driver.v1.StatementResult;

import ys.manufacture.sousa.neo4j.bean.CypherResultBean;

public interface CypherExecutor {

	public StatementResult executeModify(List<String> cypher);

	public StatementResult executeModify(String cypher, Object... params);

	public StatementResult exeStmtNotOpenTx(String cypher);

	public CypherResultBean cypherQuery(String cypher, Object... params);

}
