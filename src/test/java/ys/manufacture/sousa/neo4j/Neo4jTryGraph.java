package ys.manufacture.sousa.neo4j;

import java.util.List;

import org.neo4j.driver.v1.AuthTokens;
import org.neo4j.driver.v1.Driver;
import org.neo4j.driver.v1.GraphDatabase;
import org.neo4j.driver.v1.Record;
import org.neo4j.driver.v1.Session;
import org.neo4j.driver.v1.Values;

/**
 * The try graph on this machine's Neo4j (.ci/neo4j.sh: bolt 127.0.0.1:7687, the server of kgbLocal and kgbLogic):
 * reset empties it and writes the statements given; query reads it.
 */
public final class Neo4jTryGraph {

	private static Driver driver;

	private Neo4jTryGraph() {
	}

	private static synchronized Driver driver() {
		if (driver == null) {
			driver = GraphDatabase.driver("bolt://127.0.0.1:7687", AuthTokens.none());
		}
		return driver;
	}

	public static void reset(String... cypher) {
		try (Session s = driver().session()) {
			s.run("MATCH (n) DETACH DELETE n").consume();
			for (String c : cypher) {
				s.run(c).consume();
			}
		}
	}

	public static List<Record> query(String cypher, Object... params) {
		try (Session s = driver().session()) {
			return s.run(cypher, Values.parameters(params)).list();
		}
	}

	public static long count(String cypher, Object... params) {
		return query(cypher, params).get(0).get(0).asLong();
	}
}
