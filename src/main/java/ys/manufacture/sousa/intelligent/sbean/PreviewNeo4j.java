/*
 * Groups a key, a cypher string and a list of ProValue items. The setter keeps the given list
 * reference, so later changes to that list show through the getter.
 */
package ys.manufacture.sousa.intelligent.sbean;

import java.util.List;

public class PreviewNeo4j {
	private String key;
	private String cypher;
	private List<ProValue> proValue;

	public String getCypher() {
		return cypher;
	}

	public void setCypher(String cypher) {
		this.cypher = cypher;
	}

	public List<ProValue> getProValue() {
		return proValue;
	}

	public void setProValue(List<ProValue> proValue) {
		this.proValue = proValue;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

}
