/*
 * Holds one empty test method and no fields or other state.
 */
package ys.manufacture.sousa.neo4j.config;

public class JsonConfig {
	
	
	public void test(){
	}

}
