/*
 * Holds a single shared string constant, GRAPH, whose value is graph.
 */
package ys.manufacture.sousa.neo4j.config;

public interface ResultDataContents {
	
	
	public static final String GRAPH = "graph";

}
