/*
 * Plain holder for one node's CSV file name, node name, index, unique-index and property lists,
 * and a string-to-string property map. Each setter stores the reference it is given, so the lists
 * and map are shared with the caller. Each field stays null until it is set.
 */
package ys.manufacture.sousa.designer.sbean;

import java.util.List;
import java.util.Map;

public class NodeBean {
	private String csvName;
	private String nodeName;
	/**
	 * These three lists have package access as well as accessors, so classes in this package can
	 * read or replace them directly.
	 */
	List<String> indexs;
	List<String> properties;
	List<String> unique_index;
	Map<String,String>npropteries;
	public Map<String, String> getNpropteries() {
		return npropteries;
	}
	public void setNpropteries(Map<String, String> npropteries) {
		this.npropteries = npropteries;
	}
	 
	public String getCsvName() {
		return csvName;
	}
	public void setCsvName(String csvName) {
		this.csvName = csvName;
	}
	public String getNodeName() {
		return nodeName;
	}
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}
	public void setIndexs(List<String> indexs) {
		this.indexs = indexs;
	}
	public List<String> getIndexs() {
		return indexs;
	}
	public List<String> getUnique_index() {
		return unique_index;
	}
	public void setUnique_index(List<String> unique_index) {
		this.unique_index = unique_index;
	}
	public List<String> getProperties() {
		return properties;
	}
	public void setProperties(List<String> properties) {
		this.properties = properties;
	}
	 
}
